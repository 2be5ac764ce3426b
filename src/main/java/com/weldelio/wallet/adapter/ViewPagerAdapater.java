/*
 * Serves a fixed list of BaseInvestFragment pages to a ViewPager through FragmentPagerAdapter. The
 * list is kept as given, so count, items and titles all follow it.
 */
package com.weldelio.wallet.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.weldelio.wallet.ui.fragment.BaseInvestFragment;

import java.util.List;

/**
 * Pager adapter over tab fragments; each tab's title is its fragment's page title.
 */
public class ViewPagerAdapater extends FragmentPagerAdapter {

    private List<BaseInvestFragment> mFragments;

    public ViewPagerAdapater(FragmentManager fm, List<BaseInvestFragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each tab's label is whatever that fragment's getPageTitle returns.
        return mFragments.get(position).getPageTitle();
    }
}
