// Stand-in for Android-PickerView's WheelTime (com.bigkoo.pickerview), not served here: drives
// six WheelViews (year, month, day, hour, minute, second). It uses the wheels with ids year,
// month, day, hour, min, second inside the given view, or adds its own to it (a ViewGroup).
// The date shown is kept a real date (day within the month) and within the range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WheelTime {
    /** The format of getTime(). */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels = new WheelView[6];
    private Calendar start = date(1900, 0, 1, 0, 0, 0);
    private Calendar end = date(2100, 11, 31, 23, 59, 59);
    private final Calendar current = Calendar.getInstance();
    private int shownDays;

    /** gravity is not used: the wheels centre their text. textSize is in dp. */
    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        Context context = view.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < wheels.length; i++) {
            int id = context.getResources().getIdentifier(IDS[i], "id", context.getPackageName());
            WheelView wheel = id == 0 ? null : view.findViewById(id);
            if (wheel == null) {
                wheel = new WheelView(context);
                ((ViewGroup) view).addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            wheel.setVisibility(i < type.length && type[i] ? View.VISIBLE : View.GONE);
            wheel.setTextSize(textSize * density);
            wheel.setOnItemSelectedListener(index -> onWheelChanged());
            wheels[i] = wheel;
        }
        wheels[1].setAdapter(numbers(1, 12, UNITS[1]));
        wheels[3].setAdapter(numbers(0, 23, UNITS[3]));
        wheels[4].setAdapter(numbers(0, 59, UNITS[4]));
        wheels[5].setAdapter(numbers(0, 59, UNITS[5]));
        setRangDate(null, null);
    }

    /** The dates that can be chosen; a null side keeps 1900 / 2100. */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) start = (Calendar) startDate.clone();
        if (endDate != null) end = (Calendar) endDate.clone();
        wheels[0].setAdapter(numbers(start.get(Calendar.YEAR), end.get(Calendar.YEAR), UNITS[0]));
        show(current);
    }

    /** month is 0-based, as Calendar.MONTH. */
    public void setPicker(int year, int month, int day) {
        setPicker(year, month, day, 0, 0, 0);
    }

    public void setPicker(int year, int month, int day, int h, int m, int s) {
        show(date(year, month, day, h, m, s));
    }

    /** The date shown, in dateFormat. */
    public String getTime() {
        return dateFormat.format(current.getTime());
    }

    private void onWheelChanged() {
        int year = start.get(Calendar.YEAR) + wheels[0].getCurrentItem();
        int month = wheels[1].getCurrentItem();
        int maxDay = date(year, month, 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(wheels[2].getCurrentItem() + 1, maxDay);
        show(date(year, month, day, wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem()));
    }

    private void show(Calendar c) {
        Calendar shown = c.before(start) ? start : c.after(end) ? end : c;
        current.setTimeInMillis(shown.getTimeInMillis());
        int days = current.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (days != shownDays) {
            shownDays = days;
            wheels[2].setAdapter(numbers(1, days, UNITS[2]));
        }
        wheels[0].setCurrentItem(current.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        wheels[1].setCurrentItem(current.get(Calendar.MONTH));
        wheels[2].setCurrentItem(current.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(current.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(current.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(current.get(Calendar.SECOND));
    }

    private static ArrayWheelAdapter<String> numbers(int from, int to, String unit) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // The unit is part of each item's text here, while the library's WheelTime shows bare
            // numbers and draws the unit as a label beside the chosen row.
            items.add((i < 10 ? "0" + i : String.valueOf(i)) + unit);
        }
        return new ArrayWheelAdapter<>(items);
    }

    private static Calendar date(int year, int month, int day, int h, int m, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, h, m, s);
        return c;
    }
}
