package com.galtetix.Db_helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galtetix.Bean.Beanrecord;
import com.galtetix.Utility.Constant;

import java.util.ArrayList;

/**
 * Stores every calculation in one table. A log record holds a log value and a null antilog, an
 * antilog record the other way round.
 */
public class DB_record extends SQLiteOpenHelper {
    static final String TABLE = "record";

    public DB_record(Context context) {
        super(context, Constant.DB_Name, null, Constant.DB_version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, base TEXT, log TEXT, antilog TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertrecord(Beanrecord br) {
        ContentValues cv = new ContentValues();
        cv.put("number", br.getNumber());
        cv.put("base", br.getBase());
        cv.put("log", br.getLog());
        cv.put("antilog", br.getAntilog());
        getWritableDatabase().insert(TABLE, null, cv);
    }

    /**
     * "log" (case ignored) picks the records that hold a log value, any other string those that
     * hold an antilog value, as Adapter_record's location does.
     */
    static String where(String check) {
        return check.equalsIgnoreCase("log") ? "log IS NOT NULL" : "antilog IS NOT NULL";
    }

    public ArrayList<Beanrecord> selectAll(String check) {
        ArrayList<Beanrecord> list = new ArrayList<>();
        Cursor c = getReadableDatabase().query(TABLE, null, where(check), null, null, null, "id");
        while (c.moveToNext()) {
            Beanrecord br = new Beanrecord();
            br.setNumberid(c.getInt(c.getColumnIndexOrThrow("id")));
            br.setNumber(c.getString(c.getColumnIndexOrThrow("number")));
            br.setBase(c.getString(c.getColumnIndexOrThrow("base")));
            br.setLog(c.getString(c.getColumnIndexOrThrow("log")));
            br.setAntilog(c.getString(c.getColumnIndexOrThrow("antilog")));
            list.add(br);
        }
        c.close();
        return list;
    }

    public void delete(String check) {
        getWritableDatabase().delete(TABLE, where(check), null);
    }
}
