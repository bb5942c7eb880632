/*
 * Holds one record as eighteen read-only, non-nullable properties; as a data class it gets equals,
 * hashCode, toString, copy and componentN, all built from every property.
 */
package com.lanrario.yashanghui.bean

data class BusinessOpportunityBean(
    val searchValue: String,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val remark: String,
    val id: Int,
    val title: String,
    val content: String,
    val messageType: String,
    val targetId: Int,
    val demandId: Int,
    val photo: String,
    val nickName: String,
    val shWorks: String,
    val readFlag: String,
    val purchaseUserId: String,
    val demandContent: String
)
