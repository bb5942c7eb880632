package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

/**
 * 视图绑定类
 */
public final class FragmentServicemyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout mSwipeRefreshLayout;

    @NonNull
    public final RecyclerView myrcv;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final RadioButton shipin;

    @NonNull
    public final RadioButton tupian;

    @NonNull
    public final RadioButton wenzhang;

    /**
     * Reachable only from bind, so every field is non-null once an instance exists.
     */
    private FragmentServicemyBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView myrcv,
            @NonNull RadioGroup rg, @NonNull RadioButton shipin, @NonNull RadioButton tupian,
            @NonNull RadioButton wenzhang) {
        this.rootView = rootView;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.myrcv = myrcv;
        this.rg = rg;
        this.shipin = shipin;
        this.tupian = tupian;
        this.wenzhang = wenzhang;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServicemyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServicemyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied below instead of by the inflater. A true value with a null
        // parent ends in a NullPointerException from addView.
        View root = inflater.inflate(R.layout.fragment_servicemy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServicemyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.mSwipeRefreshLayout;
            // findChildViewById searches rootView's descendants, and its generic result is cast to
            // the variable's type on assignment. A view with this id but of another class
            // therefore throws ClassCastException rather than reaching the null check.
            SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.myrcv;
            RecyclerView myrcv = ViewBindings.findChildViewById(rootView, id);
            if (myrcv == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.shipin;
            RadioButton shipin = ViewBindings.findChildViewById(rootView, id);
            if (shipin == null) {
                break missingId;
            }

            id = R.id.tupian;
            RadioButton tupian = ViewBindings.findChildViewById(rootView, id);
            if (tupian == null) {
                break missingId;
            }

            id = R.id.wenzhang;
            RadioButton wenzhang = ViewBindings.findChildViewById(rootView, id);
            if (wenzhang == null) {
                break missingId;
            }

            return new FragmentServicemyBinding((LinearLayout) rootView, mSwipeRefreshLayout, myrcv,
                    rg, shipin, tupian, wenzhang);
        }
        // For example, a layout lacking the rg view yields a message ending in a resource name
        // such as com.lanrario.yashanghui:id/rg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
