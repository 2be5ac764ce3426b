/*
 * Binds the SwipeRefreshLayout with id srl_content into the activity's mRefreshLayout field when
 * ButterKnife injects the target, and clears that field again on reset.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.weldelio.shipper.R;

public class V4_CreditQueryResultActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.V4_CreditQueryResultActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no srl_content
    // view.
    view = finder.findRequiredView(source, R.id.srl_content, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.srl_content, "field 'mRefreshLayout'");
  }

  @Override public void reset(T target) {
    target.mRefreshLayout = null;
  }
}
