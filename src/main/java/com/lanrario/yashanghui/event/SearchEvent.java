/*
 * Immutable event carrying one search key; a null or empty key is passed on unchanged.
 */
package com.lanrario.yashanghui.event;

/**
 * 搜索关键字的消息：搜索结果页发出，各列表页按关键字重新加载
 */
public class SearchEvent {
    private String searchKey;

    public SearchEvent(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getSearchKey() {
        return searchKey;
    }
}
