/*
 * Binds the personal center fragment's views from a given root view into the fragment's fields,
 * and sends clicks on six views to its onClickViews. Of those six, only the customer-service row
 * is also stored in a field; the integral, setting, avatar, evaluate and balance areas are wired
 * for clicks alone. Every lookup is required, so a missing id or a wrong view class throws during
 * construction. unbind clears the fragment's fields and detaches all six listeners, and it may run
 * only once per binding.
 */
package com.weldelio.shipper.user.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.common.widget.MyScrollView;
import com.weldelio.common.widget.SwipeRefreshLayout.SwipeRefreshLayout;
import com.weldelio.shipper.R;

public class PersonCenterFragment_ViewBinding implements Unbinder {
  private PersonCenterFragment target;

  private View rlCustomerServiceView;
  private View llIntegralView;
  private View ivSettingView;
  private View llAvatarView;
  private View llEvaluateView;
  private View llBalanceView;

  @UiThread
  public PersonCenterFragment_ViewBinding(final PersonCenterFragment target, View source) {
    this.target = target;

    View view;
    target.ivTitlebar = Utils.findRequiredViewAsType(source, R.id.iv_titlebar, "field 'ivTitlebar'", ImageView.class);
    target.ivBottomBackground = Utils.findRequiredViewAsType(source, R.id.iv_all_background, "field 'ivBottomBackground'", ImageView.class);
    target.ll_0001 = Utils.findRequiredViewAsType(source, R.id.ll_0001, "field 'll_0001'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivShen = Utils.findRequiredViewAsType(source, R.id.iv_shen, "field 'ivShen'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAuthenticationStatus = Utils.findRequiredViewAsType(source, R.id.iv_authentication_status, "field 'ivAuthenticationStatus'", ImageView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // cbListenOrder and, below, rlListenOrder are only stored; this binding attaches no listener
    // to either.
    target.cbListenOrder = Utils.findRequiredViewAsType(source, R.id.cb_listen_order, "field 'cbListenOrder'", CheckBox.class);
    // The description names both the field and the method, so a missing-id exception reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.rl_customer_service, "field 'rlCustomerService' and method 'onClickViews'");
    target.rlCustomerService = Utils.castView(view, R.id.rl_customer_service, "field 'rlCustomerService'", RelativeLayout.class);
    rlCustomerServiceView = view;
    // onClickViews receives the clicked view. All six listeners share DebouncingOnClickListener's
    // single enabled flag, so a tap on one area blocks taps on every other area until the posted
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    // These are cast to the project's own widget classes, so a layout that puts a different class
    // at these ids makes castView throw.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlListenOrder = Utils.findRequiredViewAsType(source, R.id.rl_listen_order, "field 'rlListenOrder'", RelativeLayout.class);
    // A click-only binding: the fragment has no field for this view, so the View is kept here only
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onClickViews'");
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClickViews'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onClickViews'");
    llAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "method 'onClickViews'");
    llEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onClickViews'");
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  /**
   * Overrides must call this through super, or the fragment's fields and listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonCenterFragment target = this.target;
    // A second unbind fails here, before it reaches the listener fields that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the old views be collected while the fragment object lives on, as it can
    // after its view hierarchy is destroyed.
    target.ivTitlebar = null;
    target.ivBottomBackground = null;
    target.ll_0001 = null;
    target.tvTitleName = null;
    target.ivAvatar = null;
    target.ivShen = null;
    target.tvName = null;
    target.ivAuthenticationStatus = null;
    target.tvEvaluate = null;
    target.tvIntegral = null;
    target.tvBalance = null;
    target.recyclerView = null;
    target.cbListenOrder = null;
    target.rlCustomerService = null;
    target.scrollView = null;
    target.swipeRefreshLayout = null;
    target.rlListenOrder = null;

    // Each listener captures the fragment, so removing it keeps a detached view from holding the
    // fragment reachable.
    rlCustomerServiceView.setOnClickListener(null);
    rlCustomerServiceView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llAvatarView.setOnClickListener(null);
    llAvatarView = null;
    llEvaluateView.setOnClickListener(null);
    llEvaluateView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
  }
}
