/*
 * Lazily builds one CommonDaoUtils per table on DaoManager's session and keeps them for the life
 * of the process.
 */
package com.evdania.ddshop.greendao;

import com.evdania.ddshop.greendao.entity.AccountEntity;
import com.evdania.ddshop.greendao.entity.SearchHistoryEntity;

/**
 * One CommonDaoUtils per table, on the session of DaoManager.
 */
public class DaoUtilsStore {
    private static volatile DaoUtilsStore instance;

    private final CommonDaoUtils<AccountEntity> accountModeUtils;
    private final CommonDaoUtils<SearchHistoryEntity> searchHistoryEntityDaoUtils;

    public static DaoUtilsStore getInstance() {
        if (instance == null) {
            synchronized (DaoUtilsStore.class) {
                if (instance == null) {
                    instance = new DaoUtilsStore();
                }
            }
        }
        return instance;
    }

    private DaoUtilsStore() {
        // getDaoSession throws IllegalStateException if DaoManager.init has not run, so the first
        // getInstance must come after init. Both helpers then share that one session.
        DaoSession session = DaoManager.getInstance().getDaoSession();
        accountModeUtils = new CommonDaoUtils<>(AccountEntity.class, session.getAccountEntityDao());
        searchHistoryEntityDaoUtils = new CommonDaoUtils<>(SearchHistoryEntity.class, session.getSearchHistoryEntityDao());
    }

    public CommonDaoUtils<AccountEntity> getAccountModeUtils() {
        return accountModeUtils;
    }

    public CommonDaoUtils<SearchHistoryEntity> getSearchHistoryEntityDaoUtils() {
        return searchHistoryEntityDaoUtils;
    }
}
