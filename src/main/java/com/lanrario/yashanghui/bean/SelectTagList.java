/*
 * Read-only two-level category tree: a named group whose shDemandList holds sub-entries with an
 * int id and a name; with no setters, values arrive only by reflection such as a JSON mapper.
 */
package com.lanrario.yashanghui.bean;

import java.util.List;

/**
 * A demand category (name) with its sub-categories (shDemandList).
 */
public class SelectTagList {
    private String name;
    private List<ShDemandListBean> shDemandList;

    public String getName() {
        return name;
    }

    public List<ShDemandListBean> getShDemandList() {
        return shDemandList;
    }

    public static class ShDemandListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
