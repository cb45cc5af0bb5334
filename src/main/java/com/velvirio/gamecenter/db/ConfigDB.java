/*
 * Holds the current database file name and the app context in static fields for DB to use. init
 * stores both. setDbName derives a name from a new id and, only when that name differs from the
 * current one, asks DB to clear its session so later access uses the new file. Names come from an
 * MD5 digest, so every non-empty input gives a fixed-length file name.
 */
package com.velvirio.gamecenter.db;

import android.content.Context;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ConfigDB {

    public static String sDbName;
    public static Context mContext;

    public static void init(Context context, String dbName) {
        mContext = context;
        sDbName = makingDbName(dbName);
    }

    public static void setDbName(String id) {
        String newDbName = makingDbName(id);
        // TextUtils.equals treats two nulls as equal, so passing an empty id twice leaves the
        // session alone.
        if (TextUtils.equals(newDbName, sDbName)) {
            return;
        }
        sDbName = newDbName;
        DB.getInstance().clearSession();
    }

    // Database file name built from the MD5 hex digest of the given name
    private static String makingDbName(String name) {
        if (TextUtils.isEmpty(name)) return null;

        String md5Str = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] md5Bytes = md5.digest(name.getBytes());
            for (byte md5Byte : md5Bytes) {
                // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff") instead of
                // "ffffffff". A value below 16 gets a leading zero, so each byte adds exactly two
                // characters.
                String hex = Integer.toHexString(md5Byte & 0xFF);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                md5Str += hex;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        // The 16-byte digest yields 32 hex characters, giving lcsz_ plus 32 characters plus .db.
        return String.format("lcsz_%s.db", md5Str);
    }
}
