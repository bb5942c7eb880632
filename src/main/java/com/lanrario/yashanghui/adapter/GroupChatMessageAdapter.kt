/*
 * Renders IM conversation rows inside a swipe-to-reveal layout, showing the avatar, name, an
 * unread badge, and either the draft or the last message with its time. For a draft, the text is
 * parsed as JSON to read a "content" field, and the raw text is kept when it does not parse.
 * Otherwise the last message's display text comes from TUIChatService through TUICore.callService
 * and is rendered as HTML. One SlideHelper, shared by all rows, tracks their open and closed
 * states, and every bind closes the row again. A tap on the delete view records its position in
 * currentPosition before the registered listener is called.
 */
package com.lanrario.yashanghui.adapter

import android.text.Html
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog
import com.lanrario.yashanghui.R
import com.lanrario.yashanghui.app.App
import com.lanrario.yashanghui.utils.SlideHelper
import com.lanrario.yashanghui.view.SlideLayout
import java.util.Date

class GroupChatMessageAdapter : BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.item_group_chat_message) {

    interface OnGroupChatClickListener{
        fun OnGroupChatClick(
            view : View,
            position: Int,
            item: ConversationInfo,
        )
    }

    private var mOnGroupChatClickListener : OnGroupChatClickListener? = null

    fun setOnGroupChatClickListener(listener: OnGroupChatClickListener){
        this.mOnGroupChatClickListener = listener
    }

    /*条目是否显示点击背景色*/
    var isGroupChatClick = false
    /**
     * Is -1 until a delete tap happens, then holds the adapter position of the last row whose
     * delete view was tapped.
     */
    var currentPosition = -1

    /**
     * Changes the background of every row, but only as each row is next bound, so the caller must
     * refresh the list to see the change.
     */
    fun setClick(clickStatus : Boolean){
        isGroupChatClick = clickStatus
    }
    /**
     * A single instance serves every row, which lets the state of one row's slide layout affect
     * the others.
     */
    val mSlideHelper: SlideHelper = SlideHelper()
    override fun convert(holder: BaseViewHolder, item: ConversationInfo) {
        /*获取属性控件*/
        val icon = holder.getView<ConversationIconView>(R.id.iv_msg_icon)
        icon.setRadius(5)
        icon.setConversation(item)
        holder.setText(R.id.tv_msg_group_name,item.showName)

        // The count is always written, and only its visibility changes, so an unread count of 0
        // leaves the badge hidden.
        holder.setText(R.id.tv_msg_group_num,item.unRead.toString())
        if (item.unRead > 0){
            holder.setVisible(R.id.tv_msg_group_num,true)
        }else{
            holder.setVisible(R.id.tv_msg_group_num,false)
        }

        val draft = item.draft
        if (draft != null){
            var draftMsg: String? = draft.draftText
            val gson = Gson()
            try {
                // For example, a draft of {"content":"hi"} shows "hi", while plain text that is
                // not a JSON object throws JsonSyntaxException, which is logged, and the raw draft
                // text stays.
                val msgMap = gson.fromJson<HashMap<*, *>>(draft.draftText, HashMap::class.java)
                if (msgMap != null) {
                    // A JSON object with no "content" key gives null here, so the row shows no
                    // text.
                    draftMsg = msgMap["content"] as String?
                }
            } catch (e: JsonSyntaxException) {
                TUIConversationLog.e("ConversationCommonHolder", " getDraftJsonMap error ")
            }

            holder.setText(R.id.tv_msg_group_content,draftMsg)
            // draftTime is in seconds, and multiplying by 1000 gives the milliseconds that Date
            // expects.
            holder.setText(R.id.tv_msg_group_time,
                DateTimeUtil.getTimeFormatText(Date(draft.draftTime * 1000)))

        }else{
            val param: MutableMap<String,Any> = mutableMapOf()
            val lastMsg = item.lastMessage
            param["v2TIMMessage"] = lastMsg

            val displayString = TUICore.callService("TUIChatService", "getDisplayString",param)
            // The service result is cast to String, so the call must return a String for this
            // conversation.
            holder.setText(R.id.tv_msg_group_content,Html.fromHtml(displayString as String))
            holder.setTextColor(
                R.id.tv_msg_group_content,
                App.getApp().resources.getColor(R.color.list_bottom_text_bg)
            )
            // Without a last message the time is not written, so a recycled view keeps the time
            // from the row it showed before.
            if (item.lastMessage != null){
                holder.setText(R.id.tv_msg_group_time,
                    DateTimeUtil.getTimeFormatText(Date(item.lastMessageTime * 1000)))
            }
        }


        if (isGroupChatClick){
            holder.itemView.setBackgroundColor(
                App.getApp().resources.getColor(R.color.conversation_item_clicked_color)
            )
        }else{
            holder.itemView.setBackgroundColor(
                App.getApp().resources.getColor(R.color.white)
            )
        }

        val textView = holder.getView<TextView>(R.id.tv_djq_delete)
        textView.setOnClickListener {
            if (mOnGroupChatClickListener != null){
                // currentPosition is set before the callback, so the listener can already read it.
                currentPosition = holder.position
                mOnGroupChatClickListener?.OnGroupChatClick(
                    holder.itemView,
                    holder.position,
                    item
                )
            }

        }

        val slideLayout = holder.getView<SlideLayout>(R.id.sl_layout)
        slideLayout.setOpen(false, false) //保证每次刷新View 都是关闭的。

        slideLayout.setOnStateChangeListener(object : SlideLayout.OnStateChangeListener {
            override fun onStateChanged(layout: SlideLayout, isOpen: Boolean) {
                // Reports every open or close to the shared helper, so it knows which layouts are
                // open.
                mSlideHelper.onStateChanged(layout, isOpen)
            }

            override fun onInterceptTouchEvent(layout: SlideLayout): Boolean {
                // Lets the shared helper close open layouts, given this one, when a touch starts
                // here; returning false leaves the touch to the layout's own handling.
                mSlideHelper.closeAll(layout)
                return false
            }
        })

    }
}
