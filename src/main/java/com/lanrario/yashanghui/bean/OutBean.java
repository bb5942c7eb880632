/*
 * Category holding its tag list and the set of chosen tag positions; name and id are fixed at
 * construction, while mAl and selectPosSet start null until their setters run.
 */
package com.lanrario.yashanghui.bean;

import java.util.ArrayList;
import java.util.Set;

/**
 * A demand category with its tags (mAl) and the positions chosen among them.
 */
public class OutBean {
    private String name;
    private String id;
    private ArrayList<InnerBean> mAl;
    /**
     * Positions index into mAl, so they stay valid only while mAl keeps its order and size; being
     * a Set, it drops a position picked twice.
     */
    private Set<Integer> selectPosSet;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public ArrayList<InnerBean> getmAl() {
        return mAl;
    }

    public void setmAl(ArrayList<InnerBean> mAl) {
        this.mAl = mAl;
    }

    public Set<Integer> getSelectPosSet() {
        return selectPosSet;
    }

    public void setSelectPosSet(Set<Integer> selectPosSet) {
        this.selectPosSet = selectPosSet;
    }

    public OutBean(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
