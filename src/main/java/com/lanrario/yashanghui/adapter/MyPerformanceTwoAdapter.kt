/*
 * Binds each row of a member performance list with the nickname, a labelled registration date, the
 * first membership date and the photo. Its payment record view is registered as clickable, so taps
 * on it reach the list's child-click listener rather than its item-click listener.
 */
package com.lanrario.yashanghui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrario.yashanghui.R
import com.lanrario.yashanghui.bean.BeautyListBean
import com.lanrario.yashanghui.utils.GlideUtils

/**
 * 我的业绩
 */
class MyPerformanceTwoAdapter :
    BaseQuickAdapter<BeautyListBean, BaseViewHolder>(R.layout.item_my_performance_two) {
    init {
        // Only views registered here send taps to the adapter's child-click listener; another
        // clickable child would need to be added too.
        addChildClickViewIds(R.id.tv_payment_record)
    }
    override fun convert(holder: BaseViewHolder, item: BeautyListBean) {
        holder.setText(R.id.tv_nick_name,item.nickName)
        holder.setText(R.id.tv_register_time,"注册日期：${item.createTime}")
        holder.setText(R.id.tv_time,item.firstMemberDate)
        GlideUtils.glideRadius(item.photo,holder.getView(R.id.iv_icon),100)
    }
}
