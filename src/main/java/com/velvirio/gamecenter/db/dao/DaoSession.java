/*
 * greenDAO session that owns the single CacheReleaseBean DAO. The constructor copies that DAO's
 * config from the supplied map and gives the copy its own identity scope of the requested type. It
 * then builds the DAO and registers it under the entity class, so generic session calls can find
 * it. clear empties that identity scope, so cached entity instances are dropped.
 */
package com.velvirio.gamecenter.db.dao;

import com.velvirio.gamecenter.db.bean.CacheReleaseBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cacheReleaseBeanDaoConfig;

    private final CacheReleaseBeanDao cacheReleaseBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps identity-scope state per session instead of on the shared config in the
        // map. The map must hold an entry for CacheReleaseBeanDao, or get returns null and clone
        // throws.
        cacheReleaseBeanDaoConfig = daoConfigMap.get(CacheReleaseBeanDao.class).clone();
        cacheReleaseBeanDaoConfig.initIdentityScope(type);

        cacheReleaseBeanDao = new CacheReleaseBeanDao(cacheReleaseBeanDaoConfig, this);

        registerDao(CacheReleaseBean.class, cacheReleaseBeanDao);
    }

    public void clear() {
        cacheReleaseBeanDaoConfig.clearIdentityScope();
    }

    public CacheReleaseBeanDao getCacheReleaseBeanDao() {
        return cacheReleaseBeanDao;
    }

}
