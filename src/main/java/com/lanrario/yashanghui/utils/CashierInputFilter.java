/*
 * Vets each edit of a money field by the full text it would produce, then keeps, rejects or
 * prefixes the insertion.
 */
package com.lanrario.yashanghui.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入: digits and one point, at most two decimals
 */
public class CashierInputFilter implements InputFilter {

    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // Returning "" drops the edit. With 12.3 shown, typing 45 would make 12.345, which has
        // three decimals, so it is refused.
        if (!result.matches("\\d*(\\.\\d{0," + DECIMALS + "})?")) {
            return "";
        }
        // For example, typing "." into an empty field inserts "0." instead.
        if (result.startsWith(".")) {
            return "0" + source.subSequence(start, end);
        }
        return null;
    }
}
