/*
 * Holds one record as seventeen read-only, non-nullable properties; money stays a String while
 * payType and status are Ints, and equality compares all seventeen.
 */
package com.lanrario.yashanghui.bean

data class PayRecordBean(
    val searchValue: String,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val remark: String,
    val id: Int,
    val userId: Int,
    val recordNo: String,
    val photo: String,
    val nikeName: String,
    val phone: String,
    val recordType: String,
    val money: String,
    val payType: Int,
    val status: Int,
    val orderId: Int
)
