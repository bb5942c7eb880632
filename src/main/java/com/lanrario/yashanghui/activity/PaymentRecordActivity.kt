/*
 * Shows a paged list of payment records for the user id passed in the intent, fetching 10 records
 * per page with a POST request and appending them to the adapter. initView reads the id, sets up
 * the list once, wires pull-to-refresh and load-more, then fetches the first page. Both gestures
 * go through getData, which shows a loading indicator and finishes both refresh states whether the
 * request succeeds or fails. pageNum is shared between the gesture listener and getData's
 * callbacks, and its value at call time picks the page requested.
 */
package com.lanrario.yashanghui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrario.yashanghui.adapter.PaymentRecordAdapter
import com.lanrario.yashanghui.base.BaseActivitys
import com.lanrario.yashanghui.bean.PayRecordBean
import com.lanrario.yashanghui.databinding.ActivityPaymentRecordBinding
import com.lanrario.yashanghui.http.JsonUtils
import com.lanrario.yashanghui.http.OkHttp3Utils
import com.lanrario.yashanghui.http.ResultListener
import com.lanrario.yashanghui.http.UrlParams
import com.lanrario.yashanghui.http.UrlUtils
import okhttp3.Call

/**
 * 付款记录
 */
class PaymentRecordActivity : BaseActivitys() {

    private var binding : ActivityPaymentRecordBinding? = null

    private var mAdapter : PaymentRecordAdapter? = null
    private var mUserId = ""
    private var pageNum = 1

    override fun setLayout() {
        binding = ActivityPaymentRecordBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun initView(mSavedInstanceState: Bundle?) {
        // The id arrives as an Int extra and is sent as a string, so a missing extra sends "0".
        mUserId = intent.getIntExtra("userId",0).toString()
        /*
        * 付款记录RecyclerView
        * */
        if (mAdapter == null){
            // The guard around this block keeps a second initView call from replacing the adapter
            // and losing its rows.
            binding?.rvLayout?.layoutManager = LinearLayoutManager(this)
            mAdapter = PaymentRecordAdapter()
            binding?.rvLayout?.adapter = mAdapter
        }
        // The empty view shows whenever the adapter holds no rows, such as after a refresh clears
        // the list or when the first page returns nothing.
        mAdapter?.setEmptyView(getEmptyView())

        /*
        * 刷新和加载
        * */
        binding?.refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(p0: RefreshLayout) {
                pageNum = 1
                // Success only appends rows, so clearing here is what makes a refreshed page 1
                // replace the old rows instead of following them.
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
                getData()
            }

            override fun onLoadMore(p0: RefreshLayout) {
                // Each load-more asks for the next page of 10. The page counter is rolled back
                // when a request fails.
                pageNum++
                getData()
            }


        })

        getData()
    }

    private fun getData() {
        showLoading()
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PAY_RECORD),
            UrlParams.payRecordList(mUserId,pageNum,10),
            object : ResultListener {
                override fun onSucess(call: Call?, msg: String) {
                    val jsonObject = JsonUtils.pareJsonObject(msg)
                    // Only code 0 counts as success; any other code adds no rows, but the refresh
                    // and load-more states are still finished below.
                    if (jsonObject.optInt("code") == 0){
                        jsonObject.optJSONArray("data")?.let {
                            val list = JsonUtils.parseList(it.toString(),PayRecordBean::class.java)
                            if (list != null && list.size > 0){
                                mAdapter?.addData(list)
                            }
                        }
                        mAdapter?.notifyDataSetChanged()
                    }
                    // Both are finished because this one callback serves refresh and load-more
                    // alike, and it is not tracked which gesture started the request.
                    binding?.refresh?.finishRefresh()
                    binding?.refresh?.finishLoadMore()

                    dismissLoading()
                }

                override fun onFilure(call: Call?) {
                    // For example, if page 3 fails, pageNum goes back to 2, so the next load-more
                    // asks for page 3 again; page 1 is never decremented.
                    if (pageNum > 1) pageNum--
                    dismissLoading()
                    binding?.refresh?.finishRefresh()
                    binding?.refresh?.finishLoadMore()
                }
            })
    }

    override fun setUpView() {
        /*
        * 关闭当前界面
        * */
        binding?.ivTitleBarBack?.setOnClickListener {
            finish()
        }

        /*
        * 付款记录点击事件
        * */
        mAdapter?.setOnItemClickListener { _, _, _ ->

        }
    }

    override fun isSetStatusBar(): Boolean {
        return false
    }

}
