/*
 * Holds the process-wide database objects. init stores the application context, and the first
 * getDaoMaster or getDaoSession opens ddshop.db. closeConnection releases everything, so the next
 * call reopens the database.
 */
package com.evdania.ddshop.greendao;

import android.content.Context;

/**
 * Opens the app's greenDAO database once (init, from the application) and hands out its session.
 */
public class DaoManager {
    private static final String DB_NAME = "ddshop.db";

    /**
     * volatile, so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile DaoManager instance;

    private Context context;
    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // The application context outlives any activity that calls init, so the helper never keeps
        // a screen alive.
        this.context = context.getApplicationContext();
    }

    public synchronized DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            if (context == null) {
                throw new IllegalStateException("DaoManager.init must run first");
            }
            // DevOpenHelper drops and recreates all tables when SCHEMA_VERSION rises, so stored
            // accounts and search history are lost on an upgrade.
            helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = getDaoMaster().newSession();
        }
        return daoSession;
    }

    public synchronized void closeConnection() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        if (daoSession != null) {
            // Empties the session's entity caches before the session is dropped.
            daoSession.clear();
            daoSession = null;
        }
        daoMaster = null;
    }
}
