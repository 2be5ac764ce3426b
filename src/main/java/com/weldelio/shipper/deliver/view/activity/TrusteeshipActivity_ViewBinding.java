/*
 * Wires the yes and no views of a trusteeship screen so each click reaches the activity's
 * clickViews method through a debouncing listener, and removes those listeners again on unbind.
 */
package com.weldelio.shipper.deliver.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.shipper.R;

public class TrusteeshipActivity_ViewBinding implements Unbinder {
  private TrusteeshipActivity target;

  private View view2131690275;

  private View view2131690274;

  @UiThread
  public TrusteeshipActivity_ViewBinding(TrusteeshipActivity target) {
    // Binds against the window's decor view, so the layout holding both views must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrusteeshipActivity_ViewBinding(final TrusteeshipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the string names the bound method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'clickViews'");
    view2131690275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'clickViews'");
    view2131690274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops their references to the activity.
    view2131690275.setOnClickListener(null);
    view2131690275 = null;
    view2131690274.setOnClickListener(null);
    view2131690274 = null;
  }
}
