/*
 * Wires the pay confirmation screen's two buttons to onBtn1Click and onBtn2Click through
 * ButterKnife's debouncing listeners, which ignore a second click arriving in quick succession.
 * reset is empty because no fields are bound.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

public class TransportFeePayConfirmActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.TransportFeePayConfirmActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails at once if the layout lacks the id, rather than leaving a button
    // unwired.
    view = finder.findRequiredView(source, R.id.btn_pay_confrim1, "method 'onBtn1Click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onBtn1Click();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_pay_confirm2, "method 'onBtn2Click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onBtn2Click();
        }
      });
  }

  @Override
  public void reset(T target) {
  }
}
