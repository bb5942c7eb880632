package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

/**
 * 视图绑定类
 */
public final class FragmentUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout mSwipeRefreshLayout;

    @NonNull
    public final RecyclerView myrcv;

    private FragmentUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView myrcv) {
        this.rootView = rootView;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.myrcv = myrcv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps parent's layout params while leaving the choice
        // to attach to the caller, who gets addView only when asking for it. parent must not be
        // null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View rootView) {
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

            // Reached only after both lookups have succeeded. If the root is not a
            // ConstraintLayout, the cast throws ClassCastException.
            return new FragmentUserBinding((ConstraintLayout) rootView, mSwipeRefreshLayout, myrcv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
