/*
 * Static helpers that send CacheReleaseBean writes through DB's current DaoSession, so each call
 * uses whichever database DB currently serves.
 */
package com.velvirio.gamecenter.db;

import com.velvirio.gamecenter.db.bean.CacheReleaseBean;

public class PublishCacheDB {
    private static final String TAG = "PublishCacheDB";

    public static long insert(CacheReleaseBean bean) {
        return DB.getInstance().getDaoSession().getCacheReleaseBeanDao().insert(bean);
    }

    /**
     * insertOrReplace overwrites a row with the same key where insert would fail; both return the
     * row id.
     */
    public static long insertAndUpdate(CacheReleaseBean bean) {
        return DB.getInstance().getDaoSession().getCacheReleaseBeanDao().insertOrReplace(bean);
    }

    public static void delete(CacheReleaseBean bean) {
        // A null bean is ignored rather than passed to the DAO.
        if (bean == null) return;
        DB.getInstance().getDaoSession().getCacheReleaseBeanDao().delete(bean);
    }

    public static void deleteAll() {
        DB.getInstance().getDaoSession().getCacheReleaseBeanDao().deleteAll();
    }
}
