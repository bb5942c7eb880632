package com.lanrario.yashanghui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The pages of the three coupon forms: a ListFragmentPagerAdapter under the name its screen uses.
 */
public class AdapterFuLiPager extends ListFragmentPagerAdapter {

    public AdapterFuLiPager(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
