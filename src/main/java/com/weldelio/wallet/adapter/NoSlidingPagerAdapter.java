package com.weldelio.wallet.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter over ready-made page views, for the payment dialogs whose pager is switched with
 * setCurrentItem rather than by swiping.
 */
public class NoSlidingPagerAdapter extends PagerAdapter {

    private List<View> mViewList;

    /**
     * The pages are already built, so the context is not needed.
     */
    public NoSlidingPagerAdapter(Context context, List<View> viewList) {
        // The list is held as given, not copied, so later changes to it are seen by the pager.
        this.mViewList = viewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so a page is its own key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        // A view can have only one parent, so a page view must not already be attached to another
        // container.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
