/*
 * Holds a status, a rank status and a list of named entries. Unlike the other beans, its String
 * fields start with values: on a fresh instance getName and getRanks return "" and getRank_status
 * returns "-1" rather than null. These defaults last only until a setter is called, and a setter
 * given null stores null.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreVipBean implements Serializable {
    private List<ListBean> list;
    private String name = "";
    /**
     * The default is the text "-1", so checks against it must use equals("-1") rather than a
     * numeric comparison.
     */
    private String rank_status = "-1";
    private String ranks = "";
    private boolean status;

    public static class ListBean implements Serializable {
        private String name = "";
        private String rights = "";
        /**
         * The field is named isLastDate, while the accessors are isLastDate() and setLastDate, so
         * the JavaBeans property name is lastDate.
         */
        private boolean isLastDate;

        public String getName() {
            return this.name;
        }

        public String getRights() {
            return this.rights;
        }
        public boolean isLastDate() {
            return isLastDate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRights(String rights) {
            this.rights = rights;
        }
        public void setLastDate(boolean lastDate) {
            isLastDate = lastDate;
        }
    }

    public List<ListBean> getList() {
        return this.list;
    }

    public String getName() {
        return this.name;
    }

    public String getRank_status() {
        return this.rank_status;
    }

    public String getRanks() {
        return this.ranks;
    }

    public boolean isStatus() {
        return this.status;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank_status(String rank_status) {
        this.rank_status = rank_status;
    }

    public void setRanks(String ranks) {
        this.ranks = ranks;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
