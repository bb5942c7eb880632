/*
 * Read-only contest record filled by parsing: id and type are ints, and the other fields are text.
 */
package com.lanrario.yashanghui.bean;

/**
 * A contest of the hot-contest list.
 */
public class GameHotBean {
    private int id;
    private int type;
    private String name;
    private String cover;
    private String prize;
    private String qualification;
    /**
     * The times stay Strings; any date parsing or formatting is left to the caller.
     */
    private String firstStartTime;
    private String firstEndTime;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getPrize() {
        return prize;
    }

    public String getQualification() {
        return qualification;
    }

    public String getFirstStartTime() {
        return firstStartTime;
    }

    public String getFirstEndTime() {
        return firstEndTime;
    }
}
