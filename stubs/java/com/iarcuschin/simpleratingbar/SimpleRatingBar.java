// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar), not served here: a row of stars (★ filled,
// ☆ empty) that keeps its rating; a tap on the n-th star sets rating n and tells the listener.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;

public class SimpleRatingBar extends TextView {
    private int numberOfStars = 5;
    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(0xFFFFB400);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        setClickable(true);
        showStars();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public void setNumberOfStars(int numberOfStars) {
        this.numberOfStars = Math.max(1, numberOfStars);
        rating = Math.min(rating, this.numberOfStars);
        showStars();
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0, Math.min(rating, numberOfStars));
        showStars();
        if (listener != null) {
            listener.onRatingChanged(this, this.rating, fromUser);
        }
    }

    private void showStars() {
        int filled = Math.round(rating);
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < numberOfStars; i++) {
            stars.append(i < filled ? '★' : '☆');
        }
        setText(stars);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int star = (int) (event.getX() * numberOfStars / getWidth()) + 1;
            setRating(Math.max(1, Math.min(star, numberOfStars)), true);
        }
        return super.onTouchEvent(event);
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }
}
