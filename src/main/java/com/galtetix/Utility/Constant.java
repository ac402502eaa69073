package com.galtetix.Utility;

//This class is used to declare the common variable globally throughout the application.
public class Constant {
    /**
     * Database file name and version are public static fields, so every class reads the same
     * values.
     */
    public static String DB_Name = "Logcalculation.db";
    public static int DB_version = 1;

    /**
     * The newline puts the link on its own line in the shared text.
     */
    public static final String AppShare = "Download Log Calculator for calculating Log/Antilog value from Play Store.\n" +
            "http://share.example/logcalculator";
    public static final String AdminMobileNo = "+00-0000000000";
    public static final String ASWDCEmailAddress = "contact@mail.example";
}
