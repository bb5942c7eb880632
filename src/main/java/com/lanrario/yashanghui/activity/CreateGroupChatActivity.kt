/*
 * Lets the user search IM users, tick up to 20 of them, and then either create a new group with
 * them or invite them into an existing group. The "groupId" intent extra chooses the mode, and the
 * "ids" extra lists users to hide from search results. The keyboard search action posts the
 * trimmed text to the IM user list endpoint and appends the parsed beans to the adapter. Ticking a
 * row toggles that bean's isImCheck flag and updates the title-bar button's count and
 * clickability. Tapping the button reads the ticked beans from the adapter and passes their ids to
 * the Tencent IM group manager.
 */
package com.lanrario.yashanghui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity
import com.lanrario.yashanghui.adapter.CreateGroupChatAdapter
import com.lanrario.yashanghui.base.BaseActivitys
import com.lanrario.yashanghui.bean.BeautyListBean
import com.lanrario.yashanghui.databinding.ActivityCreateGroupChatBinding
import com.lanrario.yashanghui.http.JsonUtils
import com.lanrario.yashanghui.http.OkHttp3Utils
import com.lanrario.yashanghui.http.ResultListener
import com.lanrario.yashanghui.http.UrlParams
import com.lanrario.yashanghui.http.UrlUtils
import com.lanrario.yashanghui.utils.AppLog
import kotlin.random.Random
import okhttp3.Call

class CreateGroupChatActivity : BaseActivitys() {
    private var binding: ActivityCreateGroupChatBinding? = null

    private var mAdapter: CreateGroupChatAdapter? = null
    private var mGroupID: String? = null//群ID，用于群的添加成员(不为空说明是添加群成员，空则是创建群)
    /**
     * User ids from the "ids" extra, held as strings and parsed to Int when compared with search
     * results; when the extra is absent this is null and nothing is filtered.
     */
    private var mIds: ArrayList<String>? = null

