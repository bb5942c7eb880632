/*
 * Shows a performance menu whose three tiles each open MyPerformanceTwoActivity with the int extra
 * "type". That screen sends the value as the list filter in each of its requests.
 */
package com.lanrario.yashanghui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.lanrario.yashanghui.base.BaseActivitys
import com.lanrario.yashanghui.databinding.ActivityMyPerformanceBinding

class MyPerformanceActivity : BaseActivitys() {

    private var binding: ActivityMyPerformanceBinding? = null

    override fun setLayout() {
        binding = ActivityMyPerformanceBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun setUpView() {
        binding?.ivTitleBarBack?.setOnClickListener {
            finish()
        }
        // The tiles map to types as follows: potential is 1, personal is 2 and enterprise is 3.
        binding?.clPotential?.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            ActivityUtils.startActivity(bundle, MyPerformanceTwoActivity::class.java)
        }
        binding?.clPersonal?.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            ActivityUtils.startActivity(bundle, MyPerformanceTwoActivity::class.java)
        }
        binding?.clEnterprise?.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 3)
            ActivityUtils.startActivity(bundle, MyPerformanceTwoActivity::class.java)
        }
    }

    override fun isSetStatusBar(): Boolean {
        return false
    }
}
