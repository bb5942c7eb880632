/*
 * Fills coupon detail views from a CouponBean, drawing a claimed-percentage progress bar and
 * label, and showing or hiding two extra labels. Both methods branch on whether type equals the
 * super-voucher string. That type measures progress against couponNum and other types against
 * nums. Percentages use integer division, so they truncate.
 */
package com.lanrario.yashanghui.utils

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.lanrario.yashanghui.model.CouponBean

object CouponsDetailsUtils {
    fun getProgress(progressBar:ProgressBar,textView: TextView,bean: CouponBean)
    {
        if (bean.type == "超级代金券") {

            if (bean.couponNum == 0) {
                progressBar.progress = 0
                textView.text = "已抢0%"

            } else {
                // No remaining coupons shows 100% without dividing.
                if (bean.shengyunums <= 0) {
                    progressBar.progress = 100
                    textView.text = "已抢100%"

                } else {
                    if (bean.couponNum == bean.shengyunums) {
                        progressBar.progress = 0
                        textView.text = "已抢0%"

                    } else {
                        var progress =
                            (bean.couponNum - bean.shengyunums) * 100 / bean.couponNum
                        progressBar.progress = progress
                        textView.text = "已抢$progress%"
                    }
                }

            }

        } else {
            if (bean.nums == 0) {
                progressBar.progress = 0
                textView.text = "已抢0%"
            } else {
                if (bean.nums == bean.shengyunums) {
                    progressBar.progress = 0
                    textView.text = "已抢0%"
                } else {
                    // Example: nums 10 and shengyunums 4 give 6 * 100 / 10 = 60.
                    var progress = (bean.nums - bean.shengyunums) * 100 / bean.nums
                    progressBar.progress = progress
                    textView.text = "已抢$progress%"
                }


            }
        }
    }
    fun setUIData(textView: TextView,textView1: TextView,bean: CouponBean)
    {
        if (bean.type=="超级代金券")
        {
            textView.visibility= View.VISIBLE
            textView1.visibility= View.VISIBLE
            // Only textView1 gets text here, built from denomination, the type string and nums.
            textView1.text = bean.denomination + "元"+"超级代金券" + "*" + bean.nums
        }else{
            textView.visibility= View.GONE
            textView1.visibility= View.GONE
        }
    }
}
