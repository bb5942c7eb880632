/*
 * Shows the image strings passed in the intent under "dataBeans" as pages of a ViewPager through
 * PictureDisplayAdapter. setLayout must run first, because initView attaches the adapter to the
 * binding that setLayout creates.
 */
package com.lanrario.yashanghui.activity

import android.os.Bundle
import com.lanrario.yashanghui.adapter.PictureDisplayAdapter
import com.lanrario.yashanghui.base.BaseActivitys
import com.lanrario.yashanghui.databinding.ActivityPictureDisplayBinding

/**
 * 图片展示
 */
class PictureDisplayActivity : BaseActivitys() {

    private var binding : ActivityPictureDisplayBinding? = null

    private var mAdapter : PictureDisplayAdapter? = null /*适配器*/


    override fun setLayout() {
        binding = ActivityPictureDisplayBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun initView(mSavedInstanceState: Bundle?) {
        // The caller must put a string ArrayList under "dataBeans"; if the extra is missing, the
        // cast to a non-null ArrayList throws.
        val dataBeans = intent.getStringArrayListExtra("dataBeans") as ArrayList<String>
        mAdapter = PictureDisplayAdapter(this, dataBeans)
        binding?.viewPager?.adapter = mAdapter

    }

    override fun isSetStatusBar(): Boolean {
        return false
    }

    override fun setUpView() {

    }

}
