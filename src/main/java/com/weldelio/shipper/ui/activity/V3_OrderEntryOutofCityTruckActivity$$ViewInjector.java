/*
 * Binds the order-entry screen's views to the activity's fields and routes their clicks to its
 * handler methods. inject looks up each view in the source by resource id, casts it to the field's
 * declared type, stores it on the target and, for clickable views, attaches a listener that calls
 * the matching target method. reset later clears the stored field references. inject must run
 * after the layout holding these ids is in place, because every lookup is required and fails on a
 * missing view.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

/**
 * The type bound on T lets the code assign the target's view fields and call its click methods
 * directly, so those members must be visible from this package.
 */
public class V3_OrderEntryOutofCityTruckActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.V3_OrderEntryOutofCityTruckActivity> implements ButterKnife.Injector<T> {
  /**
   * The target is final because each anonymous listener captures it and calls back into it long
   * after inject returns.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, so each listener is attached to the view
    // found just before it.
    View view;
    // findRequiredView throws rather than returning null when the id is absent, and the quoted
    // description names the binding in that error; castView likewise reports a view of the wrong
    // type against that description.
    view = finder.findRequiredView(source, R.id.tv_name_phone, "field 'tv_name_phone'");
    target.tv_name_phone = finder.castView(view, R.id.tv_name_phone, "field 'tv_name_phone'");
    view = finder.findRequiredView(source, R.id.et_huodaofu, "field 'et_huodaofu'");
    target.et_huodaofu = finder.castView(view, R.id.et_huodaofu, "field 'et_huodaofu'");
    // This view is both stored in a field and given a click handler, so the description names
    // both.
    view = finder.findRequiredView(source, R.id.tv_deliver_date, "field 'tv_deliver_date' and method 'ontv_deliver_dateClick'");
    target.tv_deliver_date = finder.castView(view, R.id.tv_deliver_date, "field 'tv_deliver_date'");
    // The debouncing listener drops a second click that arrives before it re-enables, so a fast
    // double tap does not open two date pickers or run a handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ontv_deliver_dateClick();
        }
      });
    view = finder.findRequiredView(source, R.id.et_textRemark, "field 'et_textRemark'");
    target.et_textRemark = finder.castView(view, R.id.et_textRemark, "field 'et_textRemark'");
    view = finder.findRequiredView(source, R.id.tv_orderaudio, "field 'tv_orderaudio'");
    target.tv_orderaudio = finder.castView(view, R.id.tv_orderaudio, "field 'tv_orderaudio'");
    view = finder.findRequiredView(source, R.id.et_jiage, "field 'et_jiage'");
    target.et_jiage = finder.castView(view, R.id.et_jiage, "field 'et_jiage'");
    view = finder.findRequiredView(source, R.id.tv_orderpic, "field 'tv_orderpic'");
    target.tv_orderpic = finder.castView(view, R.id.tv_orderpic, "field 'tv_orderpic'");
    view = finder.findRequiredView(source, R.id.et_tihuofu, "field 'et_tihuofu'");
    target.et_tihuofu = finder.castView(view, R.id.et_tihuofu, "field 'et_tihuofu'");
    view = finder.findRequiredView(source, R.id.et_huidanfu, "field 'et_huidanfu'");
    target.et_huidanfu = finder.castView(view, R.id.et_huidanfu, "field 'et_huidanfu'");
    // The truck selector follows the same pattern: the field is assigned first, then the listener
    // is set on the same view object.
    view = finder.findRequiredView(source, R.id.tv_TruckSelectOutCity, "field 'tv_TruckSelectOutCity' and method 'ontv_TruckSelectOutCityClick'");
    target.tv_TruckSelectOutCity = finder.castView(view, R.id.tv_TruckSelectOutCity, "field 'tv_TruckSelectOutCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ontv_TruckSelectOutCityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.cb_tihuofu, "field 'cb_tihuofu'");
    target.cb_tihuofu = finder.castView(view, R.id.cb_tihuofu, "field 'cb_tihuofu'");
    view = finder.findRequiredView(source, R.id.tv_addressDetail_, "field 'tv_addressDetail_'");
    target.tv_addressDetail_ = finder.castView(view, R.id.tv_addressDetail_, "field 'tv_addressDetail_'");
    view = finder.findRequiredView(source, R.id.iv_orderpic, "field 'iv_orderpic'");
    target.iv_orderpic = finder.castView(view, R.id.iv_orderpic, "field 'iv_orderpic'");
    // tv_update_ is wired to ontv_update2Click while tv_update further down is wired to
    // ontv_updateClick, so the two similarly named views reach different handlers.
    view = finder.findRequiredView(source, R.id.tv_update_, "field 'tv_update_' and method 'ontv_update2Click'");
    target.tv_update_ = finder.castView(view, R.id.tv_update_, "field 'tv_update_'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ontv_update2Click();
        }
      });
    view = finder.findRequiredView(source, R.id.cb_huodaofu, "field 'cb_huodaofu'");
    target.cb_huodaofu = finder.castView(view, R.id.cb_huodaofu, "field 'cb_huodaofu'");
    // The goods-info view gets its own handler, separate from the goods container
    // ll_order_entry_outcity_goods bound below.
    view = finder.findRequiredView(source, R.id.tv_goodsinfo, "field 'tv_goodsinfo' and method 'ontv_goodsinfoClick'");
    target.tv_goodsinfo = finder.castView(view, R.id.tv_goodsinfo, "field 'tv_goodsinfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ontv_goodsinfoClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_name_phone_, "field 'tv_name_phone_'");
    target.tv_name_phone_ = finder.castView(view, R.id.tv_name_phone_, "field 'tv_name_phone_'");
    view = finder.findRequiredView(source, R.id.tv_address_, "field 'tv_address_'");
    target.tv_address_ = finder.castView(view, R.id.tv_address_, "field 'tv_address_'");
    view = finder.findRequiredView(source, R.id.tv_addressDetail, "field 'tv_addressDetail'");
    target.tv_addressDetail = finder.castView(view, R.id.tv_addressDetail, "field 'tv_addressDetail'");
    view = finder.findRequiredView(source, R.id.iv_orderaudio, "field 'iv_orderaudio'");
    target.iv_orderaudio = finder.castView(view, R.id.iv_orderaudio, "field 'iv_orderaudio'");
    view = finder.findRequiredView(source, R.id.ll_order_entry_outcity_goods, "field 'll_order_entry_outcity_goods'");
    target.ll_order_entry_outcity_goods = finder.castView(view, R.id.ll_order_entry_outcity_goods, "field 'll_order_entry_outcity_goods'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    // Rebinding view here replaces the tv_update_ reference held a few steps earlier; the earlier
    // listener keeps its own captured target and is unaffected.
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'ontv_updateClick'");
    target.tv_update = finder.castView(view, R.id.tv_update, "field 'tv_update'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ontv_updateClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_zonge, "field 'tv_zonge'");
    target.tv_zonge = finder.castView(view, R.id.tv_zonge, "field 'tv_zonge'");
    // Only a handler is bound for this id, with no field, so the activity cannot reach this view
    // through a member and reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.fl_orderaudio, "method 'onfl_orderaudioClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onfl_orderaudioClick();
        }
      });
    // Like fl_orderaudio and fl_orderpic, the btn view is looked up only to attach onbtnClick.
    view = finder.findRequiredView(source, R.id.btn, "method 'onbtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onbtnClick();
        }
      });
    // This third listener-only binding, for fl_orderpic, is the last step of inject, so every
    // field above has already been assigned before it runs.
    view = finder.findRequiredView(source, R.id.fl_orderpic, "method 'onfl_orderpicClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onfl_orderpicClick();
        }
      });
  }

  /**
   * Clears all 24 field references that inject assigned, so the activity stops holding those views
   * through its fields; the three listener-only views have no field and are not touched. The
   * listeners stay attached to the views and still point at the target, and a click after reset
   * would run a handler whose view fields are now null.
   */
  @Override public void reset(T target) {
    // Fields are cleared in the same order inject assigned them.
    target.tv_name_phone = null;
    target.et_huodaofu = null;
    target.tv_deliver_date = null;
    target.et_textRemark = null;
    target.tv_orderaudio = null;
    target.et_jiage = null;
    target.tv_orderpic = null;
    target.et_tihuofu = null;
    target.et_huidanfu = null;
    target.tv_TruckSelectOutCity = null;
    target.cb_tihuofu = null;
    target.tv_addressDetail_ = null;
    target.iv_orderpic = null;
    target.tv_update_ = null;
    target.cb_huodaofu = null;
    target.tv_goodsinfo = null;
    target.tv_name_phone_ = null;
    target.tv_address_ = null;
    target.tv_addressDetail = null;
    target.iv_orderaudio = null;
    target.ll_order_entry_outcity_goods = null;
    target.tv_address = null;
    target.tv_update = null;
    // tv_zonge is the last assigned field, so after this line none of the bound fields still
    // refers to a view.
    target.tv_zonge = null;
  }
}
