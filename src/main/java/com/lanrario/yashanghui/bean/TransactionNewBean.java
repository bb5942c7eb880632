package com.lanrario.yashanghui.bean;

/**
 * A money record (a moneyRecordList row). Nothing reads a field of it yet: TransactionNewAdapter,
 * which shows it, is still missing.
 */
public class TransactionNewBean {
}
