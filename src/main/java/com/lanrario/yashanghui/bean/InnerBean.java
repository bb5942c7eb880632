/*
 * Tag holder whose name and id are fixed at construction. Only desKey can be set later.
 */
package com.lanrario.yashanghui.bean;

/**
 * A selectable tag: shown name and the id (or value) it stands for; desKey names the filter it sets.
 */
public class InnerBean {
    private String name;
    private String id;
    private String desKey;
    /**
     * There is no setter, so isSelect always returns false.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getDesKey() {
        return desKey;
    }

    public void setDesKey(String desKey) {
        this.desKey = desKey;
    }

    public boolean isSelect() {
        return select;
    }

    public InnerBean(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
