/*
 * Stores three search entries under two box keys in the greenDAO store, reads them back by key and
 * by text plus key, then deletes one key's rows and checks that the other's remain.
 */
package com.evdania.ddshop.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evdania.ddshop.greendao.entity.SearchHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The search history kept per search box: stored, read back by box, cleared by box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchHistoryStoreTest {

    @Test
    public void historyIsKeptAndClearedPerSearchBox() {
        // The DAO manager is initialised with the application first, and only then is the helper
        // taken from DaoUtilsStore.
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        CommonDaoUtils<SearchHistoryEntity> history = DaoUtilsStore.getInstance().getSearchHistoryEntityDaoUtils();

        assertTrue(history.insert(new SearchHistoryEntity("apples", "store_1")));
        assertTrue(history.insert(new SearchHistoryEntity("pears", "store_1")));
        assertTrue(history.insert(new SearchHistoryEntity("seeds", "store_2")));

        List<SearchHistoryEntity> store1 = history.queryByQueryBuilder(SearchHistoryEntityDao.Properties.Key.eq("store_1"));
        assertEquals(2, store1.size());
        // The first row returned is the first one inserted, so the query is expected to keep
        // insertion order.
        assertEquals("apples", store1.get(0).getText());
        assertEquals(1, history.queryByQueryBuilder(SearchHistoryEntityDao.Properties.Text.eq("seeds"),
                SearchHistoryEntityDao.Properties.Key.eq("store_2")).size());

        // deleteByKey takes a condition, not a primary key, and removes the rows matching it, here
        // both store_1 entries, leaving only seeds.
        assertTrue(history.deleteByKey(SearchHistoryEntityDao.Properties.Key.eq("store_1")));
        assertEquals(0, history.queryByQueryBuilder(SearchHistoryEntityDao.Properties.Key.eq("store_1")).size());
        assertEquals(1, history.queryAll().size());
    }
}
