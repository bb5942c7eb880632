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
public final class FragmentServiceBinding implements ViewBinding {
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
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private FragmentServiceBinding(@NonNull LinearLayout rootView,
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
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; parent, when given, only lends layout params. addView
        // then attaches it only on request, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each break leaves this block and skips the constructor. The lookups run in field order,
        // so if several views are missing only the first is reported, for example
        // mSwipeRefreshLayout before myrcv.
        missingId: {
            id = R.id.mSwipeRefreshLayout;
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

            // The cast assumes the layout root is a LinearLayout; any other root type would throw
            // ClassCastException here.
            return new FragmentServiceBinding((LinearLayout) rootView, mSwipeRefreshLayout, myrcv,
                    rg, shipin, tupian, wenzhang);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
