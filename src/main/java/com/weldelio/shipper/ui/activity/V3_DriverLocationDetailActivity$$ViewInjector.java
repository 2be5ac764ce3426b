/*
 * Binds the phone icon in the driver-location screen to the activity's ivClick handler. The click
 * goes through a debouncing listener, and findRequiredView's text names the method in its error
 * for a missing view.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

public class V3_DriverLocationDetailActivity$$ViewInjector<T extends V3_DriverLocationDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
       View view = finder.findRequiredView(source, R.id.iv_phone, "method 'ivClick'");
       view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                  View p0
              ) {
                target.ivClick();
              }
            });
    }

    /**
     * Nothing is undone here, since inject stores no view references on the target.
     */
    @Override public void reset(T target) {
    }
}
