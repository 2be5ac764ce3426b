/*
 * Binds the activity's swipe-refresh layout and list view from the source hierarchy onto the
 * target's fields, and wires the submit button to the target's submit handler through a debouncing
 * click listener. Reset clears only the two view fields and leaves the click listener attached.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.shipper.R;

public class V3_TruckSelectCityInsideActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.V3_TruckSelectCityInsideActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.srl_content, "field 'srl_content'");
    target.srl_content = finder.castView(view, R.id.srl_content, "field 'srl_content'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lv_content'");
    target.lv_content = finder.castView(view, R.id.lv_content, "field 'lv_content'");
    // The button has no field on the target. This lookup only attaches the listener, and it fails
    // when the view is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_sunmit, "method 'Onbtn_sunmitClik'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Onbtn_sunmitClik();
        }
      });
  }

  @Override public void reset(T target) {
    target.srl_content = null;
    target.lv_content = null;
  }
}
