/*
 * Bottom popup with a text box whose send button passes the typed text to a listener; setData
 * configures it before it is shown. When huifu is true, the rating bar is hidden and huifushui is
 * shown above the box, and only the text is sent. Otherwise the rating bar is preset to 5 and the
 * rounded rating is sent joined to the text by a comma.
 */
package com.lanrario.yashanghui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lxj.xpopup.core.BottomPopupView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.utils.TxtSetUtils;

public class CommetDialog extends BottomPopupView {


    public CommetDialog(@NonNull Context context) {
        super(context);
    }

    public abstract static class OnButtonClickListener {
        public abstract void onConfirmButtonClick(String data);

        public abstract void onCancel();

    }




    //初始化
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.title_com);
        tv_title.setText(TxtSetUtils.testTxt(title));
        SimpleRatingBar simpleRatingBar = findViewById(R.id.simpleratingbar);
        TextView fabu=findViewById(R.id.fabu);
        TextView huifushuiText=findViewById(R.id.huifushui);
        EditText editText = findViewById(R.id.pinglun);
        // Requests the soft keyboard for the input field as soon as the popup is created.
        KeyboardUtils.showSoftInput(editText);
        if(huifu){
            simpleRatingBar.setVisibility(View.GONE);
            huifushuiText.setVisibility(View.VISIBLE);
            huifushuiText.setText(huifushui);

        }else {
            simpleRatingBar.setVisibility(View.VISIBLE);
            simpleRatingBar.setRating((float) 5);
        }
        fabu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String text=editText.getText().toString();
                // Empty text keeps the popup open and shows a prompt. The listener is called
                // without a null check, so it must be set before send is tapped.
                if(!StringUtils.isEmpty(text)){
                    if(huifu){
                        clickSureListener.onConfirmButtonClick(text);
                    }else {
                        // 提交时读取当前评分
                        int round = Math.round(simpleRatingBar.getRating());
                        // For example, a rating of 4.5 rounds to 5, and the text good is sent as
                        // 5,good.
                        clickSureListener.onConfirmButtonClick(round + "," + text);
                    }
                    // The keyboard is hidden and the popup closed only after a successful send.
                    KeyboardUtils.hideSoftInput(editText);
                    dismiss();

                }else {
                    ToastUtils.showShort("请输入评论");
                }
            }
        });
    }
    /**
     * These three fields are read only in onCreate, so calling setData after the popup is created
     * does not change what is shown.
     */
    private String title;
    private boolean huifu;
    private String huifushui;
    //加载数据
    public void setData(String title,boolean huifu,String huifushui){
        this.title=title;
        this.huifu=huifu;
        this.huifushui=huifushui;
    }


    OnButtonClickListener clickSureListener;
    //弹窗的候选按钮监听
    public void setonSelecyPayListener(OnButtonClickListener clickListener){
        clickSureListener=clickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment;
    }

}
