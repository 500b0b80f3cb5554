/*
 * Wraps one greenDAO DAO behind simple calls for one entity type. The write methods catch any
 * exception, log it under CommonDaoUtils and return false. The two queries let exceptions reach
 * the caller. DaoUtilsStore makes one instance per table.
 */
package com.evdania.ddshop.greendao;

import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * Insert, delete and query of one entity type; the writes report success as a boolean instead of
 * throwing.
 */
public class CommonDaoUtils<T> {
    private static final String TAG = "CommonDaoUtils";

    /**
     * Kept only so callers can ask which entity type this instance handles.
     */
    private final Class<T> entityClass;
    private final AbstractDao<T, ?> entityDao;

    public CommonDaoUtils(Class<T> entityClass, AbstractDao<T, ?> entityDao) {
        this.entityClass = entityClass;
        this.entityDao = entityDao;
    }

    public boolean insert(T entity) {
        try {
            // greenDAO's insert returns the new row id; a result of -1 is treated as failure, the
            // same as an exception.
            return entityDao.insert(entity) != -1;
        } catch (Exception e) {
            Log.e(TAG, "insert", e);
            return false;
        }
    }

    public boolean update(T entity) {
        try {
            entityDao.update(entity);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "update", e);
            return false;
        }
    }

    public boolean delete(T entity) {
        try {
            entityDao.delete(entity);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "delete", e);
            return false;
        }
    }

    public boolean deleteAll() {
        try {
            entityDao.deleteAll();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "deleteAll", e);
            return false;
        }
    }

    /**
     * Deletes every row that meets all the conditions.
     */
    public boolean deleteByKey(WhereCondition cond, WhereCondition... condMore) {
        try {
            // The delete runs as plain SQL and leaves cached entities in the identity scope
            // untouched, so detachAll below drops the whole cache. Without it, a later load by key
            // could return an object for a row that no longer exists.
            entityDao.queryBuilder().where(cond, condMore).buildDelete().executeDeleteWithoutDetachingEntities();
            entityDao.detachAll();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "deleteByKey", e);
            return false;
        }
    }

    public List<T> queryAll() {
        // Unlike the write methods, a database error here propagates to the caller.
        return entityDao.loadAll();
    }

    /**
     * The rows that meet all the conditions, in insertion order.
     */
    public List<T> queryByQueryBuilder(WhereCondition cond, WhereCondition... condMore) {
        return entityDao.queryBuilder().where(cond, condMore).list();
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }
}
