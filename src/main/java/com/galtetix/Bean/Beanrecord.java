package com.galtetix.Bean;

/**
 * One saved calculation: the row id, the typed number and base, and the log or the antilog as
 * the text that was shown.
 */
public class Beanrecord {
    int Numberid;
    String Number, Base, Log, Antilog;

    public int getNumberid() {
        return Numberid;
    }

    public void setNumberid(int numberid) {
        Numberid = numberid;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getBase() {
        return Base;
    }

    public void setBase(String base) {
        Base = base;
    }

    public String getLog() {
        return Log;
    }

    public void setLog(String log) {
        Log = log;
    }

    public String getAntilog() {
        return Antilog;
    }

    public void setAntilog(String antilog) {
        Antilog = antilog;
    }
}
