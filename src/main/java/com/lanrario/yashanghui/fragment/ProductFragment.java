/*
 * Inflates its view binding and copies the orderStates argument into orderStatus; it loads no data
 * and sets no listeners.
 */
package com.lanrario.yashanghui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrario.yashanghui.databinding.FragmentProductBinding;

public class ProductFragment extends Fragment {

    private FragmentProductBinding mBinding;
    private String orderStatus = "";

    /**
     * Always stores orderStates "1", so an instance made here ends up with orderStatus "1".
     */
    public static ProductFragment newInstance() {
        ProductFragment fragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderStates", "1");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentProductBinding.inflate(getLayoutInflater());
        initPreData();
        return mBinding.getRoot();
    }

    /**
     * Relies on the bundle from newInstance; getArguments is null for an instance created without
     * it.
     */
    private void initPreData() {
        Bundle bundle = getArguments();
        orderStatus = bundle.getString("orderStates");
    }
}
