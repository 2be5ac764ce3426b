/*
 * Binds the often-goods list screen's five view fields through ButterKnife and routes the reload
 * button's click to the activity; inject must run before any field is read, and reset later clears
 * them.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

public class V4_OftenGoodsListActivity$$ViewInjector<T extends V4_OftenGoodsListActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView fails with its description string if the ID is absent, and castView
   * fails if the view's type does not match the field, so binding stops at the first mismatch.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.srl_content, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.srl_content, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_request_failed, "field 'llRequestFailed'");
    target.llRequestFailed = finder.castView(view, R.id.ll_request_failed, "field 'llRequestFailed'");
    view = finder.findRequiredView(source, R.id.ll_data_is_empty, "field 'llDataIsEmpty'");
    target.llDataIsEmpty = finder.castView(view, R.id.ll_data_is_empty, "field 'llDataIsEmpty'");
    view = finder.findRequiredView(source, R.id.btn_reloading, "method 'onClickListernerOrder'");
    // The debouncing listener drops taps repeated in quick succession, so one burst triggers a
    // single call to onClickListernerOrder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClickListernerOrder();
      }
    });
  }

  /**
   * Only the five fields are nulled; the reload button keeps its click listener.
   */
  @Override public void reset(T target) {
    target.lvContent = null;
    target.llContent = null;
    target.mRefreshLayout = null;
    target.llRequestFailed = null;
    target.llDataIsEmpty = null;
  }
}
