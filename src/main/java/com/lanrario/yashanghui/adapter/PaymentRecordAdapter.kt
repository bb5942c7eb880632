/*
 * Binds each payment record row with its time and its amount, showing the update time when there
 * is one and otherwise the creation time.
 */
package com.lanrario.yashanghui.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrario.yashanghui.R
import com.lanrario.yashanghui.bean.PayRecordBean

class PaymentRecordAdapter :
    BaseQuickAdapter<PayRecordBean, BaseViewHolder>(R.layout.item_payment_record) {
    override fun convert(holder: BaseViewHolder, item: PayRecordBean) {
        // StringUtils.isEmpty is true for both null and "", so a record that has never been
        // updated shows its createTime.
        holder.setText(R.id.tv_time,if (StringUtils.isEmpty(item.updateTime)) item.createTime else item.updateTime)
        // The amount is shown as it comes from the bean, after a full-width yuan sign, with no
        // formatting or rounding.
        holder.setText(R.id.tv_money,"￥${item.money}")
    }
}
