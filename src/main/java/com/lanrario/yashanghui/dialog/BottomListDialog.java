/*
 * Bottom popup that shows a phone line, an image loaded from a URL and a copyable code, each taken
 * by position from the list given to setAl. Long-pressing the image and tapping the phone pass
 * data to the listeners, and the copy view puts the code on the clipboard. setAl must run before
 * the popup is created, because onCreate reads the list.
 */
package com.lanrario.yashanghui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.utils.GlideUtils;

import java.util.ArrayList;

public class BottomListDialog extends BottomPopupView {

    private Context context;

    public BottomListDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public abstract static class OnButtonClickListener {
        public abstract void onConfirmButtonClick(String data);

        public abstract void onCancel();
    }

    public interface OnSaveListener{
        void onSave(ImageView imageView);

        void onSure(String phone);
    }

    //初始化
    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView qcorImg = findViewById(R.id.qcorImg);
        TextView qcorPhone = findViewById(R.id.qcorPhone);
        TextView qcorCode = findViewById(R.id.qcorCode);
        // Enables the drawing cache on the same view that the long-press handler passes to onSave.
        qcorImg.setDrawingCacheEnabled(true);
        qcorImg.setOnLongClickListener(v -> {
            if(listener!=null){
                listener.onSave(qcorImg);
                dismiss();
            }
            return true;
        });

        // Entries are used by position: index 0 is the phone, index 1 the image URL and index 2
        // the code. Each is applied only when the list is long enough, so a one-entry list fills
        // only the phone text.
        if (dataAl.size()>=1) {
            qcorPhone.setText("拨打客服："+dataAl.get(0));
        }
        if (dataAl.size()>=2) {
            GlideUtils.glideNetWorkPic(dataAl.get(1), qcorImg);
        }
        if (dataAl.size()>=3) {
            qcorCode.setText(dataAl.get(2));
        }
        findViewById(R.id.qcorCopy).setOnClickListener(v -> {
            ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

            // Copies the entry at index 2 as plain text with the label wx, then shows a short
            // toast.
            ClipData myClip = ClipData.newPlainText("wx", dataAl.get(2));
            myClipboard.setPrimaryClip(myClip);
            ToastUtils.showShort("复制成功");
        });

        findViewById(R.id.quxiao).setOnClickListener(v -> dismiss());
        //拨打电话
        findViewById(R.id.qcorPhone).setOnClickListener(v -> {


            // Both listeners may be set. Each one present receives the entry at index 0, the
            // button listener first.
            if (clickSureListener != null) {
                clickSureListener.onConfirmButtonClick(dataAl.get(0));

            }
            if(listener!=null){
                listener.onSure((dataAl.get(0)));
            }
        });

    }

    private ArrayList<String> dataAl;

    //加载数据
    public void setAl(ArrayList<String> al) {
        this.dataAl = al;
    }

    OnSaveListener listener;

    public void setOnSaveListener(OnSaveListener listener) {
        this.listener = listener;
    }

    OnButtonClickListener clickSureListener;

    //弹窗的候选按钮监听
    public void setonSelecyPayListener(OnButtonClickListener clickListener) {
        clickSureListener = clickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bottomlist;
    }
}
