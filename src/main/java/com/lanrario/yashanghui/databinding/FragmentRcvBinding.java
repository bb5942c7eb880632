/*
 * Wraps the fragment_rcv layout, whose root is a LinearLayout, and exposes its SwipeRefreshLayout
 * and RecyclerView as final fields. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required child by id and either constructs the holder or throws, naming
 * the first id it cannot find. bind can also be called directly on a view that is already
 * inflated.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
public final class FragmentRcvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout mSwipeRefreshLayout;

    @NonNull
    public final RecyclerView myrcv;

    /**
     * Only bind calls this, and only after every child has been found, so no field is ever null.
     */
    private FragmentRcvBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView myrcv) {
        this.rootView = rootView;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.myrcv = myrcv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRcvBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRcvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so parent only supplies layout params.
        // Attaching is done by hand below, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_rcv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRcvBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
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

            return new FragmentRcvBinding((LinearLayout) rootView, mSwipeRefreshLayout, myrcv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
