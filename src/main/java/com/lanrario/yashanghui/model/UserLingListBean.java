/*
 * Pairs total with one page of HeXiaoDetail rows. UserLingquListActivity compares total with the
 * number of rows already loaded to decide whether another page may be requested.
 */
package com.lanrario.yashanghui.model;

import java.util.List;

/**
 * A page of claimed coupons: the total and the rows.
 */
public class UserLingListBean {
    private int total;
    private List<HeXiaoDetail> dataList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HeXiaoDetail> getDataList() {
        return dataList;
    }

    public void setDataList(List<HeXiaoDetail> dataList) {
        this.dataList = dataList;
    }
}
