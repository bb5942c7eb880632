// Stand-in for Android-PickerView's WheelView (com.contrarywind), not served here: a wheel over
// an adapter's items, built on the platform NumberPicker (scrolls, flings, wraps when cyclic).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int dividerColor;
    private final Paint dividerPaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker reports each value it passes while scrolling, so the listener fires many
        // times per turn, while the library's WheelView reports once when the wheel settles.
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onItemSelectedListener != null && adapter != null && adapter.getItemsCount() > 0) {
                onItemSelectedListener.onItemSelected(newVal);
            }
        });
        setAdapterValues(new String[0]);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = itemText(adapter.getItem(i));
        }
        setAdapterValues(labels);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Wheels wrap from the last item to the first unless set otherwise. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    private void setAdapterValues(String[] labels) {
        int current = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, labels.length - 1));
        setDisplayedValues(labels.length > 0 ? labels : new String[]{""});
        setValue(Math.min(current, getMaxValue()));
        setWrapSelectorWheel(cyclic);
    }

    private static String itemText(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        // A null item shows as the text null here, while the library's WheelView shows nothing for
        // it and pads Integer items to two digits.
        return String.valueOf(item);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dividerColor != 0) {
            // Lines above and below the middle (chosen) row of the three shown.
            dividerPaint.setColor(dividerColor);
            float top = getHeight() / 3f;
            float bottom = getHeight() * 2 / 3f;
            canvas.drawLine(0, top, getWidth(), top, dividerPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        }
    }
}
