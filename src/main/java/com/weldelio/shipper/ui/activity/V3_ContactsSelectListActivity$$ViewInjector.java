/*
 * Binds the select-contacts screen's list, content container and swipe layout by id. inject looks
 * each one up in the source and casts it into the matching activity field. reset sets all three
 * back to null.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.shipper.R;

public class V3_ContactsSelectListActivity$$ViewInjector<T extends V3_ContactsSelectListActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required and names its field in the failure, so the layout must define all
   * three ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lv_content, "field 'lvResult'");
    target.lvResult = (LoadMoreListView) finder.castView(view, R.id.lv_content, "field 'lvResult'");
    view = (View) finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = (LinearLayout) finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = (View) finder.findRequiredView(source, R.id.srl_content, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.srl_content, "field 'mRefreshLayout'");
  }

  /**
   * Clears every bound view so the activity no longer holds them.
   */
  @Override public void reset(T target) {
    target.lvResult = null;
    target.llContent = null;
    target.mRefreshLayout = null;
  }
}
