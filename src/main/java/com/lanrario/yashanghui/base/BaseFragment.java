/*
 * Fragment template. onCreateView gets a RequestModel scoped to this fragment and inflates through
 * setLayout; onViewCreated then runs initView and setUpView, so both hooks can rely on the view
 * and the model. One loading popup is built lazily from the host activity.
 */
package com.lanrario.yashanghui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanrario.yashanghui.model.RequestModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * Base of the coupon-form fragments: onCreateView makes the RequestModel and calls setLayout,
 * then initView and setUpView once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected RequestModel requestModel;
    private LoadingPopupView loadingPopupView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created before setLayout so the layout hook may use it. It is scoped to this fragment,
        // not shared with the activity.
        requestModel = new ViewModelProvider(this).get(RequestModel.class);
        return setLayout(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setUpView();
    }

    protected abstract View setLayout(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    protected abstract void setUpView();

    public void showLoading() {
        if (loadingPopupView == null) {
            // Built on first use from the host activity and reused afterwards.
            loadingPopupView = new XPopup.Builder(getActivity()).asLoading("加载中...");
        }
        loadingPopupView.show();
    }

    public void dismissLoading() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }
}
