/*
 * Binds the five views of the add-contacts screen to the activity's fields by resource id, and
 * routes clicks on the region and submit views to the activity's handlers. inject looks up each
 * required view in source, casts it to the field's type and stores it on target. reset sets the
 * same five fields back to null.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

public class V3_AddContactsActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.V3_AddContactsActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field, and the method where there is one, so the finder
        // can report which binding failed if the id is missing from source; castView then checks
        // the view's type.
        view = (View) finder.findRequiredView(source, R.id.et_username, "field 'etUserName'");
        target.etUserName = (EditText) finder.castView(view, R.id.et_username, "field 'etUserName'");
        view = (View) finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
        target.etMobile = (EditText) finder.castView(view, R.id.et_mobile, "field 'etMobile'");
        view = (View) finder.findRequiredView(source, R.id.tv_fahuo, "field 'tvFaHuo' and method 'onTvFaHuoClick'");
        target.tvFaHuo = (TextView) finder.castView(view, R.id.tv_fahuo, "field 'tvFaHuo'");
        // The debouncing base class filters rapid repeated clicks before calling doClick, so one
        // tap on the region view opens the city picker once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {

                        target.onTvFaHuoClick();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = (View) finder.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onBtnSubClick'");
        // btnSub is typed as TextView, so only TextView methods such as setClickable and
        // setEnabled are used on it.
        target.btnSub = (TextView) finder.castView(view, R.id.btn_sub, "field 'btnSub'");
        // Submit goes through the same debounced listener, adding a second guard beside the
        // activity's own setClickable(false).
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {

                        target.onBtnSubClick();
                    }
                });
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields that inject set, so the activity holds no view references
        // after reset.
        target.etUserName = null;
        target.etMobile = null;
        target.tvFaHuo = null;
        target.tvAddress = null;
        target.btnSub = null;
    }
}
