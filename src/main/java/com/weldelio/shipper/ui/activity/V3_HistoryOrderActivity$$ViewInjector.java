/*
 * Binds the history-order screen's four tab buttons, its load-more list and its swipe-refresh
 * layout to the activity's fields, and sends taps on each tab to that activity's matching click
 * handler. inject finds each view by id, casts it to the field's type and attaches a
 * DebouncingOnClickListener where a handler exists. reset nulls every field that inject set.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.common.ui.widget.LinearLayoutButton;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.shipper.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class V3_HistoryOrderActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.V3_HistoryOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no such id, so a renamed id
    // shows up as an error when the views are bound rather than as a null field later.
    view = finder.findRequiredView(source, R.id.ll_quanbu, "field 'llQuanBu' and method 'onAllClick'");
    target.llQuanBu = (LinearLayoutButton) finder.castView(view, R.id.ll_quanbu, "field 'llQuanBu'");
    // DebouncingOnClickListener only calls doClick, so the tab handler runs from there and the
    // clicked view p0 is never passed on.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAllClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_daipingjia, "field 'll_daipingjia' and method 'onll_daipingjiaClick'");
    target.ll_daipingjia = (LinearLayoutButton) finder.castView(view, R.id.ll_daipingjia, "field 'll_daipingjia'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onll_daipingjiaClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_yipingjia, "field 'll_yipingjia' and method 'onll_yipingjiaClick'");
    target.ll_yipingjia = (LinearLayoutButton) finder.castView(view, R.id.ll_yipingjia, "field 'll_yipingjia'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onll_yipingjiaClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_yishixiao, "field 'll_yishixiao' and method 'onll_yishixiaoClick'");
    target.ll_yishixiao = (LinearLayoutButton) finder.castView(view, R.id.ll_yishixiao, "field 'll_yishixiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onll_yishixiaoClick();
        }
      });
    // The list and the refresh layout get no click listener; only the four tabs are wired to
    // handlers.
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvResult'");
    target.lvResult = (LoadMoreListView) finder.castView(view, R.id.lv_content, "field 'lvResult'");
    view = finder.findRequiredView(source, R.id.srl_content, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.srl_content, "field 'mRefreshLayout'");
  }

  /**
   * Clears the same six fields inject assigned, in the same order, so the activity holds no view
   * references after reset.
   */
  @Override public void reset(T target) {
    target.llQuanBu = null;
    target.ll_daipingjia = null;
    target.ll_yipingjia = null;
    target.ll_yishixiao = null;
    target.lvResult = null;
    target.mRefreshLayout = null;
  }
}
