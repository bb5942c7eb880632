/*
 * Binds each business opportunity row for a BaseQuickAdapter list: it shows the nickname, the
 * registration date after a label, and the demand text, and loads the photo through
 * GlideUtils.glideRadius with 100 as its radius argument.
 */
package com.lanrario.yashanghui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrario.yashanghui.R
import com.lanrario.yashanghui.bean.BusinessOpportunityBean
import com.lanrario.yashanghui.utils.GlideUtils

/**
 * 商机信息
 */
class BusinessOpportunityAdapter :
    BaseQuickAdapter<BusinessOpportunityBean, BaseViewHolder>(R.layout.item_business_opportunity) {
    override fun convert(holder: BaseViewHolder, item: BusinessOpportunityBean) {
        holder.setText(R.id.tv_nick_name,item.nickName)
        holder.setText(R.id.tv_register_time,"注册日期：${item.createTime}")
        holder.setText(R.id.tv_demand,item.demandContent)
        GlideUtils.glideRadius(item.photo, holder.getView(R.id.iv_icon),100)
    }
}
