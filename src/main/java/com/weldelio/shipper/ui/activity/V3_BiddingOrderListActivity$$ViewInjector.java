/*
 * Binds the bidding-order list screen's five views to the activity's fields and connects the three
 * sort buttons to their click handlers, then clears those fields again. inject looks up each
 * required view by id in the source and casts it into the matching field. For each sort button it
 * then attaches a debouncing listener that calls the activity's handler for that button. reset
 * nulls the same five fields.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.common.ui.widget.LinearLayoutSortButton;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.shipper.R;

public class V3_BiddingOrderListActivity$$ViewInjector<T extends V3_BiddingOrderListActivity>
    implements ButterKnife.Injector<T> {
  /**
   * The description passed with each lookup names the field, and the method where there is one, so
   * a missing or wrongly typed view reports which binding failed. The looked-up view is kept in a
   * local so the listener goes onto the same view that was cast into the field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_quanbu, "field 'llQuanBu' and method 'onAllClick'");
    target.llQuanBu = finder.castView(view, R.id.ll_quanbu, "field 'llQuanBu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAllClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_daichengjia, "field 'llDaiChengJia' and method 'onDaiChengJiaoClick'");
    target.llDaiChengJia = finder.castView(view, R.id.ll_daichengjia, "field 'llDaiChengJia'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onDaiChengJiaoClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_daizhifu, "field 'llDaiZhiFu' and method 'onDaiZhiFuClick'");
    target.llDaiZhiFu = finder.castView(view, R.id.ll_daizhifu, "field 'llDaiZhiFu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onDaiZhiFuClick();
        }
      });
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvResult'");
    target.lvResult = finder.castView(view, R.id.lv_content, "field 'lvResult'");
    view = finder.findRequiredView(source, R.id.srl_content, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.srl_content, "field 'mRefreshLayout'");
  }

  /**
   * Drops the activity's references to the five bound views; any click listeners set by inject are
   * not removed here.
   */
  @Override public void reset(T target) {
    target.llQuanBu = null;
    target.llDaiChengJia = null;
    target.llDaiZhiFu = null;
    target.lvResult = null;
    target.mRefreshLayout = null;
  }
}
