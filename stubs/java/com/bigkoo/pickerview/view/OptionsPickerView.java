// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), not served here:
// one wheel per level (1 to 3); a lower level shows the list of the item chosen above it, and
// 确定 hands the chosen index of each level to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        float density = options.context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(options.context);
            wheel.setCyclic(false);
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(options.textSizeContent * density);
            wheel.setDividerColor(options.dividerColor);
            wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        wheels[0].setOnItemSelectedListener(index -> showLevel2());
        wheels[1].setOnItemSelectedListener(index -> showLevel3());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1));
        wheels[0].setCurrentItem(0);
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        showLevel2();
    }

    private void showLevel2() {
        if (options2 != null) {
            wheels[1].setAdapter(new ArrayWheelAdapter<>(at(options2, wheels[0].getCurrentItem())));
            wheels[1].setCurrentItem(0);
        }
        showLevel3();
    }

    private void showLevel3() {
        if (options3 != null) {
            List<List<T>> lists = at(options3, wheels[0].getCurrentItem());
            wheels[2].setAdapter(new ArrayWheelAdapter<>(at(lists, wheels[1].getCurrentItem())));
            wheels[2].setCurrentItem(0);
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    @Override
    protected void onSubmit(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    options2 == null ? 0 : wheels[1].getCurrentItem(),
                    options3 == null ? 0 : wheels[2].getCurrentItem(), v);
        }
    }
}
