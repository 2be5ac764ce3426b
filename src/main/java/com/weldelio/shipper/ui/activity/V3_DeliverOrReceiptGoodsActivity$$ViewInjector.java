/*
 * Binds the activity's views and click handlers in one pass. inject looks up each required view by
 * id in source and casts it into the matching field on target. Where a view also has a handler,
 * inject attaches a debouncing listener that calls that method on target. reset later nulls every
 * field that inject filled, so the target no longer holds those views.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

/**
 * 此类由APT框架自动生成。非特殊情况，请勿修改。
 */
public class V3_DeliverOrReceiptGoodsActivity$$ViewInjector<T extends V3_DeliverOrReceiptGoodsActivity> implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup. After each cast it still points at the same view,
		// so the listener that follows can be attached to it.
		View view ;

		// The description names both the field and the click method, because this one view feeds
		// both. The finder uses this text when it reports a required view that is missing.
		view =(View)finder.findRequiredView(source, R.id.fl_deliver_location, "field 'fl_deliver_location' and method 'Onfl_deliver_locationClik'");

        target.fl_deliver_location = (FrameLayout) finder.castView(view, R.id.fl_deliver_location, "field 'fl_deliver_location'");

        // DebouncingOnClickListener calls doClick once for a quick double tap, so the location
        // handler is not entered twice by one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onfl_deliver_locationClik();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ll_deliver_palce, "field 'll_deliver_palce'");

        target.ll_deliver_palce = (LinearLayout) finder.castView(view, R.id.ll_deliver_palce, "field 'll_deliver_palce'");

        view = (View) finder.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'Onbtn_sureClik'");

        target.btn_sure = (Button) finder.castView(view, R.id.btn_sure, "field 'btn_sure'");

        // The confirm handler sets the result and finishes. Debouncing keeps a double tap from
        // running it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onbtn_sureClik();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.et_deliver_phone, "field 'et_deliver_phone'");

        target.et_deliver_phone = (EditText) finder.castView(view, R.id.et_deliver_phone, "field 'et_deliver_phone'");

        view = (View) finder.findRequiredView(source, R.id.et_deliver_name, "field 'et_deliver_name'");

        target.et_deliver_name = (EditText) finder.castView(view, R.id.et_deliver_name, "field 'et_deliver_name'");

        // The area text view is both read by the activity and clickable, so it gets a field and a
        // listener.
        view = (View) finder.findRequiredView(source, R.id.tv_deliver_palce, "field 'tv_deliver_palce' and method 'Ontv_deliver_palceClik'");

        target.tv_deliver_palce = (TextView) finder.castView(view, R.id.tv_deliver_palce, "field 'tv_deliver_palce'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Ontv_deliver_palceClik();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_deliver_palce_detail, "field 'tv_deliver_palce_detail' and method 'Ontv_deliver_palce_detailClik'");

        target.tv_deliver_palce_detail = (TextView) finder.castView(view, R.id.tv_deliver_palce_detail, "field 'tv_deliver_palce_detail'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Ontv_deliver_palce_detailClik();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.iv_phone, "field 'iv_phone'");

        target.iv_phone = (ImageView) finder.castView(view, R.id.iv_phone, "field 'iv_phone'");

        view = (View) finder.findRequiredView(source, R.id.ll_contacts_is_empty, "field 'll_contacts_is_empty'");

        target.ll_contacts_is_empty = (LinearLayout) finder.castView(view, R.id.ll_contacts_is_empty, "field 'll_contacts_is_empty'");

        view = (View) finder.findRequiredView(source, R.id.ll_contacts, "field 'll_contacts'");

        target.ll_contacts = (LinearLayout) finder.castView(view, R.id.ll_contacts, "field 'll_contacts'");

        view = (View) finder.findRequiredView(source, R.id.ll_list_item, "field 'll_list_item'");

        target.ll_list_item = (LinearLayout) finder.castView(view, R.id.ll_list_item, "field 'll_list_item'");

        // ll_see_more is only made visible by the activity when there are more than four contacts.
        // The listener is attached here regardless.
        view = (View) finder.findRequiredView(source, R.id.ll_see_more, "field 'll_see_more' and method 'onClickSeeMore'");

        target.ll_see_more = (LinearLayout) finder.castView(view, R.id.ll_see_more, "field 'll_see_more'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSeeMore();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ll_request_failed, "field 'll_request_failed'");

        target.ll_request_failed = (LinearLayout) finder.castView(view, R.id.ll_request_failed, "field 'll_request_failed'");

        ((View) finder.findRequiredView(source, R.id.tv_add_contact, "method 'onClickAddContact'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    // tv_add_contact and btn_reloading have no field in the activity. Their found
                    // views are used only to attach listeners, so reset has nothing to clear for
                    // them.
                    @Override
                    public void doClick(View v) {
                        target.onClickAddContact();
                    }
                });

        ((View) finder.findRequiredView(source, R.id.btn_reloading, "method 'onClickReloading'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClickReloading();
                    }
                });
    }

    /**
     * Clears exactly the thirteen fields that inject set. Listeners attached to the views are left
     * in place.
     */
    @Override
    public void reset(T target) {
        target.fl_deliver_location = null;
        target.ll_deliver_palce = null;
        target.btn_sure = null;
        target.et_deliver_phone = null;
        target.et_deliver_name = null;
        target.tv_deliver_palce = null;
        target.tv_deliver_palce_detail = null;
        target.iv_phone = null;
        target.ll_contacts_is_empty = null;
        target.ll_contacts = null;
        target.ll_list_item = null;
        target.ll_see_more = null;
        target.ll_request_failed = null;

    }
}
