/*
 * Looks up an ImageView and a CheckBox by id and stores them in fields of AnonymousSetActivity,
 * then nulls those fields on unbind. It attaches no listeners, so any checkbox handling must be
 * wired by the activity itself.
 */
package com.weldelio.shipper.user.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldelio.shipper.R;

public class AnonymousSetActivity_ViewBinding implements Unbinder {
  private AnonymousSetActivity target;

  @UiThread
  public AnonymousSetActivity_ViewBinding(AnonymousSetActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnonymousSetActivity_ViewBinding(AnonymousSetActivity target, View source) {
    this.target = target;

    target.ivIsAnonymous = Utils.findRequiredViewAsType(source, R.id.iv_is_anonymous, "field 'ivIsAnonymous'", ImageView.class);
    target.cbIsAnonymous = Utils.findRequiredViewAsType(source, R.id.cb_is_anonymous, "field 'cbIsAnonymous'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnonymousSetActivity target = this.target;
    // A second unbind call throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsAnonymous = null;
    target.cbIsAnonymous = null;
  }
}
