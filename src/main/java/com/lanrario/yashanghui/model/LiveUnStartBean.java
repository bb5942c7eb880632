/*
 * Holds one page of live entries: total next to info, whose rows are of the nested LiveInfo type.
 * Only LiveInfo is Serializable, so a single row can go into a Bundle but the page wrapper cannot.
 */
package com.lanrario.yashanghui.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of lives: the total and the rows (LiveInfo).
 */
public class LiveUnStartBean {
    private int total;
    private List<LiveInfo> info;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<LiveInfo> getInfo() {
        return info;
    }

    public void setInfo(List<LiveInfo> info) {
        this.info = info;
    }

    /**
     * Because it is static nested, a row can be created and serialized without an enclosing
     * LiveUnStartBean. Its fields have getters only.
     */
    public static class LiveInfo implements Serializable {
        private int id;
        private int isBuy;
        private String name;
        private String photo;
        private String haibao;
        private String content;
        private String url;
        /**
         * money, startTime and endTime are kept as the server's text; nothing here parses them
         * into numbers or dates.
         */
        private String money;
        private String startTime;
        private String endTime;

        public int getId() {
            return id;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getHaibao() {
            return haibao;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getMoney() {
            return money;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
