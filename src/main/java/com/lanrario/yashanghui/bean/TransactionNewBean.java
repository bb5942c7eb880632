/*
 * Read-only money record with every field as text, so recordType is compared as a string and money
 * needs parsing before any arithmetic; there are no setters.
 */
package com.lanrario.yashanghui.bean;

/**
 * A money record (a moneyRecordList row) as the wallet list shows it: what it was (remark, or
 * recordType, "2" = 分销), the amount (money, a string) and when (createTime).
 */
public class TransactionNewBean {
    private String recordType;
    private String remark;
    private String money;
    private String createTime;

    public String getRecordType() {
        return recordType;
    }

    public String getRemark() {
        return remark;
    }

    public String getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }
}
