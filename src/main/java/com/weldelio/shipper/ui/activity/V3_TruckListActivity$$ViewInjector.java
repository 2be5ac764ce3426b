/*
 * Binds the truck list screen's four views, the list, swipe-refresh container, frame layout and
 * text view, by id into the activity's fields, and nulls all four on reset.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.shipper.R;

public class V3_TruckListActivity$$ViewInjector<T extends V3_TruckListActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required; if an id is absent from the inflated layout, or the view has the
   * wrong type, the finder fails with a message naming the field rather than leaving it null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lv_content, "field 'lvResult'");
    target.lvResult = (LoadMoreListView) finder.castView(view, R.id.lv_content, "field 'lvResult'");
    view = (View) finder.findRequiredView(source, R.id.srl_content, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.srl_content, "field 'mRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.layout_text, "field 'layout'");
    target.layout = (FrameLayout) finder.castView(view, R.id.layout_text, "field 'layout'");
    view = (View) finder.findRequiredView(source, R.id.id_text, "field 'text'");
    target.text = (TextView) finder.castView(view, R.id.id_text, "field 'text'");
  }

  @Override public void reset(T target) {
    target.lvResult = null;
    target.mRefreshLayout = null;
    target.layout = null;
    target.text = null;
  }
}
