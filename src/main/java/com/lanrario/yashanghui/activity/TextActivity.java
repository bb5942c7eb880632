/*
 * Builds styled text with spans on three TextViews, making chosen phrases colored, underlined and
 * clickable, with each click showing a toast. Every span range is a pair of character offsets into
 * its literal string, so editing a string means recounting the offsets.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityTextBinding;

public class TextActivity extends BaseActivity {

    ActivityTextBinding mBinding;

    @Override
    protected void initNetData() {

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initView() {

        Spannable spanString = new SpannableStringBuilder("这个月您上班迟到了5963次");
        spanString.setSpan(new AbsoluteSizeSpan(30), 0, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(50), 9, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(30), 13, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableStringBuilder ssb2 = new SpannableStringBuilder("本次订单完成后，您将获得劳动报酬XXX元，根据法律规定，该收入预计需缴纳个人所得税XXX元，若发生缴税义务，平台将进行代扣代缴。");
        // Offsets are half-open, so 28 to 62 colors the text from 该 up to 代扣代 black and leaves the
        // final 缴 and the full stop in the default color.
        ssb2.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 28, 62, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Characters 36 to 44, 个人所得税XXX元, get a click handler, blue color and an underline over
        // the same range; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
        // spans.
        ssb2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ToastUtils.showShort("点击有效 gereb");
            }
        }, 36, 45, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb2.setSpan(new ForegroundColorSpan(Color.parseColor("#0066FF")), 36, 45, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb2.setSpan(new UnderlineSpan(), 36, 45, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.twotxt.setText(ssb2);
        // LinkMovementMethod is what routes touches to a ClickableSpan; without it the spans would
        // still draw but would not respond.
        mBinding.twotxt.setMovementMethod(LinkMovementMethod.getInstance());


        SpannableStringBuilder ssb3 = new SpannableStringBuilder("请您仔细核对订单需求，准确报价，如对订单需求不明确，可通过追问向客户深入了解。");
        // The range 29 to 31 is the two-character 追问; this link is colored blue but, unlike the
        // other two, not underlined.
        ssb3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ToastUtils.showShort("点击有效 追问");
            }
        }, 29, 31, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb3.setSpan(new ForegroundColorSpan(Color.parseColor("#0066FF")), 29, 31, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.threetxt.setText(ssb3);
        mBinding.threetxt.setMovementMethod(LinkMovementMethod.getInstance());


        SpannableStringBuilder ssb4 = new SpannableStringBuilder("为保障客户权益，严禁服务过程中私下加价，如若服务超出本订单的需求范围，您可要求顾客重新对您下单。");
        // The range 41 to 47 covers 重新对您下单 and stops before the final full stop.
        ssb4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ToastUtils.showShort("点击有效 重新下单");
            }
        }, 41, 47, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb4.setSpan(new ForegroundColorSpan(Color.parseColor("#0066FF")), 41, 47, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb4.setSpan(new UnderlineSpan(), 41, 47, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.fourtxt.setText(ssb4);
        mBinding.fourtxt.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityTextBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_text;
    }
}
