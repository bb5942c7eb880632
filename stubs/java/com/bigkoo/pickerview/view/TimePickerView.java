// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), not served here:
// date/time wheels (a WheelTime) starting at now, kept within the range; 确定 hands the
// chosen Date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final WheelTime wheelTime;

    public TimePickerView(PickerOptions options) {
        super(options);
        wheelTime = new WheelTime(wheelsLayout, options.type, Gravity.CENTER, options.textSizeContent);
        wheelTime.setRangDate(options.startDate, options.endDate);
        Calendar now = Calendar.getInstance();
        wheelTime.setPicker(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
    }

    @Override
    protected void onSubmit(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            try {
                mPickerOptions.timeSelectListener.onTimeSelect(WheelTime.dateFormat.parse(wheelTime.getTime()), v);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
