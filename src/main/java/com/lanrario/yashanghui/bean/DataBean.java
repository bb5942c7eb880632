/*
 * Does two jobs: the parsed banner fields are read-only, while picStr alone has a setter and a
 * constructor, so code can wrap a bare picture url.
 */
package com.lanrario.yashanghui.bean;

/**
 * A banner/ad slide (imageUrl, bannerImg, detail, id from the server) or one picture url of a work (picStr).
 */
public class DataBean {
    private int id;
    private String imageUrl;
    private String bannerImg;
    private String detail;
    private String picStr;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public String getDetail() {
        return detail;
    }

    public String getPicStr() {
        return picStr;
    }

    public void setPicStr(String picStr) {
        this.picStr = picStr;
    }

    public DataBean() {
    }

    /**
     * Wraps one picture url; the banner fields stay null and id stays 0.
     */
    public DataBean(String picStr) {
        this.picStr = picStr;
    }
}
