/*
 * Bottom dialog with two year-month-day WheelTime pickers, left and right, both starting at today.
 * On confirm, each picker's string is parsed with WheelTime.dateFormat and reformatted with this
 * dialog's pattern before both are passed to OnSelectTimeListener. mType 1 hides the right picker,
 * makes the left wheels non-cyclic and uses a larger text size with a dash-separated pattern.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.view.WheelTime;
import com.lanrario.yashanghui.databinding.DialogShowTimeBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DialogShowTime extends BaseDialogShow {
    /**
     * Visibility flags for WheelTime: year, month and day are shown; hour, minute and second are
     * hidden.
     */
    private boolean[] type = new boolean[]{true, true, true, false, false,false};
    private WheelTime wheelTimeLeft;
    private WheelTime wheelTimeRight;
    private DialogShowTimeBinding binding;
    /**
     * 0 shows both pickers and outputs yyyy.MM.dd; 1 shows only the left picker and outputs
     * yyyy-MM-dd.
     */
    private int mType = 0;
    private DateFormat dateFormat = null;
    OnSelectTimeListener listener;
    private Context mContex;
    public DialogShowTime(Context context) {
        super(context);
        this.mContex = context;
    }
    public DialogShowTime(Context context,int type) {
        super(context);
        this.mContex = context;
        this.mType = type;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogShowTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (mType == 1){
            binding.tv1.setVisibility(View.GONE);
            binding.layout1.llTime.setVisibility(View.GONE);
            binding.layout.year.setCyclic(false);
            binding.layout.month.setCyclic(false);
            binding.layout.day.setCyclic(false);
        }else{
            binding.tv1.setVisibility(View.VISIBLE);
            binding.layout1.llTime.setVisibility(View.VISIBLE);
        }
        setBottomDialogLocation(mContex);
        // 参数依次为：布局、显示类型、对齐方式、文字大小
        if (mType == 1) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            wheelTimeLeft = new WheelTime(binding.layout.timepicker, type, Gravity.CENTER, 20);
        } else {
            dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            wheelTimeLeft = new WheelTime(binding.layout.timepicker, type, Gravity.CENTER, 14);
        }
        // Built even when it is hidden in mode 1, so confirm still reports a second value, which
        // is today's date because it cannot be changed.
        wheelTimeRight = new WheelTime(binding.layout1.timepicker, type, Gravity.CENTER, 14);
        showDialogLeft();

        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvYes.setOnClickListener(view -> {
            try {
                Date date = WheelTime.dateFormat.parse(wheelTimeLeft.getTime());
                Date date1 = WheelTime.dateFormat.parse(wheelTimeRight.getTime());
                if (listener != null) {
                    // The dialog closes only when a listener is set; a ParseException is printed
                    // and the dialog stays open.
                    listener.onSelectTime(dateFormat.format(date), dateFormat.format(date1));
                    dismiss();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
    }
    /**
     * Calendar.MONTH is zero-based and is passed to setPicker as is; both pickers get the same
     * current date.
     */
    private void showDialogLeft() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        wheelTimeLeft.setPicker(year, month, day);
        wheelTimeRight.setPicker(year, month, day);
    }

    public void setOnSelectTimeListener(OnSelectTimeListener listener){
        this.listener = listener;
    }

    public interface OnSelectTimeListener{
        void onSelectTime(String time,String time2);
    }
}
