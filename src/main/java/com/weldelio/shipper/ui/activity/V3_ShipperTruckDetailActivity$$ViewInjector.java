/*
 * Binds the truck detail screen's views into the activity's package-visible fields, wires their
 * click handlers, and clears the fields again on reset. inject looks up each id with
 * findRequiredView, casts it to the field's type with castView and stores it on the target. Five
 * ids (iv_car, btn_deletecar, btn_to_order, ll_driver, btn_calldriver) also get a
 * DebouncingOnClickListener that forwards to one no-argument method of the activity. The
 * description strings passed to the finder name the field or method that needed the view, so a
 * failed lookup reports which binding it belonged to.
 */
package com.weldelio.shipper.ui.activity;

import com.weldelio.shipper.R;

public class V3_ShipperTruckDetailActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.V3_ShipperTruckDetailActivity> implements butterknife.ButterKnife.Injector<T> {

  /**
   * Lookups run in order and each one must succeed, so the first missing or wrongly typed view
   * stops the binding and the fields after it stay unset. The single local view is reused for
   * every id, so each listener must be attached before view is reassigned.
   */
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    android.view.View view;
    view = finder.findRequiredView(source, R.id.iv_avatar_driver, "field 'iv_avatar_driver'");
    target.iv_avatar_driver = finder.castView(view, R.id.iv_avatar_driver, "field 'iv_avatar_driver'");
    view = finder.findRequiredView(source, R.id.rb_comment, "field 'rb_comment'");
    target.rb_comment = finder.castView(view, R.id.rb_comment, "field 'rb_comment'");
    view = finder.findRequiredView(source, R.id.tv_drivername, "field 'tv_drivername'");
    target.tv_drivername = finder.castView(view, R.id.tv_drivername, "field 'tv_drivername'");
    view = finder.findRequiredView(source, R.id.tv_driver_mobile, "field 'tv_driver_mobile'");
    target.tv_driver_mobile = finder.castView(view, R.id.tv_driver_mobile, "field 'tv_driver_mobile'");
    view = finder.findRequiredView(source, R.id.tv_plate, "field 'tv_plate'");
    target.tv_plate = finder.castView(view, R.id.tv_plate, "field 'tv_plate'");
    view = finder.findRequiredView(source, R.id.tv_updata_time, "field 'tv_updata_time'");
    target.tv_updata_time = finder.castView(view, R.id.tv_updata_time, "field 'tv_updata_time'");
    view = finder.findRequiredView(source, R.id.tv_driverCount, "field 'tv_driverCount'");
    target.tv_driverCount = finder.castView(view, R.id.tv_driverCount, "field 'tv_driverCount'");
    view = finder.findRequiredView(source, R.id.tv_toLocationinfo, "field 'tv_toLocationinfo'");
    target.tv_toLocationinfo = finder.castView(view, R.id.tv_toLocationinfo, "field 'tv_toLocationinfo'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow'");
    target.iv_arrow = finder.castView(view, R.id.iv_arrow, "field 'iv_arrow'");
    view = finder.findRequiredView(source, R.id.ll_toLocationinfo, "field 'll_toLocationinfo'");
    target.ll_toLocationinfo = finder.castView(view, R.id.ll_toLocationinfo, "field 'll_toLocationinfo'");
    view = finder.findRequiredView(source, R.id.tv_businesscity, "field 'tv_businesscity'");
    target.tv_businesscity = finder.castView(view, R.id.tv_businesscity, "field 'tv_businesscity'");
    view = finder.findRequiredView(source, R.id.tv_trucktype, "field 'tv_trucktype'");
    target.tv_trucktype = finder.castView(view, R.id.tv_trucktype, "field 'tv_trucktype'");
    view = finder.findRequiredView(source, R.id.tv_trucktypelen, "field 'tv_trucktypelen'");
    target.tv_trucktypelen = finder.castView(view, R.id.tv_trucktypelen, "field 'tv_trucktypelen'");
    // iv_car is both a field and a click target, so its description names the field and the method
    // together.
    view = finder.findRequiredView(source, R.id.iv_car, "field 'iv_car' and method 'oniv_carClick'");
    target.iv_car = finder.castView(view, R.id.iv_car, "field 'iv_car'");
    // DebouncingOnClickListener drops a tap that follows too quickly after another, so a double
    // tap on the photo runs oniv_carClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.oniv_carClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_distance, "field 'll_distance'");
    target.ll_distance = finder.castView(view, R.id.ll_distance, "field 'll_distance'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_distance = finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
    // v_distance is declared as a plain View, so it is stored without castView.
    view = finder.findRequiredView(source, R.id.v_distance, "field 'v_distance'");
    target.v_distance = view;
    // btn_deletecar and btn_to_order are bound the same way as iv_car: the field is stored first,
    // then the listener goes on the same view.
    view = finder.findRequiredView(source, R.id.btn_deletecar, "field 'btn_deletecar' and method 'onBtnDeleteCar'");
    target.btn_deletecar = finder.castView(view, R.id.btn_deletecar, "field 'btn_deletecar'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnDeleteCar();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_to_order, "field 'btn_to_order' and method 'onBtnToOrder'");
    target.btn_to_order = finder.castView(view, R.id.btn_to_order, "field 'btn_to_order'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnToOrder();
        }
      });
    // ll_driver and btn_calldriver have no field on the activity; they are looked up only to
    // receive a listener, which is why reset does not touch them.
    view = finder.findRequiredView(source, R.id.ll_driver, "method 'onLLDriverClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onLLDriverClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_calldriver, "method 'onBtnCallDriver'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnCallDriver();
        }
      });
  }

  /**
   * Nulls all nineteen stored fields so the activity drops its view references; the click
   * listeners set in inject stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.iv_avatar_driver = null;
    target.rb_comment = null;
    target.tv_drivername = null;
    target.tv_driver_mobile = null;
    target.tv_plate = null;
    target.tv_updata_time = null;
    target.tv_driverCount = null;
    target.tv_toLocationinfo = null;
    target.iv_arrow = null;
    target.ll_toLocationinfo = null;
    target.tv_businesscity = null;
    target.tv_trucktype = null;
    target.tv_trucktypelen = null;
    target.iv_car = null;
    target.ll_distance = null;
    target.tv_distance = null;
    target.v_distance = null;
    target.btn_deletecar = null;
    target.btn_to_order = null;
  }
}
