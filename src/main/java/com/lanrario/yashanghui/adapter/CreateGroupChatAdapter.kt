/*
 * Binds selectable contact rows for creating a group chat, showing each name, photo and a selected
 * or unselected icon that follows the item's isImCheck flag. Row taps are not handled here; each
 * tap is passed to a listener as the row's current position, and that listener can change the
 * selection and refresh the row.
 */
package com.lanrario.yashanghui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrario.yashanghui.R
import com.lanrario.yashanghui.bean.BeautyListBean
import com.lanrario.yashanghui.utils.GlideUtils

class CreateGroupChatAdapter : BaseQuickAdapter<BeautyListBean, BaseViewHolder>(R.layout.item_create_group_chat) {

    /*
    * 点击事件
    * */
    interface OnItemClickListener{
        /**
         * Receives the adapter position of the tapped row.
         */
        fun onRefreshView(position: Int)
    }

    fun setOnItemClickListener(listener : OnItemClickListener){
        mListener = listener
    }
    /**
     * Stays null until setOnItemClickListener is called; before that, row taps do nothing.
     */
    private var mListener : OnItemClickListener? = null
    private var isClick = true

    override fun convert(holder: BaseViewHolder, item: BeautyListBean) {
        holder.setText(R.id.tv_customer_service_name,item.nickName)
        GlideUtils.glideRadiusForPerson(item.photo,holder.getView(R.id.iv_icon),100)
        val ivSelect = holder.getView<ImageView>(R.id.iv_item_select)

        setOnItemChildClick(holder.itemView,holder.position)
        holder.itemView.isClickable = isClick


        // The icon is set on every bind from isImCheck, so a recycled view never keeps the state
        // of the row it showed before.
        if (item.isImCheck){
            ivSelect.setImageResource(R.mipmap.ic_group_chat_click)
        }else{
            ivSelect.setImageResource(R.mipmap.ic_group_chat_default)
        }

        /*
        * 点击事件
        * */
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it stays correct
            // after rows above it move.
            mListener?.onRefreshView(holder.position)
        }
    }
}
