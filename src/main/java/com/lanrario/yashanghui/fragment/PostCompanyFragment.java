/*
 * Inflates its view binding and returns the root view; it loads no data and sets no listeners.
 */
package com.lanrario.yashanghui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrario.yashanghui.databinding.FragmentPostcompanyBinding;

public class PostCompanyFragment extends Fragment {

    private FragmentPostcompanyBinding mBinding;
    private String orderStatus = "";

    /**
     * Puts orderStates "1" into the arguments bundle of the new instance.
     */
    public static PostCompanyFragment newInstance() {
        PostCompanyFragment fragment = new PostCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderStates", "1");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated without a container, and the fragment manager attaches the
        // returned root.
        mBinding = FragmentPostcompanyBinding.inflate(getLayoutInflater());
        initPreData();

        return mBinding.getRoot();
    }

    private void initPreData() {

    }
}
