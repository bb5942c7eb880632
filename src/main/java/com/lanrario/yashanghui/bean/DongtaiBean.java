/*
 * Holds eight string values behind getters and setters, with no checks or conversion, so every
 * getter returns exactly what the last setter or constructor stored. Neither constructor sets
 * content or kindTwo, so both stay null until their setters are called.
 */
package com.lanrario.yashanghui.bean;

public class DongtaiBean {
    private String title;
    private String ivOne;
    private String ivTwo;
    private String id;
    private String name;
    private String kindTwo;
    private String kind;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Declared after its accessors, which Java allows. No constructor assigns it.
     */
    private String content;

    public String getKindTwo() {
        return kindTwo;
    }

    public void setKindTwo(String kindTwo) {
        this.kindTwo = kindTwo;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIvOne() {
        return ivOne;
    }

    public void setIvOne(String ivOne) {
        this.ivOne = ivOne;
    }

    public String getIvTwo() {
        return ivTwo;
    }

    public void setIvTwo(String ivTwo) {
        this.ivTwo = ivTwo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaves id, content and kindTwo null, so a caller that needs an id must call setId or use the
     * six-argument constructor.
     */
    public DongtaiBean(String title, String ivOne, String ivTwo, String name, String kind) {
        this.title = title;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.name = name;
        this.kind = kind;
    }

    /**
     * Does the same as the five-argument constructor and also stores id. Content and kindTwo still
     * start null.
     */
    public DongtaiBean(String title, String ivOne, String ivTwo, String name, String kind, String id) {
        this.title = title;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.name = name;
        this.kind = kind;
        this.id = id;
    }
}
