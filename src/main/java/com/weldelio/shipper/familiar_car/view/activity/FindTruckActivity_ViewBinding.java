/*
 * Connects FindTruckActivity to its layout. The constructor finds each required view by id, stores
 * nine of them in the activity's fields, and gives four views debounced click listeners that all
 * forward to the single onViewClicked handler. It keeps those four views so unbind can detach
 * their listeners, and unbind may run only once, clearing everything the constructor set.
 */
package com.weldelio.shipper.familiar_car.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.shipper.R;

public class FindTruckActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is how a repeated unbind is caught.
   */
  private FindTruckActivity target;

  /**
   * Clickable views held for unbind; only the permission-failure view is also an activity field.
   */
  private View rlPermissionFailView;
  private View llDepartView;
  private View llDestinationView;
  private View llTruckTypeAndLengthView;

  @UiThread
  public FindTruckActivity_ViewBinding(FindTruckActivity target) {
    // Without an explicit root, lookups run over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindTruckActivity_ViewBinding(FindTruckActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup throw with the quoted field name, so a
    // layout change must keep every id used here.
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
    target.ivDepartArrowsDown = Utils.findRequiredViewAsType(source, R.id.iv_depart_arrows_down, "field 'ivDepartArrowsDown'", ImageView.class);
    target.tvDestation = Utils.findRequiredViewAsType(source, R.id.tv_destation, "field 'tvDestation'", TextView.class);
    target.ivDestinationArrowsDown = Utils.findRequiredViewAsType(source, R.id.iv_destination_arrows_down, "field 'ivDestinationArrowsDown'", ImageView.class);
    target.tvTruckTypeAndLength = Utils.findRequiredViewAsType(source, R.id.tv_truck_type_and_length, "field 'tvTruckTypeAndLength'", TextView.class);
    target.ivTruckArrowsDown = Utils.findRequiredViewAsType(source, R.id.iv_truck_arrows_down, "field 'ivTruckArrowsDown'", ImageView.class);
    target.rlOptions = Utils.findRequiredViewAsType(source, R.id.rl_options, "field 'rlOptions'", RelativeLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    // A view that is both a field and a click target is fetched untyped, cast for the field, and
    // the raw view kept for unbind.
    View view = Utils.findRequiredView(source, R.id.rl_permission_fail, "field 'rlPermissionFail' and method 'onViewClicked'");
    target.rlPermissionFail = Utils.castView(view, R.id.rl_permission_fail, "field 'rlPermissionFail'", RelativeLayout.class);
    rlPermissionFailView = view;
    // Every click target here passes itself to onViewClicked, so the activity must tell them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The depart, destination and truck rows are click targets only, with no activity field.
    view = Utils.findRequiredView(source, R.id.ll_depart, "method 'onViewClicked'");
    llDepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_destination, "method 'onViewClicked'");
    llDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_truck_type_and_length, "method 'onViewClicked'");
    llTruckTypeAndLengthView = view;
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
    FindTruckActivity target = this.target;
    // target is nulled before anything else, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepart = null;
    target.ivDepartArrowsDown = null;
    target.tvDestation = null;
    target.ivDestinationArrowsDown = null;
    target.tvTruckTypeAndLength = null;
    target.ivTruckArrowsDown = null;
    target.rlOptions = null;
    target.appbarLayout = null;
    target.rlPermissionFail = null;

    // Detaching listeners drops the activity reference each anonymous listener holds.
    rlPermissionFailView.setOnClickListener(null);
    rlPermissionFailView = null;
    llDepartView.setOnClickListener(null);
    llDepartView = null;
    llDestinationView.setOnClickListener(null);
    llDestinationView = null;
    llTruckTypeAndLengthView.setOnClickListener(null);
    llTruckTypeAndLengthView = null;
  }
}
