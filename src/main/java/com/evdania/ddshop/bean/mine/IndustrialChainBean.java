/*
 * Mutable node with a name, an id and a list of SelvesBean children. Each child holds only its own
 * id and name, so the structure stops two levels deep.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class IndustrialChainBean implements Serializable {
    private String name;
    private String id;
    private List<SelvesBean> selves;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SelvesBean> getSelves() {
        return selves;
    }

    public void setSelves(List<SelvesBean> selves) {
        this.selves = selves;
    }

    /**
     * Leaf entry with no nested list of its own, so no further levels can be stored beneath it.
     */
    public static class SelvesBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