    override fun setLayout() {
        binding = ActivityCreateGroupChatBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mGroupID = intent.getStringExtra("groupId")
        mIds = intent.getStringArrayListExtra("ids")
        // Only invite mode changes the title; create mode keeps the title from the layout.
        if (!mGroupID.isNullOrEmpty()) {
            binding!!.tvTitleBarName.text = "选择联系人"
        }
        binding!!.tvTitleBarRight.isClickable = false
        // The layout manager and adapter are built only while mAdapter is still null, so a
        // repeated call keeps the existing list and its ticks.
        mAdapter.apply {
            if (mAdapter == null) {
                binding!!.rvGroupChat.layoutManager = LinearLayoutManager(this@CreateGroupChatActivity)
                mAdapter = CreateGroupChatAdapter()
                binding!!.rvGroupChat.adapter = mAdapter
            }
        }
        mAdapter?.setEmptyView(getEmptyView())
        mAdapter!!.setOnItemClickListener(object : CreateGroupChatAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onRefreshView(position: Int) {
                // Flips the tapped row's flag; a null bean or flag counts as unticked, so the
                // first tap ticks it.
                mAdapter?.data?.get(position)?.isImCheck = !(mAdapter?.data?.get(position)?.isImCheck ?: false)

                var no = 0
                mAdapter!!.data.let {
                    for (i in it.indices) {
                        if (mAdapter?.data?.get(i)?.isImCheck == true) {
                            no += 1
                        }
                    }
                }
                // Only one row changes per tap, so the count reaches 21 only when a new row is
                // ticked while 20 are already ticked. For example, with 20 ticked, a tap on an
                // unticked row gives no = 21, shows the toast and unticks the row again. The
                // method then returns before the button or list is refreshed.
                if (no == 21) {
                    ToastUtils.showShort("最多添加20个人员")
                    mAdapter?.data?.get(position)?.isImCheck = !(mAdapter?.data?.get(position)?.isImCheck ?: false)
                    return
                } else if (no == 0) {
                    binding!!.tvTitleBarRight
                        .text = "完成"
                    binding!!.tvTitleBarRight.isClickable = false
                } else {
                    binding!!.tvTitleBarRight
                        .text = "完成($no)"
                    binding!!.tvTitleBarRight.isClickable = true
                }
                mAdapter?.notifyDataSetChanged()
            }

        })
        // The list is emptied before the query because getImUserList appends with addData instead
        // of replacing the data.
        binding!!.edtGroupInfo.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val trim = binding!!.edtGroupInfo.text.toString().trim()
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
                getImUserList(trim)
                return@setOnEditorActionListener true
            }
            false
        }
        binding!!.edtGroupInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Emptying the field clears the results without sending a request, and ticks on the
            // removed beans are lost with them.
            override fun afterTextChanged(s: Editable?) {
                if ("" == s.toString()) {
                    mAdapter?.data?.clear()
                    mAdapter?.notifyDataSetChanged()
                }
            }

        })
    }


    //搜索用户列表
    @SuppressLint("NotifyDataSetChanged")
    private fun getImUserList(pn: String) {
        OkHttp3Utils.sendPostRequest(
            UrlUtils.getUrlType(UrlUtils.UrlType.IM_USER_LIST),
            UrlParams.imUserList(pn),
            object : ResultListener {
                override fun onSucess(call: Call?, result: String?) {
                    AppLog.e("获取IM用户信息 - 搜索 $result")
                    val jsonObject = JsonUtils.pareJsonObject(result)
                    // Any other code, or a missing data array, leaves the list as it was.
                    if (jsonObject.optInt("code") == 0) {
                        val jsonArray = jsonObject.optJSONArray("data")
                        if (jsonArray != null) {
                            val parseList = JsonUtils.parseList(
                                jsonArray.toString(),
                                BeautyListBean::class.java
                            )
                            if (parseList != null) {
                                if (mIds != null) {
                                    if (mIds!!.size > 0) {
                                        // Each result is compared only with mIds entries from
                                        // index 0 to size minus 3; for example, with five ids only
                                        // the first three are checked. Matches are collected first
                                        // and removed afterwards, so parseList is not changed
                                        // while forEach walks it.
                                        val deleteAllList = ArrayList<BeautyListBean>()
                                        parseList.let {
                                            it.forEach { list ->
                                                for (i in 0 until mIds!!.size - 2) {
                                                    if (list.id == mIds!![i].toInt()) {
                                                        deleteAllList.add(list)
                                                    }
                                                }
                                            }
                                        }
                                        deleteAllList.let {
                                            it.forEach { deleteList ->
                                                parseList.remove(deleteList)
                                            }
                                        }
                                    }
                                }
                                mAdapter?.addData(parseList)
                            }
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                    // The loading indicator is hidden after every successful response, whether or
                    // not it held data.
                    dismissLoading()
                }

                override fun onFilure(call: Call?) {
                    dismissLoading()
                }

            })
    }


    override fun isSetStatusBar(): Boolean {
        return false
    }

    override fun setUpView() {
        binding!!.ivTitleBarBack.setOnClickListener {
            finish()
        }
        binding!!.tvTitleBarRight.setOnClickListener {
            //不为空说明是添加群成员
            if (!mGroupID.isNullOrEmpty()) {
                inviteUserToGroup()
            } else {
                createGroup()
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position -> }
    }

    //创建群聊
    private fun createGroup() {
        showLoading()
        var groupname = ""
        // One member entry is added per ticked bean, with the bean's numeric id as the IM user ID.
        val mSelectGroupList = ArrayList<V2TIMCreateGroupMemberInfo>()
        mAdapter!!.data.let {
            for (i in it.indices) {
                val bean = it[i]
                if (bean != null) {
                    if (bean.isImCheck) {
                        val v2TIMCreateGroupMemberInfo = V2TIMCreateGroupMemberInfo()
                        groupname += bean.nickName + "&"
                        val imUserId = bean.id.toString()
                        v2TIMCreateGroupMemberInfo.userID = imUserId
                        mSelectGroupList.add(v2TIMCreateGroupMemberInfo)
                    }
                }
            }
        }
        // The name is "客服群-" followed by a random number from 0 to 99, since nextInt excludes its
        // upper bound; the success callback passes this same name to the chat screen.
        groupname = "客服群-" + Random.nextInt(0, 100)
        val createGroupInfo = V2TIMGroupInfo()
        createGroupInfo.groupName = groupname
        // The ticked users are added as initial members in the same createGroup call.
        createGroupInfo.groupType = "Work"

        //creategroup
        V2TIMManager.getGroupManager().createGroup(
            createGroupInfo,
            mSelectGroupList,
            object : V2TIMValueCallback<String?> {
                // p0 is the new group's ID, passed as chatId with chatType 2; finishing afterwards
                // means pressing back from the chat screen skips this picker.
                override fun onSuccess(p0: String?) {
                    AppLog.e("创建群组 $p0")
                    dismissLoading()
                    val bundle = Bundle()
                    bundle.putString("chatId", p0)
                    bundle.putString("chatName", groupname)
                    bundle.putInt(
                        "chatType",
                        2
                    ) // 2 = 群聊
                    ActivityUtils.startActivity(bundle, TUIGroupChatActivity::class.java)
                    finish()
                }

                // On failure the screen stays open with its ticks intact, so the user can tap the
                // button again.
                override fun onError(p0: Int, p1: String?) {
                    dismissLoading()
                }

            }
        )

    }

    //邀请新成员
    private fun inviteUserToGroup() {
        showLoading()
        val mSelectInviteUserList = ArrayList<String>()
        mAdapter!!.data.let {
            for (i in it.indices) {
                val bean = it[i]
                if (bean != null) {
                    if (bean.isImCheck) {
                        val imUserId = bean.id.toString()
                        mSelectInviteUserList.add(imUserId)
                    }
                }
            }
        }
        V2TIMManager.getGroupManager().inviteUserToGroup(
            mGroupID,
            mSelectInviteUserList, object :
                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>?> {
                // The per-member results in p0 are not read, so any success callback deletes the
                // "group_" plus group ID file through ImageUtil and closes the screen.
                override fun onSuccess(p0: List<V2TIMGroupMemberOperationResult>?) {
                    dismissLoading()
                    ImageUtil.deleteFile("group_$mGroupID")
                    finish()
                }

                override fun onError(p0: Int, p1: String?) {
                    dismissLoading()
                }

            }
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Callbacks that arrive after destruction see a null adapter, which the ?. calls in
        // getImUserList tolerate.
        mGroupID = null
        mAdapter = null
    }
}
