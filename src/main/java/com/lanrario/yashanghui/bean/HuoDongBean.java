/*
 * Read-only activity record with two time windows, first and complex, each a start, an end and a
 * status kept as text. type and pay are ints and price is a double, all 0 when the reply omits
 * them.
 */
package com.lanrario.yashanghui.bean;

/**
 * An activity/contest as the server sends it; fields are the JSON keys.
 */
public class HuoDongBean {
    /**
     * id is a String here, while several other beans use int ids.
     */
    private String id;
    private String name;
    private String cover;
    private String content;
    private String url;
    private String firstStartTime;
    private String firstEndTime;
    private String firstStatus;
    private String complexStartTime;
    private String complexEndTime;
    private String complexStatus;
    private int type;
    private int pay;
    /**
     * A double can carry binary rounding, so format it before showing it as money.
     */
    private double price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getFirstStartTime() {
        return firstStartTime;
    }

    public String getFirstEndTime() {
        return firstEndTime;
    }

    public String getFirstStatus() {
        return firstStatus;
    }

    public String getComplexStartTime() {
        return complexStartTime;
    }

    public String getComplexEndTime() {
        return complexEndTime;
    }

    public String getComplexStatus() {
        return complexStatus;
    }

    public int getType() {
        return type;
    }

    public int getPay() {
        return pay;
    }

    public double getPrice() {
        return price;
    }
}
