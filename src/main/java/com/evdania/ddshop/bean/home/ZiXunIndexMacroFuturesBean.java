/*
 * Holds two lists of ZiShuHQBean rows, hong and qi, plus a selection index, storing and returning
 * references with no other logic. Both lists start as empty ArrayLists and selectedIndex at 0;
 * setHong and setQi replace a list with whatever reference is passed, null included.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZiXunIndexMacroFuturesBean  implements Serializable {

    /**
     * Not checked against the list sizes: setSelectedIndex(3) is stored even when both lists are
     * empty, so callers must range-check before indexing.
     */
    private int selectedIndex=0;


    public List<ZiShuHQBean> getHong() {
        return hong;
    }

    public void setHong(List<ZiShuHQBean> hong) {
        this.hong = hong;
    }

    public List<ZiShuHQBean> getQi() {
        return qi;
    }


    public void setQi(List<ZiShuHQBean> qi) {
        this.qi = qi;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Every value, including rate and change, stays the String it was set with; nothing here
     * parses or formats it.
     */
    public static class ZiShuHQBean  implements Serializable {

        private String name;
        private String rate;
        private String p;
        private String change;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }

        public String getChange() {
            return change;
        }

        public void setChange(String change) {
            this.change = change;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
    private List<ZiShuHQBean> hong=new ArrayList<>();

    private List<ZiShuHQBean> qi=new ArrayList<>();
}
