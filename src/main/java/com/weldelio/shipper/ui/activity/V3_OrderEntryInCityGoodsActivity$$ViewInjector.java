/*
 * Binds views from the in-city goods order entry layout to fields of
 * V3_OrderEntryInCityGoodsActivity and attaches its click handlers, following ButterKnife's
 * Injector contract. inject looks up each id through the given Finder, casts the view to the
 * target field's type and stores it on target. For eight ids it also sets a debouncing click
 * listener that calls a no-argument method on target; three of those ids (btn, fl_orderpic,
 * fl_orderaudio) have no field. reset sets all 27 bound fields back to null.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

/**
 * T is bounded by the activity so the fields and handler methods can be reached directly on
 * target, which means they must be visible from this package rather than private.
 */
public class V3_OrderEntryInCityGoodsActivity$$ViewInjector<T extends V3_OrderEntryInCityGoodsActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted description ends
        // up in that exception's message. If a lookup fails partway through, fields assigned
        // earlier stay set and later ones stay null.
        view = finder.findRequiredView(source, R.id.iv_orderaudio, "field 'iv_orderaudio'");
        // castView converts the found view to the declared type of iv_orderaudio and fails with
        // the same kind of message if the view is of another type.
        target.iv_orderaudio = finder.castView(view, R.id.iv_orderaudio, "field 'iv_orderaudio'");
        view = finder.findRequiredView(source, R.id.ll_jisuan_no_trucktype, "field 'll_jisuan_no_trucktype'");
        target.ll_jisuan_no_trucktype = finder.castView(view, R.id.ll_jisuan_no_trucktype, "field 'll_jisuan_no_trucktype'");
        view = finder.findRequiredView(source, R.id.tv_startingPrice, "field 'tv_startingPrice'");
        target.tv_startingPrice = finder.castView(view, R.id.tv_startingPrice, "field 'tv_startingPrice'");
        view = finder.findRequiredView(source, R.id.tv_orderaudio, "field 'tv_orderaudio'");
        target.tv_orderaudio = finder.castView(view, R.id.tv_orderaudio, "field 'tv_orderaudio'");
        // The description names both a field and a method because this one view is stored and also
        // gets a click listener.
        view = finder.findRequiredView(source, R.id.tv_deliver_date, "field 'tv_deliver_date' and method 'ontv_deliver_dateClick'");
        target.tv_deliver_date = finder.castView(view, R.id.tv_deliver_date, "field 'tv_deliver_date'");
        // The listener has to be attached before view is reassigned on the next lookup, or it
        // would land on the wrong view.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // The clicked view p0 is not passed on; the handler takes no arguments.
                        target.ontv_deliver_dateClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_jian, "field 'tv_jian'");
        target.tv_jian = finder.castView(view, R.id.tv_jian, "field 'tv_jian'");
        view = finder.findRequiredView(source, R.id.tv_name_phone_, "field 'tv_name_phone_'");
        target.tv_name_phone_ = finder.castView(view, R.id.tv_name_phone_, "field 'tv_name_phone_'");
        view = finder.findRequiredView(source, R.id.ll_jisuan_no_address, "field 'll_jisuan_no_address'");
        target.ll_jisuan_no_address = finder.castView(view, R.id.ll_jisuan_no_address, "field 'll_jisuan_no_address'");
        view = finder.findRequiredView(source, R.id.ll_order_entry_incity_goods, "field 'll_order_entry_incity_goods'");
        target.ll_order_entry_incity_goods = finder.castView(view, R.id.ll_order_entry_incity_goods, "field 'll_order_entry_incity_goods'");
        view = finder.findRequiredView(source, R.id.et_textRemark, "field 'et_textRemark'");
        target.et_textRemark = finder.castView(view, R.id.et_textRemark, "field 'et_textRemark'");
        view = finder.findRequiredView(source, R.id.tv_zong, "field 'tv_zong'");
        target.tv_zong = finder.castView(view, R.id.tv_zong, "field 'tv_zong'");
        // tv_update and tv_update_ (below) are separate views with separate handlers,
        // ontv_updateClick and ontv_update2Click.
        view = finder.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'ontv_updateClick'");
        target.tv_update = finder.castView(view, R.id.tv_update, "field 'tv_update'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.ontv_updateClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_jisuan, "field 'll_jisuan'");
        target.ll_jisuan = finder.castView(view, R.id.ll_jisuan, "field 'll_jisuan'");
        view = finder.findRequiredView(source, R.id.tv_startingDistance, "field 'tv_startingDistance'");
        target.tv_startingDistance = finder.castView(view, R.id.tv_startingDistance, "field 'tv_startingDistance'");
        view = finder.findRequiredView(source, R.id.tv_update_, "field 'tv_update_' and method 'ontv_update2Click'");
        target.tv_update_ = finder.castView(view, R.id.tv_update_, "field 'tv_update_'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.ontv_update2Click();
                    }
                });
        view = finder.findRequiredView(source, R.id.et_jiage, "field 'et_jiage'");
        target.et_jiage = finder.castView(view, R.id.et_jiage, "field 'et_jiage'");
        view = finder.findRequiredView(source, R.id.tv_address_, "field 'tv_address_'");
        target.tv_address_ = finder.castView(view, R.id.tv_address_, "field 'tv_address_'");
        view = finder.findRequiredView(source, R.id.tv_addressDetail_, "field 'tv_addressDetail_'");
        target.tv_addressDetail_ = finder.castView(view, R.id.tv_addressDetail_, "field 'tv_addressDetail_'");
        view = finder.findRequiredView(source, R.id.iv_orderpic, "field 'iv_orderpic'");
        target.iv_orderpic = finder.castView(view, R.id.iv_orderpic, "field 'iv_orderpic'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
        view = finder.findRequiredView(source, R.id.tv_name_phone, "field 'tv_name_phone'");
        target.tv_name_phone = finder.castView(view, R.id.tv_name_phone, "field 'tv_name_phone'");
        view = finder.findRequiredView(source, R.id.tv_pricePerMile, "field 'tv_pricePerMile'");
        target.tv_pricePerMile = finder.castView(view, R.id.tv_pricePerMile, "field 'tv_pricePerMile'");
        view = finder.findRequiredView(source, R.id.tv_orderpic, "field 'tv_orderpic'");
        target.tv_orderpic = finder.castView(view, R.id.tv_orderpic, "field 'tv_orderpic'");
        // tv_TruckSelectCityInside is bound here as well as in the truck screen's injector, with
        // the same handler name.
        view = finder.findRequiredView(source, R.id.tv_TruckSelectCityInside, "field 'tv_TruckSelectCityInside' and method 'ontv_TruckSelectCityInsideClick'");
        target.tv_TruckSelectCityInside = finder.castView(view, R.id.tv_TruckSelectCityInside, "field 'tv_TruckSelectCityInside'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.ontv_TruckSelectCityInsideClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_goodsinfo, "field 'tv_goodsinfo' and method 'ontv_goodsinfoClick'");
        target.tv_goodsinfo = finder.castView(view, R.id.tv_goodsinfo, "field 'tv_goodsinfo'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.ontv_goodsinfoClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_addressDetail, "field 'tv_addressDetail'");
        target.tv_addressDetail = finder.castView(view, R.id.tv_addressDetail, "field 'tv_addressDetail'");
        view = finder.findRequiredView(source, R.id.ll_jisuan_no, "field 'll_jisuan_no'");
        target.ll_jisuan_no = finder.castView(view, R.id.ll_jisuan_no, "field 'll_jisuan_no'");
        // btn gets only a listener and no field, so target keeps no reference to it and reset
        // leaves it alone.
        view = finder.findRequiredView(source, R.id.btn, "method 'onbtnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onbtnClick();
                    }
                });
        // Same pattern as btn: fl_orderpic is required to exist, but only its click is wired.
        view = finder.findRequiredView(source, R.id.fl_orderpic, "method 'onfl_orderpicClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onfl_orderpicClick();
                    }
                });
        // fl_orderaudio is the last required lookup, so a missing fl_orderaudio fails only after
        // every field above has been assigned.
        view = finder.findRequiredView(source, R.id.fl_orderaudio, "method 'onfl_orderaudioClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onfl_orderaudioClick();
                    }
                });
    }

    @Override
    public void reset(T target) {
        target.iv_orderaudio = null;
        target.ll_jisuan_no_trucktype = null;
        target.tv_startingPrice = null;
        target.tv_orderaudio = null;
        target.tv_deliver_date = null;
        target.tv_jian = null;
        target.tv_name_phone_ = null;
        target.ll_jisuan_no_address = null;
        target.ll_order_entry_incity_goods = null;
        target.et_textRemark = null;
        target.tv_zong = null;
        target.tv_update = null;
        target.ll_jisuan = null;
        target.tv_startingDistance = null;
        target.tv_update_ = null;
        target.et_jiage = null;
        target.tv_address_ = null;
        target.tv_addressDetail_ = null;
        target.iv_orderpic = null;
        target.tv_address = null;
        target.tv_name_phone = null;
        target.tv_pricePerMile = null;
        target.tv_orderpic = null;
        target.tv_TruckSelectCityInside = null;
        target.tv_goodsinfo = null;
        target.tv_addressDetail = null;
        // ll_jisuan_no is the last of the 27 fields that inject assigns; a field added to inject
        // needs a matching line here.
        target.ll_jisuan_no = null;
    }
}
