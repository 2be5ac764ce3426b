/*
 * Binds MyOrderFragment's layout views into its fields and sends clicks on the share and
 * close-marquee views to its onViewClicked handler. Unbind later nulls those fields and detaches
 * the listeners. The constructor must run first, on the UI thread, with the inflated root view.
 * Unbind may run only once per binding.
 */
package com.weldelio.shipper.order.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.common.widget.AutoScrollTextView;
import com.weldelio.common.widget.RecyclerViewWrapper.RecyclerViewWrapper;
import com.weldelio.shipper.R;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  /**
   * Clicked views are kept here so unbind can detach their listeners. The close-marquee view has
   * no fragment field, so this is its only reference.
   */
  private View tvShareGoodsView;
  private View ivCloseMarqueeView;

  @UiThread
  public MyOrderFragment_ViewBinding(final MyOrderFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The description names both the field and the click
    // method it serves, for the error message.
    view = Utils.findRequiredView(source, R.id.tv_share_goods, "field 'tvShareGoods' and method 'onViewClicked'");
    target.tvShareGoods = Utils.castView(view, R.id.tv_share_goods, "field 'tvShareGoods'", TextView.class);
    tvShareGoodsView = view;
    // The debouncing listener drops a click that comes too soon after another, so a double tap
    // does not run onViewClicked twice. Both views send their clicks to the same handler, which
    // receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitlebar = Utils.findRequiredViewAsType(source, R.id.ll_titlebar, "field 'llTitlebar'", RelativeLayout.class);
    target.myOrderTabLayout = Utils.findRequiredViewAsType(source, R.id.my_order_tab_layout, "field 'myOrderTabLayout'", TabLayout.class);
    target.histroyOrderTabLayout = Utils.findRequiredViewAsType(source, R.id.histroy_order_tab_layout, "field 'histroyOrderTabLayout'", TabLayout.class);
    target.rgTitle = Utils.findRequiredViewAsType(source, R.id.rg_title, "field 'rgTitle'", RadioGroup.class);
    target.rvwOrder = Utils.findRequiredViewAsType(source, R.id.rvw_order, "field 'rvwOrder'", RecyclerViewWrapper.class);
    target.tv_marquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tv_marquee'", AutoScrollTextView.class);
    target.rlMarquee = Utils.findRequiredViewAsType(source, R.id.rl_marquee, "field 'rlMarquee'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_marquee, "method 'onViewClicked'");
    ivCloseMarqueeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragment target = this.target;
    // A second unbind call throws here rather than failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareGoods = null;
    target.llTitlebar = null;
    target.myOrderTabLayout = null;
    target.histroyOrderTabLayout = null;
    target.rgTitle = null;
    target.rvwOrder = null;
    target.tv_marquee = null;
    target.rlMarquee = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // fragment.
    tvShareGoodsView.setOnClickListener(null);
    tvShareGoodsView = null;
    ivCloseMarqueeView.setOnClickListener(null);
    ivCloseMarqueeView = null;
  }
}
