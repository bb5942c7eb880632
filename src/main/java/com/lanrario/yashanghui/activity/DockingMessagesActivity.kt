/*
 * Offers two entries that both open BusinessOpportunityActivity, passing the tapped view's label
 * as title and an mType that tells them apart. All wiring happens in setUpView, while initView
 * does nothing.
 */
package com.lanrario.yashanghui.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.lanrario.yashanghui.base.BaseActivitys
import com.lanrario.yashanghui.databinding.ActivityDockingMessagesBinding

class DockingMessagesActivity : BaseActivitys() {
    private var binding: ActivityDockingMessagesBinding? = null

    override fun setLayout() {
        binding = ActivityDockingMessagesBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun isSetStatusBar(): Boolean {
        return false
    }

    override fun setUpView() {
        binding?.tvGetBusinessOpportunity?.setOnClickListener { view: View? ->
            val bundle = Bundle()
            // The title is read from the view at click time, so it follows whatever text the
            // layout shows; mType 2 here versus 1 below is the only other difference between the
            // two launches.
            bundle.putString("title", binding?.tvGetBusinessOpportunity?.text.toString())
            bundle.putInt("mType", 2)
            ActivityUtils.startActivity(
                bundle,
                BusinessOpportunityActivity::class.java
            )
        }
        binding?.tvBusinessOpportunity?.setOnClickListener { view: View? ->
            val bundle = Bundle()
            bundle.putString("title", binding?.tvBusinessOpportunity?.text.toString())
            bundle.putInt("mType", 1)
            //跳到商机对接详情
            ActivityUtils.startActivity(
                bundle,
                BusinessOpportunityActivity::class.java
            )
        }
    }
}
