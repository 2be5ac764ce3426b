/*
 * Binds the order-entry screen's 34 view fields through ButterKnife and routes 14 clickable views
 * to the activity's handler methods. inject looks up each ID in the given source and casts it to
 * its field's type. For clickable IDs it also sets a debouncing listener that calls the named
 * method on the target. reset clears the fields again. The layout must contain every listed ID,
 * and the fields stay null until inject runs and again after reset.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

public class V4_OrderEntryActivity$$ViewInjector<T extends V4_OrderEntryActivity> implements ButterKnife.Injector<T> {
  /**
   * Lookups run in a fixed order, and each one fails on a missing or wrongly typed view, so a
   * failure leaves the fields bound before it set and the rest untouched.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, but each listener captures the final target and not view,
    // so later reassignments do not change which method a listener calls.
    View view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // Views come in pairs whose IDs differ only by a trailing underscore, such as ll_name_phone
    // and ll_name_phone_, each bound to the like-named field; swapping an ID would fill the wrong
    // member of the pair.
    view = finder.findRequiredView(source, R.id.ll_name_phone, "field 'll_name_phone'");
    target.ll_name_phone = finder.castView(view, R.id.ll_name_phone, "field 'll_name_phone'");
    view = finder.findRequiredView(source, R.id.ll_name_phone_, "field 'll_name_phone_'");
    target.ll_name_phone_ = finder.castView(view, R.id.ll_name_phone_, "field 'll_name_phone_'");
    // One lookup serves both the tv_from field and its click handler, and the description names
    // both, so a missing view reports which field and method depend on it.
    view = finder.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'ontv_fromClick'");
    target.tv_from = finder.castView(view, R.id.tv_from, "field 'tv_from'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.ontv_fromClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to, "field 'tv_to' and method 'ontv_toClick'");
    target.tv_to = finder.castView(view, R.id.tv_to, "field 'tv_to'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.ontv_toClick();
      }
    });
    // ll_info and ll_info_ each get their own handler, onll_infoClick and onll_info_Click, so taps
    // on the two blocks reach different methods.
    view = finder.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'onll_infoClick'");
    target.ll_info = finder.castView(view, R.id.ll_info, "field 'll_info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onll_infoClick();
      }
    });
    // tv_address, tv_addressDetail and tv_name_phone are bound without listeners; their underscore
    // twins follow after ll_info_.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_addressDetail, "field 'tv_addressDetail'");
    target.tv_addressDetail = finder.castView(view, R.id.tv_addressDetail, "field 'tv_addressDetail'");
    view = finder.findRequiredView(source, R.id.tv_name_phone, "field 'tv_name_phone'");
    target.tv_name_phone = finder.castView(view, R.id.tv_name_phone, "field 'tv_name_phone'");
    view = finder.findRequiredView(source, R.id.ll_info_, "field 'll_info_' and method 'onll_info_Click'");
    target.ll_info_ = finder.castView(view, R.id.ll_info_, "field 'll_info_'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onll_info_Click();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address_, "field 'tv_address_'");
    target.tv_address_ = finder.castView(view, R.id.tv_address_, "field 'tv_address_'");
    view = finder.findRequiredView(source, R.id.tv_addressDetail_, "field 'tv_addressDetail_'");
    target.tv_addressDetail_ = finder.castView(view, R.id.tv_addressDetail_, "field 'tv_addressDetail_'");
    view = finder.findRequiredView(source, R.id.tv_name_phone_, "field 'tv_name_phone_'");
    target.tv_name_phone_ = finder.castView(view, R.id.tv_name_phone_, "field 'tv_name_phone_'");
    view = finder.findRequiredView(source, R.id.tv_deliver_date, "field 'tv_deliver_date'");
    target.tv_deliver_date = finder.castView(view, R.id.tv_deliver_date, "field 'tv_deliver_date'");
    view = finder.findRequiredView(source, R.id.rl_order_entry, "field 'rl_order_entry'");
    target.rl_order_entry = finder.castView(view, R.id.rl_order_entry, "field 'rl_order_entry'");
    // The et_ text fields and cb_ checkboxes are stored as fields only, with no listeners set
    // here.
    view = finder.findRequiredView(source, R.id.et_tihuofu, "field 'et_tihuofu'");
    target.et_tihuofu = finder.castView(view, R.id.et_tihuofu, "field 'et_tihuofu'");
    view = finder.findRequiredView(source, R.id.cb_tihuofu, "field 'cb_tihuofu'");
    target.cb_tihuofu = finder.castView(view, R.id.cb_tihuofu, "field 'cb_tihuofu'");
    view = finder.findRequiredView(source, R.id.et_huodaofu, "field 'et_huodaofu'");
    target.et_huodaofu = finder.castView(view, R.id.et_huodaofu, "field 'et_huodaofu'");
    view = finder.findRequiredView(source, R.id.cb_huodaofu, "field 'cb_huodaofu'");
    target.cb_huodaofu = finder.castView(view, R.id.cb_huodaofu, "field 'cb_huodaofu'");
    view = finder.findRequiredView(source, R.id.et_huidanfu, "field 'et_huidanfu'");
    target.et_huidanfu = finder.castView(view, R.id.et_huidanfu, "field 'et_huidanfu'");
    view = finder.findRequiredView(source, R.id.tv_zonge, "field 'tv_zonge'");
    target.tv_zonge = finder.castView(view, R.id.tv_zonge, "field 'tv_zonge'");
    view = finder.findRequiredView(source, R.id.tv_goodsinfo, "field 'tv_goodsinfo'");
    target.tv_goodsinfo = finder.castView(view, R.id.tv_goodsinfo, "field 'tv_goodsinfo'");
    view = finder.findRequiredView(source, R.id.tv_unload_type, "field 'tv_unload_type'");
    target.tv_unload_type = finder.castView(view, R.id.tv_unload_type, "field 'tv_unload_type'");
    view = finder.findRequiredView(source, R.id.et_weight, "field 'et_weight'");
    target.et_weight = finder.castView(view, R.id.et_weight, "field 'et_weight'");
    view = finder.findRequiredView(source, R.id.et_volume, "field 'et_volume'");
    target.et_volume = finder.castView(view, R.id.et_volume, "field 'et_volume'");
    view = finder.findRequiredView(source, R.id.tv_truck_type, "field 'tv_truck_type'");
    target.tv_truck_type = finder.castView(view, R.id.tv_truck_type, "field 'tv_truck_type'");
    view = finder.findRequiredView(source, R.id.et_textRemark, "field 'et_textRemark'");
    target.et_textRemark = finder.castView(view, R.id.et_textRemark, "field 'et_textRemark'");
    view = finder.findRequiredView(source, R.id.tv_orderpic, "field 'tv_orderpic'");
    target.tv_orderpic = finder.castView(view, R.id.tv_orderpic, "field 'tv_orderpic'");
    view = finder.findRequiredView(source, R.id.iv_orderpic, "field 'iv_orderpic'");
    target.iv_orderpic = finder.castView(view, R.id.iv_orderpic, "field 'iv_orderpic'");
    view = finder.findRequiredView(source, R.id.tv_paystyle, "field 'tv_paystyle'");
    target.tv_paystyle = finder.castView(view, R.id.tv_paystyle, "field 'tv_paystyle'");
    view = finder.findRequiredView(source, R.id.tv_packing_type, "field 'tv_packing_type'");
    target.tv_packing_type = finder.castView(view, R.id.tv_packing_type, "field 'tv_packing_type'");
    view = finder.findRequiredView(source, R.id.ll_give_him_orders, "field 'll_give_him_orders'");
    target.ll_give_him_orders = finder.castView(view, R.id.ll_give_him_orders, "field 'll_give_him_orders'");
    // rl_paystyle is both stored and clickable, unlike the other rl_ rows below, which are only
    // wired to handlers and never stored on the target.
    view = finder.findRequiredView(source, R.id.rl_paystyle, "field 'rl_paystyle' and method 'onrl_paystyleClick'");
    target.rl_paystyle = finder.castView(view, R.id.rl_paystyle, "field 'rl_paystyle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onrl_paystyleClick();
      }
    });
    // The audio image is stored as a field, but taps are taken by fl_orderaudio, which is bound
    // only to onfl_orderaudioClick; iv_orderpic and fl_orderpic are split the same way.
    view = finder.findRequiredView(source, R.id.iv_orderaudio, "field 'iv_orderaudio'");
    target.iv_orderaudio = finder.castView(view, R.id.iv_orderaudio, "field 'iv_orderaudio'");
    view = finder.findRequiredView(source, R.id.fl_orderaudio, "method 'onfl_orderaudioClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onfl_orderaudioClick();
      }
    });
    // Method-only bindings like this keep no reference to the view, so reset has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.btn_update, "method 'onbtn_updateClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onbtn_updateClick();
      }
    });
    // btn_update_ calls its own handler, onbtn_update_Click, apart from btn_update's
    // onbtn_updateClick.
    view = finder.findRequiredView(source, R.id.btn_update_, "method 'onbtn_update_Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onbtn_update_Click();
      }
    });
    // Debouncing drops quick repeat taps, so a double tap on this row runs onrl_deliver_dateClick
    // once.
    view = finder.findRequiredView(source, R.id.rl_deliver_date, "method 'onrl_deliver_dateClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onrl_deliver_dateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_goodsinfo, "method 'onrl_goodsinfoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onrl_goodsinfoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_packing_type, "method 'onrl_packing_typeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onrl_packing_typeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_truck_type, "method 'onrl_truck_typeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onrl_truck_typeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_unload_type, "method 'onrl_unload_typeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onrl_unload_typeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fl_orderpic, "method 'onfl_orderpicClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onfl_orderpicClick();
      }
    });
  }

  /**
   * Nulls the 34 fields in the order inject set them; all 14 click listeners stay attached to
   * their views.
   */
  @Override public void reset(T target) {
    target.btnSubmit = null;
    target.ll_name_phone = null;
    target.ll_name_phone_ = null;
    target.tv_from = null;
    target.tv_to = null;
    target.ll_info = null;
    target.tv_address = null;
    target.tv_addressDetail = null;
    target.tv_name_phone = null;
    target.ll_info_ = null;
    target.tv_address_ = null;
    target.tv_addressDetail_ = null;
    target.tv_name_phone_ = null;
    target.tv_deliver_date = null;
    target.rl_order_entry = null;
    target.et_tihuofu = null;
    target.cb_tihuofu = null;
    target.et_huodaofu = null;
    target.cb_huodaofu = null;
    target.et_huidanfu = null;
    target.tv_zonge = null;
    target.tv_goodsinfo = null;
    target.tv_unload_type = null;
    target.et_weight = null;
    target.et_volume = null;
    target.tv_truck_type = null;
    target.et_textRemark = null;
    target.tv_orderpic = null;
    target.iv_orderpic = null;
    target.tv_paystyle = null;
    target.tv_packing_type = null;
    target.ll_give_him_orders = null;
    target.rl_paystyle = null;
    target.iv_orderaudio = null;
  }
}
