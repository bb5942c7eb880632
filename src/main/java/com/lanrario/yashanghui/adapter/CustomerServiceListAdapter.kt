/*
 * Binds each customer service row with the person's nickname and photo, loaded through
 * GlideUtils.glideRadiusForPerson with 6 as its radius argument.
 */
package com.lanrario.yashanghui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrario.yashanghui.R
import com.lanrario.yashanghui.bean.BeautyListBean
import com.lanrario.yashanghui.utils.GlideUtils

/**
 * 美女列表
 */
class CustomerServiceListAdapter :
    BaseQuickAdapter<BeautyListBean, BaseViewHolder>(R.layout.item_customer_service_list) {
    override fun convert(holder: BaseViewHolder, item: BeautyListBean) {
        holder.setText(R.id.tv_customer_service_name,item.nickName)
        GlideUtils.glideRadiusForPerson(item.photo,holder.getView(R.id.iv_icon),6)
    }
}
