/*
 * Keeps one shared database handle, opened lazily from ConfigDB's context and name. Opening and
 * clearing are synchronized on the single instance, so they cannot interleave.
 */
package com.velvirio.gamecenter.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * The database of the current user: opened on first use under ConfigDB.sDbName; clearSession
 * closes it so the next use opens the file of the name now set.
 */
public class DB {
    private static final int VERSION = 1;
    /**
     * Created when the class loads. Every caller shares this instance and its open handle.
     */
    private static final DB INSTANCE = new DB();

    private SQLiteOpenHelper helper;
    private Database database;

    public static DB getInstance() {
        return INSTANCE;
    }

    /**
     * The first call opens ConfigDB.sDbName at version 1 and caches the handle. Later calls return
     * the same handle until clearSession runs.
     */
    public synchronized Database getDatabase() {
        if (database == null) {
            helper = new SQLiteOpenHelper(ConfigDB.mContext, ConfigDB.sDbName, null, VERSION) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            // getWritableDatabase opens or creates the file right away. The empty onCreate and
            // onUpgrade leave its contents as they are.
            database = new StandardDatabase(helper.getWritableDatabase());
        }
        return database;
    }

    /**
     * Safe to call twice, because a null helper is skipped. The next getDatabase opens a fresh
     * handle with whatever name ConfigDB holds then.
     */
    public synchronized void clearSession() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        database = null;
    }
}
