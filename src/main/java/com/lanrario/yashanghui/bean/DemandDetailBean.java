/*
 * Mirrors the nesting of the reply. The root holds data; data holds the demand's text fields and
 * shUser; shUser holds the publisher's personal and business fields. There are only getters, so
 * everything comes from parsing. Callers reach the publisher through getData().getShUser(), and
 * either step can be null if the reply lacks it.
 */
package com.lanrario.yashanghui.bean;

/**
 * A released demand with its publisher (releaseDemandInfo reply: data → shUser).
 */
public class DemandDetailBean {
    /**
     * Null when the reply carries no data object, so check it before reading any field.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Static, so it can be created without an enclosing DemandDetailBean instance.
     */
    public static class Data {
        private ShUser shUser;
        private String title;
        private String demandName;
        private String keyword;
        private String content;

        public ShUser getShUser() {
            return shUser;
        }

        public String getTitle() {
            return title;
        }

        public String getDemandName() {
            return demandName;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getContent() {
            return content;
        }

        /**
         * Publisher record. The business fields are plain text, and type is an int that is 0 when
         * the key is missing.
         */
        public static class ShUser {
            private int id;
            private int type;
            private String nickName;
            private String photo;
            private String position;
            private String businessName;
            private String businessLogo;
            private String businessAddress;
            private String businessPersonnel;
            private String businessIndustry;
            private String businessWebsite;
            private String businessAccount;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPosition() {
                return position;
            }

            public String getBusinessName() {
                return businessName;
            }

            public String getBusinessLogo() {
                return businessLogo;
            }

            public String getBusinessAddress() {
                return businessAddress;
            }

            public String getBusinessPersonnel() {
                return businessPersonnel;
            }

            public String getBusinessIndustry() {
                return businessIndustry;
            }

            public String getBusinessWebsite() {
                return businessWebsite;
            }

            public String getBusinessAccount() {
                return businessAccount;
            }
        }
    }
}
