/*
 * Row of a multi-type list. BaseQuickAdapter's multi-item support reads getItemType to pick a
 * layout, so itemType must be set before the row reaches the adapter. The eight-argument
 * constructor fills a work's fields; imageUrl, adId and toId are filled only through their
 * setters.
 */
package com.lanrario.yashanghui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the home feed: a work (item type 21) or an ad (item type 20) between them.
 */
public class DongtaiHomeBean implements MultiItemEntity {
    private String name;
    private String cover;
    private String photo;
    private String nickName;
    private String kind;
    private String id;
    private String content;
    private int isadv;
    /**
     * Zero by default, and neither constructor sets it, so setItemType is always needed.
     */
    private int itemType;
    private String imageUrl;
    private int adId;
    private String toId;

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getKind() {
        return kind;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getIsadv() {
        return isadv;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public DongtaiHomeBean() {
    }

    /**
     * Does not set itemType or the ad fields, which stay 0 or null.
     */
    public DongtaiHomeBean(String name, String cover, String photo, String nickName, String kind, String id, String content, int isadv) {
        this.name = name;
        this.cover = cover;
        this.photo = photo;
        this.nickName = nickName;
        this.kind = kind;
        this.id = id;
        this.content = content;
        this.isadv = isadv;
    }

    /**
     * cover is the only work field with a setter, so it can be replaced after construction.
     */
    public void setCover(String cover) {
        this.cover = cover;
    }
}
