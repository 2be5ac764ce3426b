/*
 * Connects the activity's views to its fields and attaches its click handlers, given a finder and
 * a source object to search. inject looks up each view by resource id and casts it into the
 * matching field of the target. For eight ids it also attaches a debouncing listener that calls a
 * no-argument handler on the target; btn, fl_orderaudio and fl_orderpic get a listener but no
 * field. reset nulls the same 22 fields that inject fills, so any binding added to or removed from
 * one method must also change in the other.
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

public class V3_OrderEntryOutofCityGoodsActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.V3_OrderEntryOutofCityGoodsActivity> implements ButterKnife.Injector<T>{
  /**
   * Every lookup uses findRequiredView, so an id missing from the source fails injection with the
   * given description. Each id bound here must therefore exist in the layout the activity
   * inflates.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached straight after its own
    // lookup, before view is reassigned, so moving a setOnClickListener call below the next lookup
    // would attach it to the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.iv_orderaudio, "field 'iv_orderaudio'");
    target.iv_orderaudio = finder.castView(view, R.id.iv_orderaudio, "field 'iv_orderaudio'");
    view = finder.findRequiredView(source, R.id.ll_order_entry_outcity_goods, "field 'll_order_entry_outcity_goods'");
    target.ll_order_entry_outcity_goods = finder.castView(view, R.id.ll_order_entry_outcity_goods, "field 'll_order_entry_outcity_goods'");
    // The description names both the field and the handler method, so a failed lookup reports both
    // bindings that depend on this id.
    view = finder.findRequiredView(source, R.id.tv_update_, "field 'tv_update_' and method 'ontv_update2Click'");
    target.tv_update_ = finder.castView(view, R.id.tv_update_, "field 'tv_update_'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches the handler only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is captured as a final parameter. The clicked view p0 is not passed on, so the
          // handler cannot tell which view fired it.
          target.ontv_update2Click();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_goodsinfo, "field 'tv_goodsinfo' and method 'ontv_goodsinfoClick'");
    target.tv_goodsinfo = finder.castView(view, R.id.tv_goodsinfo, "field 'tv_goodsinfo'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.ontv_goodsinfoClick();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_orderpic, "field 'iv_orderpic'");
    target.iv_orderpic = finder.castView(view, R.id.iv_orderpic, "field 'iv_orderpic'");
    view = finder.findRequiredView(source, R.id.tv_addressDetail_, "field 'tv_addressDetail_'");
    target.tv_addressDetail_ = finder.castView(view, R.id.tv_addressDetail_, "field 'tv_addressDetail_'");
    view = finder.findRequiredView(source, R.id.tv_address_, "field 'tv_address_'");
    target.tv_address_ = finder.castView(view, R.id.tv_address_, "field 'tv_address_'");
    view = finder.findRequiredView(source, R.id.cb2, "field 'cb2'");
    target.cb2 = finder.castView(view, R.id.cb2, "field 'cb2'");
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'ontv_updateClick'");
    target.tv_update = finder.castView(view, R.id.tv_update, "field 'tv_update'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.ontv_updateClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_addressDetail, "field 'tv_addressDetail'");
    target.tv_addressDetail = finder.castView(view, R.id.tv_addressDetail, "field 'tv_addressDetail'");
    view = finder.findRequiredView(source, R.id.cb1, "field 'cb1'");
    target.cb1 = finder.castView(view, R.id.cb1, "field 'cb1'");
    view = finder.findRequiredView(source, R.id.et_jiage, "field 'et_jiage'");
    target.et_jiage = finder.castView(view, R.id.et_jiage, "field 'et_jiage'");
    view = finder.findRequiredView(source, R.id.et_textRemark, "field 'et_textRemark'");
    target.et_textRemark = finder.castView(view, R.id.et_textRemark, "field 'et_textRemark'");
    view = finder.findRequiredView(source, R.id.cb4, "field 'cb4'");
    target.cb4 = finder.castView(view, R.id.cb4, "field 'cb4'");
    view = finder.findRequiredView(source, R.id.cb3, "field 'cb3'");
    target.cb3 = finder.castView(view, R.id.cb3, "field 'cb3'");
    view = finder.findRequiredView(source, R.id.tv_orderpic, "field 'tv_orderpic'");
    target.tv_orderpic = finder.castView(view, R.id.tv_orderpic, "field 'tv_orderpic'");
    view = finder.findRequiredView(source, R.id.tv_orderaudio, "field 'tv_orderaudio'");
    target.tv_orderaudio = finder.castView(view, R.id.tv_orderaudio, "field 'tv_orderaudio'");
    view = finder.findRequiredView(source, R.id.tv_TruckSelectOutCity, "field 'tv_TruckSelectOutCity' and method 'ontv_TruckSelectOutCityClick'");
    target.tv_TruckSelectOutCity = finder.castView(view, R.id.tv_TruckSelectOutCity, "field 'tv_TruckSelectOutCity'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.ontv_TruckSelectOutCityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_name_phone_, "field 'tv_name_phone_'");
    target.tv_name_phone_ = finder.castView(view, R.id.tv_name_phone_, "field 'tv_name_phone_'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_name_phone, "field 'tv_name_phone'");
    target.tv_name_phone = finder.castView(view, R.id.tv_name_phone, "field 'tv_name_phone'");
    // The date row gets both a field and a click handler; the handler opens a time picker that
    // fills this same field.
    view = finder.findRequiredView(source, R.id.tv_deliver_date, "field 'tv_deliver_date' and method 'ontv_deliver_dateClick'");
    target.tv_deliver_date = finder.castView(view, R.id.tv_deliver_date, "field 'tv_deliver_date'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.ontv_deliver_dateClick();
        }
      });
    // The submit button has a click binding but no field, so the lookup is still required and the
    // view is held only by its listener.
    view = finder.findRequiredView(source, R.id.btn, "method 'onbtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onbtnClick();
        }
      });
    // Both frame ids open dialogs; the icon and label views inside them are bound separately as
    // fields above.
    view = finder.findRequiredView(source, R.id.fl_orderaudio, "method 'onfl_orderaudioClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onfl_orderaudioClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fl_orderpic, "method 'onfl_orderpicClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onfl_orderpicClick();
        }
      });
  }

  /**
   * Only fields are cleared. Listeners already attached stay on their views, and btn,
   * fl_orderaudio and fl_orderpic have no field to clear.
   */
  @Override public void reset(T target) {
    target.iv_orderaudio = null;
    target.ll_order_entry_outcity_goods = null;
    target.tv_update_ = null;
    target.tv_goodsinfo = null;
    target.iv_orderpic = null;
    target.tv_addressDetail_ = null;
    target.tv_address_ = null;
    target.cb2 = null;
    target.tv_update = null;
    target.tv_addressDetail = null;
    target.cb1 = null;
    target.et_jiage = null;
    target.et_textRemark = null;
    target.cb4 = null;
    target.cb3 = null;
    target.tv_orderpic = null;
    target.tv_orderaudio = null;
    target.tv_TruckSelectOutCity = null;
    target.tv_name_phone_ = null;
    target.tv_address = null;
    target.tv_name_phone = null;
    target.tv_deliver_date = null;
  }
}
