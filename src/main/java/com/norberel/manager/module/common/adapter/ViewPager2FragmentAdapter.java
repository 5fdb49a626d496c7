/*
 * Serves pager pages from a fragment list given by either a host activity or a parent fragment.
 */
package com.norberel.manager.module.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * function：Vp2适配器
 */
public class ViewPager2FragmentAdapter extends FragmentStateAdapter {

    private List<Fragment> mFragments;


    public ViewPager2FragmentAdapter(@NonNull FragmentActivity fragmentActivity,List<Fragment> fragments) {
        super(fragmentActivity);
        initFragments(fragments);
    }

    private void initFragments(List<Fragment> list) {
        // Keeps the caller's list reference, so later changes to that list change the pages
        // served.
        mFragments = list;
    }

    public ViewPager2FragmentAdapter(@NonNull Fragment fragment,List<Fragment> fragments) {
        super(fragment);
        initFragments(fragments);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A null or empty list yields a blank Fragment. Otherwise the position wraps by modulo:
        // position 5 over 3 fragments returns index 2.
        int count = getItemCount();
        if(count == 0) {
            return new Fragment();
        }
        return mFragments.get(position % count);
    }

    @Override
    public int getItemCount() {
        return mFragments != null ? mFragments.size() : 0;
    }

}
