/*
 * Read-only message row: there are no setters or constructor, so title, content and createTime
 * stay null unless a reflection-based JSON mapper fills them.
 */
package com.lanrario.yashanghui.bean;

/**
 * A message of the message list.
 */
public class MessageListBean {
    private String title;
    private String content;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
