/*
 * Shows a paged list of performance records for the current user, filtered by the "type" extra,
 * with pull-to-refresh and load-more. initView reads the type, builds the adapter once and loads
 * page 1. Refresh resets pageNum to 1 and clears the list, load-more advances pageNum, and both
 * then call getData, which appends each returned page of up to 10 BeautyListBean items. setUpView
 * attaches a handler to each row's payment-record button that opens PaymentRecordActivity with the
 * row's id.
 */
package com.lanrario.yashanghui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrario.yashanghui.R
import com.lanrario.yashanghui.adapter.MyPerformanceTwoAdapter
import com.lanrario.yashanghui.base.BaseActivitys
import com.lanrario.yashanghui.bean.BeautyListBean
import com.lanrario.yashanghui.databinding.ActivityMyPerformanceTwoBinding
import com.lanrario.yashanghui.http.JsonUtils
import com.lanrario.yashanghui.http.OkHttp3Utils
import com.lanrario.yashanghui.http.ResultListener
import com.lanrario.yashanghui.http.UrlParams
import com.lanrario.yashanghui.http.UrlUtils
import okhttp3.Call

class MyPerformanceTwoActivity : BaseActivitys() {
    private var binding: ActivityMyPerformanceTwoBinding? = null
    private var mAdapter: MyPerformanceTwoAdapter? = null
    /**
     * The filter sent with every request; it is 0 when the intent carries no "type".
     */
    private var mType: Int = 0
    /**
     * The page getData requests, counted from 1. For example, two load-mores after the first load
     * request page 3.
     */
    private var pageNum = 1
    override fun setLayout() {
        binding = ActivityMyPerformanceTwoBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mType = intent.getIntExtra("type", 0)
        // Avoids building a second adapter if initView runs again.
        if (mAdapter == null) {
            binding?.rvLayout?.layoutManager = LinearLayoutManager(this)
            mAdapter = MyPerformanceTwoAdapter()
            binding?.rvLayout?.adapter = mAdapter!!
        }
        mAdapter?.setEmptyView(emptyView)
        binding?.refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // The list is cleared before fetching because getData only appends; without this
                // step the refreshed rows would follow the old ones.
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
                getData()
            }

        })
        getData()
    }

    private fun getData() {
        showLoading()
        OkHttp3Utils.sendPostRequest(
            UrlUtils.getUrlType(UrlUtils.UrlType.MY_PERFORMANCE),
            UrlParams.myPerformance(getUserInfo().meCode, mType, pageNum, 10),
            object : ResultListener {
                override fun onSucess(call: Call?, response: String?) {
                    val json = JsonUtils.pareJsonObject(response)
                    if (json.optInt("code") == 0) {
                        val optJSONArray = json.optJSONArray("data")
                        if (optJSONArray != null) {
                            // Each parsed page is added after the existing rows, so the on-screen
                            // order follows the order of the calls.
                            val parseList = JsonUtils.parseList(optJSONArray.toString(), BeautyListBean::class.java)
                            if (parseList != null) {
                                mAdapter?.addData(parseList)
                            }
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                    // Both finishers are called because this one callback serves refresh and
                    // load-more alike. A non-zero code still stops the spinners but adds no rows.
                    binding?.refresh?.finishRefresh()
                    binding?.refresh?.finishLoadMore()
                    dismissLoading()
                }

                override fun onFilure(call: Call?) {
                    dismissLoading()
                    binding?.refresh?.finishRefresh()
                    binding?.refresh?.finishLoadMore()
                }

            })
    }

    override fun setUpView() {
        binding?.ivTitleBarBack?.setOnClickListener {
            finish()
        }
        // The listener is attached only if initView has already created mAdapter by this point.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_payment_record) {
                val bundle = Bundle()
                val bean = mAdapter?.data?.get(position)
                // If no bean is found, PaymentRecordActivity still opens, just without a userId
                // extra.
                if (bean != null) {
                    bundle.putInt("userId", bean.id)
                }
                ActivityUtils.startActivity(bundle, PaymentRecordActivity::class.java)
            }
        }
    }

    override fun isSetStatusBar(): Boolean {
        return false
    }
}
