/*
 * Immutable message-kind entry built in one constructor call; the unread count sits in the nested
 * Des object, so a row reads it as getDes().getNum().
 */
package com.lanrario.yashanghui.bean;

/**
 * A message kind on the message page: icon, name, time, and its unread count (Des).
 */
public class MsgKindBean {
    private int icon;
    private String name;
    private String time;
    private Des des;

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public Des getDes() {
        return des;
    }

    public MsgKindBean(int icon, String name, String time, Des des) {
        this.icon = icon;
        this.name = name;
        this.time = time;
        this.des = des;
    }

    /**
     * Des wraps only the count; a null des passed to the outer constructor makes getDes().getNum()
     * throw NullPointerException.
     */
    public static class Des {
        private int num;

        public int getNum() {
            return num;
        }

        public Des(int num) {
            this.num = num;
        }
    }
}
