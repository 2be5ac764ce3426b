/*
 * Connects TruckInfoActivity to its layout. The constructor finds each required view by id,
 * assigns nineteen of them to the activity's fields and wires six debounced click listeners, each
 * calling its own activity method. The binding keeps the six clickable views so unbind can remove
 * their listeners, and unbind may run only once, clearing every field it set.
 */
package com.weldelio.shipper.familiar_car.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.shipper.R;

public class TruckInfoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, which marks the binding as cleared.
   */
  private TruckInfoActivity target;

  /**
   * Clickable views held only for unbind; five are also activity fields, while the ll_btn_two view
   * is kept solely here.
   */
  private View llAddressView;
  private View ivMessageView;
  private View ivCallView;
  private View tvBtnOneView;
  private View llDriverInfoView;
  private View llBtnTwoView;

  @UiThread
  public TruckInfoActivity_ViewBinding(TruckInfoActivity target) {
    // Without an explicit root, lookups run over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TruckInfoActivity_ViewBinding(TruckInfoActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw with the quoted field name,
    // so layout changes must keep every id here.
    target.ivTruck = Utils.findRequiredViewAsType(source, R.id.iv_truck, "field 'ivTruck'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Views that are both fields and click targets are looked up untyped, cast for the field, and
    // the raw view saved for unbind.
    View view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'truckPosition'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tapping the address row calls truckPosition with no arguments; the clicked view is
        // discarded.
        target.truckPosition();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", RatingBar.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTruckInfo = Utils.findRequiredViewAsType(source, R.id.tv_truck_info, "field 'tvTruckInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'message'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'call'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // call is the only handler here that receives the clicked view.
        target.call(p0);
      }
    });
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", NestedScrollView.class);
    target.tvTruckText = Utils.findRequiredViewAsType(source, R.id.tv_truck_text, "field 'tvTruckText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_one, "field 'tvBtnOne' and method 'addFamiliar'");
    target.tvBtnOne = Utils.castView(view, R.id.tv_btn_one, "field 'tvBtnOne'", TextView.class);
    tvBtnOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFamiliar();
      }
    });
    // tv_btn_two gets a field but no listener; the second button's taps are caught on ll_btn_two
    // below and go to order.
    target.tvBtnTwo = Utils.findRequiredViewAsType(source, R.id.tv_btn_two, "field 'tvBtnTwo'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_driver_info, "field 'llDriverInfo' and method 'userInfo'");
    target.llDriverInfo = Utils.castView(view, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
    llDriverInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfo();
      }
    });
    // This row has no activity field, so the saved view reference is the only way unbind can reach
    // it.
    view = Utils.findRequiredView(source, R.id.ll_btn_two, "method 'order'");
    llBtnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TruckInfoActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views after unbind.
    target.ivTruck = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvTime = null;
    target.tvCity = null;
    target.ivUserAvatar = null;
    target.rbScore = null;
    target.tvUserName = null;
    target.tvOrderNum = null;
    target.tvTruckInfo = null;
    target.ivMessage = null;
    target.ivCall = null;
    target.svContent = null;
    target.tvTruckText = null;
    target.tvBtnOne = null;
    target.tvBtnTwo = null;
    target.llTime = null;
    target.llContent = null;
    target.llDriverInfo = null;

    // Detaching listeners drops the activity reference each anonymous listener holds.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    tvBtnOneView.setOnClickListener(null);
    tvBtnOneView = null;
    llDriverInfoView.setOnClickListener(null);
    llDriverInfoView = null;
    llBtnTwoView.setOnClickListener(null);
    llBtnTwoView = null;
  }
}
