/*
 * Binds the select-from-order screen's list and swipe-refresh container from the layout into the
 * activity's fields, and clears both again on reset. Each lookup is required, so a layout missing
 * either id fails during inject with a message naming the field.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.shipper.R;

public class V3_SelectFromOrderActivity$$ViewInjector<T extends V3_SelectFromOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lv_content, "field 'lvResult'");
    target.lvResult = (LoadMoreListView) finder.castView(view, R.id.lv_content, "field 'lvResult'");
    view = (View) finder.findRequiredView(source, R.id.srl_content, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.srl_content, "field 'mRefreshLayout'");
  }

  @Override public void reset(T target) {
    target.lvResult = null;
    target.mRefreshLayout = null;
  }
}
