// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview), not served here:
// what the builders set, read by the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentTitle = "";
    public int dividerColor = 0xFFd5d5d5;
    /**
     * Black in this stub, while the library's default centre text colour is the dark grey
     * 0xFF2a2a2a.
     */
    public int textColorCenter = Color.BLACK;
    public int textSizeContent = 18;
    /** Wheels shown: year, month, day, hour, minute, second. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /** Range of the time picker; null means no bound on that side. */
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
