/*
 * Shows a list of chat contacts fetched from the server and opens a chat for a tapped entry. For
 * users whose customerServiceFlag is 1, it also shows a group-chat button and an online switch.
 * initView builds the adapter once, and setUpView wires its listeners and starts getData. Toggling
 * the switch posts the new state through editOpenFlag, which clears the list and reloads it
 * through getData.
 */
package com.lanrario.yashanghui.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanrario.yashanghui.adapter.CustomerServiceListAdapter
import com.lanrario.yashanghui.base.BaseActivitys
import com.lanrario.yashanghui.bean.BeautyListBean
import com.lanrario.yashanghui.databinding.ActivityCustomerServiceListBinding
import com.lanrario.yashanghui.http.JsonUtils
import com.lanrario.yashanghui.http.OkHttp3Utils
import com.lanrario.yashanghui.http.ResultListener
import com.lanrario.yashanghui.http.UrlParams
import com.lanrario.yashanghui.http.UrlUtils
import com.lanrario.yashanghui.ui3.ChatTencentActivity
import com.lanrario.yashanghui.utils.MyActivityUtil
import okhttp3.Call

class CustomerServiceListActivity : BaseActivitys() {
    private var binding: ActivityCustomerServiceListBinding? = null
    private var mAdapter: CustomerServiceListAdapter? = null

    override fun setLayout() {
        binding = ActivityCustomerServiceListBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The null check keeps an existing adapter and its loaded data if initView runs again;
        // setUpView needs this adapter to exist, since its listeners are attached through
        // mAdapter.
        if (mAdapter == null) {
            binding?.rvLayout?.layoutManager = LinearLayoutManager(this)
            mAdapter = CustomerServiceListAdapter()
            binding?.rvLayout?.adapter = mAdapter
        }

        mAdapter?.setEmptyView(emptyView)

        // Only a customerServiceFlag of exactly 1 shows the title-bar button and the online switch
        // with its label; any other value hides all three.
        if (userInfo.customerServiceFlag == 1) {
            binding?.tvTitleBarRight?.visibility = View.VISIBLE
            binding?.cbOnline?.visibility = View.VISIBLE
            binding?.tvOnlineTxt?.visibility = View.VISIBLE
        } else {
            binding?.tvTitleBarRight?.visibility = View.GONE
            binding?.cbOnline?.visibility = View.GONE
            binding?.tvOnlineTxt?.visibility = View.GONE
        }
    }

    override fun isSetStatusBar(): Boolean {
        return false
    }

    override fun setUpView() {
        // The switch is set from openFlag before its listener is registered below, so this initial
        // assignment does not call editOpenFlag or send a request.
        binding?.cbOnline?.isChecked = userInfo.openFlag == 1

        binding?.ivTitleBarBack?.setOnClickListener { view: View? -> finish() }

        binding?.tvTitleBarRight?.setOnClickListener { view: View? ->
            //创建群聊
            ActivityUtils.startActivity(CreateGroupChatActivity::class.java)
        }
        // Opens ChatTencentActivity with chatType 1, the tapped item's id as chatId text and its
        // nickName as chatName; position indexes the adapter's current data list.
        mAdapter?.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bundle = Bundle()
            bundle.putInt("chatType", 1)
            val integer = mAdapter?.data?.get(position)?.id.toString()
            bundle.putString("chatId", integer)
            val sb = mAdapter?.data?.get(position)?.nickName

            bundle.putString("chatName", sb)
            bundle.putBoolean("isTopChat", false)
            MyActivityUtil.jumpActivity(
                this,
                ChatTencentActivity::class.java,
                bundle
            )
        }

        binding?.cbOnline?.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            editOpenFlag(isChecked)
        }

        getData()
    }

    private fun getData() {
        showLoading()
        OkHttp3Utils.sendPostRequest(
            UrlUtils.getUrlType(UrlUtils.UrlType.CUSTOMER_LIST),
            UrlParams.customerList(),
            object : ResultListener {
                override fun onSucess(call: Call?, msg: String?) {
                    val json = JsonUtils.pareJsonObject(msg)
                    // Only a response code of 0 that carries a data array changes the list; any
                    // other response just dismisses the loading indicator.
                    if (json.optInt("code") == 0) {
                        val jsonArray = json.optJSONArray("data")
                        if (jsonArray != null) {
                            val list = JsonUtils.parseList(
                                jsonArray.toString(),
                                BeautyListBean::class.java
                            )
                            if (list != null && list.size > 0) {
                                // addData appends rather than replaces, so a reload must clear the
                                // adapter first, as editOpenFlag does, or entries appear twice.
                                mAdapter?.addData(list)
                            }
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                    dismissLoading()
                }

                // A failed request leaves the list unchanged and only hides the loading indicator.
                override fun onFilure(call: Call?) {
                    dismissLoading()
                }
            })
    }

    /**
     * 在线状态修改
     */
    private fun editOpenFlag(isChecked: Boolean) {
        OkHttp3Utils.sendPostRequest(
            UrlUtils.getUrlType(UrlUtils.UrlType.EDIT_OPEN_FLAG),
            UrlParams.editOpenFlag(userInfo.id.toString() + "", isChecked),
            object : ResultListener {
                override fun onSucess(call: Call, msg: String) {
                    // The toast shows the server's msg field; the list is then emptied and
                    // refetched from scratch.
                    ToastUtils.showShort(com.blankj.utilcode.util.JsonUtils.getString(msg, "msg"))

                    mAdapter?.data?.clear()
                    mAdapter?.notifyDataSetChanged()
                    getData()
                }

                override fun onFilure(call: Call) {
                }
            })
    }
}
