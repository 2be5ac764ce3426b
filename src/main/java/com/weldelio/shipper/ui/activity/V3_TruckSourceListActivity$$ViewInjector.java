/*
 * Binds the activity's two annotated views: inject finds each required view by id in source, casts
 * it and stores it on the target, and reset clears both fields.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.shipper.R;

public class V3_TruckSourceListActivity$$ViewInjector<T extends V3_TruckSourceListActivity> implements ButterKnife.Injector<T> {
  /**
   * The quoted text names the target field and goes into the error ButterKnife raises when a
   * required view is missing or has the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'lvViolateResult'");
    target.lvViolateResult = (LoadMoreListView) finder.castView(view, R.id.listView, "field 'lvViolateResult'");
    view = finder.findRequiredView(source, R.id.srl_content, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.srl_content, "field 'mRefreshLayout'");
  }

  @Override public void reset(T target) {
    target.lvViolateResult = null;
    target.mRefreshLayout = null;
  }
}
