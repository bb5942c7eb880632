/*
 * A non-cancelable purchase dialog lets the user pick a quantity from 1 up to a cap set with
 * setCount, then passes that quantity to the registered listener when pay is tapped. Callers get
 * the shared instance from getInstance and chain setCount and setOnPayClickListener before showing
 * it. The click handlers wired in onActivityCreated change mNumber and refresh the label. dismiss
 * resets the quantity to 1 and the cap to 0, so the cap has to be set again before each showing.
 * onDestroy drops the listener and clears the shared instance.
 */
package com.lanrario.yashanghui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrario.yashanghui.R
import com.lanrario.yashanghui.databinding.DialogSuperVoucherPayBinding

/**
 * 超级福利券立即购买弹窗
 */
class SuperVoucherPayDialog : BaseDialog() {
    private var mOnPayClickListener: OnPayClickListener? = null
    /**
     * Quantity currently shown; the reduce button never takes it below 1.
     */
    private var mNumber = 1
    /**
     * Upper cap for mNumber; the add button refuses only when mNumber equals this value exactly.
     */
    private var mCount = 0

    /**
     * One shared instance serves each showing; it and its listener are released when the dialog
     * is destroyed.
     */
    companion object {
        @Volatile
        private var INSTANCE: SuperVoucherPayDialog? = null

        @JvmStatic
        fun getInstance(): SuperVoucherPayDialog {
            // The volatile field is read once without the lock, then read again inside it, so two
            // threads racing here cannot each create an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SuperVoucherPayDialog().also { INSTANCE = it }
            }
        }
    }

    override fun setWindowAttributes(window: Window?) {
        val layoutParams = window!!.attributes
        window.decorView.setPadding(0, 0, 0, SizeUtils.dp2px(50f))
        // The dialog spans the screen minus 30dp; for example, a 1080px-wide screen at density 3
        // gives 1080 - 90 = 990px.
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = layoutParams
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_super_voucher_pay
    }

    override fun getDialogStyle(): Int {
        return R.style.dialog
    }

    override fun canCancel(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val binding = DialogSuperVoucherPayBinding.bind(mRootView)

        binding.ivClose.setOnClickListener { dismiss() }

        binding.tvAdd.setOnClickListener {
            if (mNumber == mCount) {
                ToastUtils.showShort("购买数量已达最高")
                return@setOnClickListener
            }
            mNumber++
            binding.tvNum.text = mNumber.toString()
        }

        binding.tvReduce.setOnClickListener {
            if (mNumber == 1) {
                ToastUtils.showShort("购买数量已达最低")
                return@setOnClickListener
            }
            mNumber--
            binding.tvNum.text = mNumber.toString()
        }

        binding.tvPay.setOnClickListener {
            // The listener must get the quantity before dismiss runs, because dismiss resets
            // mNumber to 1.
            mOnPayClickListener?.onPayClick(mNumber)
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mOnPayClickListener = null
        // The field is cleared only if it still points at this dialog, so a newer instance already
        // handed out is kept.
        if (INSTANCE === this) INSTANCE = null
    }

    override fun dismiss() {
        super.dismiss()
        // Resetting here means the next showing starts from quantity 1 with no cap until setCount
        // is called again.
        mCount = 0
        mNumber = 1
    }

    fun setOnPayClickListener(listener: OnPayClickListener): SuperVoucherPayDialog {
        this.mOnPayClickListener = listener
        return this
    }

    fun setCount(num: Int): SuperVoucherPayDialog {
        this.mCount = num
        return this
    }

    interface OnPayClickListener {
        /**
         * @param num 要购买的数量
         */
        fun onPayClick(num: Int)
    }
}
