/*
 * Binds the activity's layout views to its fields and wires up the confirm button, in the form
 * ButterKnife's Injector interface expects. inject looks up each id in source through the finder,
 * casts the view to the field's type and stores it. reset clears the same fields so the target no
 * longer holds the views. Every lookup is required, so a layout missing any of these ids fails
 * during inject rather than later.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

/**
 * Generic over T so the same binder serves V3_DealProtocalActivity and any subclass. It assigns
 * the fields directly, so they must stay non-private in the activity.
 */
public class V3_DealProtocalActivity$$ViewInjector<T extends V3_DealProtocalActivity> implements ButterKnife.Injector<T> {
  /**
   * One local view is reused for every lookup. The quoted description is the text ButterKnife puts
   * in its error when an id is missing or the view has the wrong type for the cast.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shipper_idcard_num, "field 'tv_shipper_idcard_num'");
    target.tv_shipper_idcard_num = finder.castView(view, R.id.tv_shipper_idcard_num, "field 'tv_shipper_idcard_num'");
    view = finder.findRequiredView(source, R.id.tv_driver_idcard_num, "field 'tv_driver_idcard_num'");
    target.tv_driver_idcard_num = finder.castView(view, R.id.tv_driver_idcard_num, "field 'tv_driver_idcard_num'");
    view = finder.findRequiredView(source, R.id.tv_jiafang, "field 'tv_jiafang'");
    target.tv_jiafang = finder.castView(view, R.id.tv_jiafang, "field 'tv_jiafang'");
    view = finder.findRequiredView(source, R.id.tv_from, "field 'tv_from'");
    target.tv_from = finder.castView(view, R.id.tv_from, "field 'tv_from'");
    view = finder.findRequiredView(source, R.id.tv_to, "field 'tv_to'");
    target.tv_to = finder.castView(view, R.id.tv_to, "field 'tv_to'");
    view = finder.findRequiredView(source, R.id.tv_from_to, "field 'tv_from_to'");
    target.tv_from_to = finder.castView(view, R.id.tv_from_to, "field 'tv_from_to'");
    view = finder.findRequiredView(source, R.id.tv_goodsinfo_weight, "field 'tv_goodsinfo_weight'");
    target.tv_goodsinfo_weight = finder.castView(view, R.id.tv_goodsinfo_weight, "field 'tv_goodsinfo_weight'");
    view = finder.findRequiredView(source, R.id.tv_goodsinfo_volume, "field 'tv_goodsinfo_volume'");
    target.tv_goodsinfo_volume = finder.castView(view, R.id.tv_goodsinfo_volume, "field 'tv_goodsinfo_volume'");
    view = finder.findRequiredView(source, R.id.tv_zonge, "field 'tv_zonge'");
    target.tv_zonge = finder.castView(view, R.id.tv_zonge, "field 'tv_zonge'");
    view = finder.findRequiredView(source, R.id.tv_tifu, "field 'tv_tifu'");
    target.tv_tifu = finder.castView(view, R.id.tv_tifu, "field 'tv_tifu'");
    view = finder.findRequiredView(source, R.id.tv_daofu, "field 'tv_daofu'");
    target.tv_daofu = finder.castView(view, R.id.tv_daofu, "field 'tv_daofu'");
    view = finder.findRequiredView(source, R.id.tv_huidanfu, "field 'tv_huidanfu'");
    target.tv_huidanfu = finder.castView(view, R.id.tv_huidanfu, "field 'tv_huidanfu'");
    view = finder.findRequiredView(source, R.id.tv_xinxifei, "field 'tv_xinxifei'");
    target.tv_xinxifei = finder.castView(view, R.id.tv_xinxifei, "field 'tv_xinxifei'");
    view = finder.findRequiredView(source, R.id.ll_xinxifei, "field 'll_xinxifei'");
    target.ll_xinxifei = finder.castView(view, R.id.ll_xinxifei, "field 'll_xinxifei'");
    view = finder.findRequiredView(source, R.id.view_xinxifei, "field 'view_xinxifei'");
    // No cast here, because view_xinxifei is declared as a plain View in the activity.
    target.view_xinxifei = view;
    view = finder.findRequiredView(source, R.id.tv_sends, "field 'tv_sends'");
    target.tv_sends = finder.castView(view, R.id.tv_sends, "field 'tv_sends'");
    view = finder.findRequiredView(source, R.id.tv_receiver, "field 'tv_receiver'");
    target.tv_receiver = finder.castView(view, R.id.tv_receiver, "field 'tv_receiver'");
    view = finder.findRequiredView(source, R.id.tv_chengyun_name, "field 'tv_chengyun_name'");
    target.tv_chengyun_name = finder.castView(view, R.id.tv_chengyun_name, "field 'tv_chengyun_name'");
    view = finder.findRequiredView(source, R.id.tv_chengyun_phone, "field 'tv_chengyun_phone'");
    target.tv_chengyun_phone = finder.castView(view, R.id.tv_chengyun_phone, "field 'tv_chengyun_phone'");
    view = finder.findRequiredView(source, R.id.tv_truckLen, "field 'tv_truckLen'");
    target.tv_truckLen = finder.castView(view, R.id.tv_truckLen, "field 'tv_truckLen'");
    view = finder.findRequiredView(source, R.id.tv_truckType, "field 'tv_truckType'");
    target.tv_truckType = finder.castView(view, R.id.tv_truckType, "field 'tv_truckType'");
    view = finder.findRequiredView(source, R.id.tv_timenow, "field 'tv_timenow'");
    target.tv_timenow = finder.castView(view, R.id.tv_timenow, "field 'tv_timenow'");
    // The description names both the field and the click method, since this one view feeds both
    // bindings.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onbtn_confirmClick'");
    target.btn_confirm = finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'");
    // ButterKnife's DebouncingOnClickListener ignores further taps until it re-enables itself, so
    // a quick double tap on confirm does not reach onbtn_confirmClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is not passed on, because the activity's handler takes no parameters.
          target.onbtn_confirmClick();
        }
      });
    // The field name differs from the id here (tvPlateNo for tv_plateNo). Renaming either one
    // means changing the activity's annotation as well as this binder.
    view = finder.findRequiredView(source, R.id.tv_plateNo, "field 'tvPlateNo'");
    target.tvPlateNo = finder.castView(view, R.id.tv_plateNo, "field 'tvPlateNo'");
  }

  /**
   * Nulls every field that inject set so the activity stops holding the views. The click listener
   * stays attached to the button view itself.
   */
  @Override public void reset(T target) {
    target.tv_shipper_idcard_num = null;

    target.tv_driver_idcard_num = null;

    target.tv_jiafang = null;

    target.tv_from = null;

    target.tv_to = null;

    target.tv_from_to = null;

    target.tv_goodsinfo_weight = null;

    target.tv_goodsinfo_volume = null;

    target.tv_zonge = null;

    target.tv_tifu = null;

    target.tv_daofu = null;

    target.tv_huidanfu = null;

    target.tv_xinxifei = null;

    target.ll_xinxifei = null;

    target.view_xinxifei = null;

    target.tv_sends = null;

    target.tv_receiver = null;

    target.tv_chengyun_name = null;

    target.tv_chengyun_phone = null;

    target.tv_truckLen = null;

    target.tv_truckType = null;

    target.tv_timenow = null;

    target.btn_confirm = null;

    target.tvPlateNo = null;
  }
}
