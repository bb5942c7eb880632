/*
 * Mutable tier row: price and buyNum are text as shown, and select marks the picked tier.
 */
package com.lanrario.yashanghui.bean;

/**
 * One coin recharge tier on CoinAddActivity.
 */
public class CoinAddBean {
    private String price;
    private String buyNum;
    /**
     * False until set. Nothing here keeps the selection to a single tier.
     */
    private boolean select;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
