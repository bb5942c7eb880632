/*
 * Shows a paged, pull-to-refresh list of business opportunity messages filtered by a type taken
 * from the launching intent, and opens a detail screen for a tapped item. initView reads the
 * intent extras, builds the RecyclerView and adapter once, wires refresh and load-more, then
 * fetches the first page. Each fetch posts the user id, type, page number and a page size of 10,
 * then appends the parsed results to the adapter. pageNum is the state these paths share: refresh
 * resets it to 1, load-more raises it before fetching, and a failed request steps it back.
 */
package com.lanrario.yashanghui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrario.yashanghui.adapter.BusinessOpportunityAdapter
import com.lanrario.yashanghui.base.BaseActivitys
import com.lanrario.yashanghui.bean.BusinessOpportunityBean
import com.lanrario.yashanghui.databinding.ActivityMyPerformanceTwoBinding
import com.lanrario.yashanghui.http.JsonUtils
import com.lanrario.yashanghui.http.OkHttp3Utils
import com.lanrario.yashanghui.http.ResultListener
import com.lanrario.yashanghui.http.UrlParams
import com.lanrario.yashanghui.http.UrlUtils
import com.lanrario.yashanghui.ui3.PiInfoActivity
import com.lanrario.yashanghui.utils.MyActivityUtil
import okhttp3.Call

class BusinessOpportunityActivity : BaseActivitys(){

    private var binding:ActivityMyPerformanceTwoBinding?=null
    /**
     * Filter value sent with every request; it is 0 when the intent has no "mType" extra.
     */
    private var mType:Int = 0

    private var mAdapter: BusinessOpportunityAdapter?=null
    /**
     * One-based page index sent to the server, starting at the first page.
     */
    private var pageNum = 1

    override fun isSetStatusBar(): Boolean {
        return false
    }

    override fun setLayout() {

        binding = ActivityMyPerformanceTwoBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

    }

    override fun initView(savedInstanceState: Bundle?) {

        mType = intent.getIntExtra("mType",0)

        binding?.tvTitleBarName?.text = intent.getStringExtra("title")

        // The layout manager and adapter are created only once, even if initView runs again.
        if (this.mAdapter == null) {
            binding?.rvLayout?.layoutManager = LinearLayoutManager(this)
            this.mAdapter = BusinessOpportunityAdapter()
            binding?.rvLayout?.adapter = mAdapter
        }

        mAdapter?.setEmptyView(getEmptyView())

        binding?.refresh?.setOnRefreshLoadMoreListener( object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // Clearing before the fetch means the first page replaces the list instead of
                // being appended to it.
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
                getData()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request; for example, if loading page 3 fails, onFilure sets
                // it back to 2 so the next load-more asks for page 3 again.
                pageNum++
                getData()
            }
        })
        getData()
    }

    private fun getData() {

        showLoading()
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ABUTMENT_MSG),
            UrlParams.abutmentMsgList(getUserInfo().id.toString(),mType,pageNum,10),object : ResultListener{
                override fun onSucess(call: Call?, msg: String?) {

                    val jsonObject= JsonUtils.pareJsonObject(msg)
                    // Only code 0 changes the list; other codes still fall through to stop the
                    // refresh indicators below.
                    if (jsonObject.optInt("code") == 0){
                        val jsonArray = jsonObject.optJSONArray("data")
                        if(jsonArray!=null){
                            //获取到数据
                            val list =JsonUtils.parseList(jsonArray.toString(),BusinessOpportunityBean::class.java)
                            if(list!=null){
                                mAdapter?.addData(list)
                            }else{
                                //没有数据
                                if (pageNum==1){
                                    // With no parsed data on the first page, the list stays empty
                                    // and the empty view set in initView is shown.
                                    mAdapter?.data?.clear()
                                }
                            }
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                    // Both finish calls run whichever gesture started the fetch.
                    binding?.refresh?.finishRefresh()
                    binding?.refresh?.finishLoadMore()
                    dismissLoading()
                }

                override fun onFilure(call: Call?) {
                    // The first page is never decremented, so pageNum stays at least 1.
                    if (pageNum > 1) pageNum--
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

        // The listener is attached only if initView has already created mAdapter.
        mAdapter?.setOnItemClickListener { adapter, view, position ->

            val mData:BusinessOpportunityBean? = mAdapter?.data?.get(position)

            val bundle = Bundle()
            bundle.putString("title",mData?.content)
            bundle.putString("content",mData?.demandContent)
            // The item's id and targetId go to PiInfoActivity as msgId and userId.
            bundle.putInt("msgId",mData?.id!!)
            bundle.putInt("userId",mData.targetId)
            MyActivityUtil.jumpActivity(this,PiInfoActivity::class.java,bundle)
        }

    }
}
