/*
 * Connects ContactsInputActivity's fields to views in its layout. Each of five tappable views is
 * stored in an activity field and also kept here, with a debounced click listener that calls its
 * own activity method. The two edit fields, etPhone and etLinkman, are only looked up and typed.
 * unbind reverses both steps: it nulls the activity fields and detaches each listener, and it can
 * run only once per binding.
 */
package com.weldelio.shipper.user.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.shipper.R;

public class ContactsInputActivity_ViewBinding implements Unbinder {
  private ContactsInputActivity target;

  /**
   * Kept apart from the activity fields so that unbind can still remove the listeners after
   * target's fields are cleared.
   */
  private View ivDeleteLinkmanView;
  private View ivDeletePhoneView;
  private View etCityView;
  private View etAddressView;
  private View tvConfirmView;

  @UiThread
  public ContactsInputActivity_ViewBinding(ContactsInputActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsInputActivity_ViewBinding(final ContactsInputActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not an ImageView. The layout and the field types must therefore stay in step.
    view = Utils.findRequiredView(source, R.id.iv_delete_linkman, "field 'ivDeleteLinkman' and method 'ivDeleteLinkman'");
    target.ivDeleteLinkman = Utils.castView(view, R.id.iv_delete_linkman, "field 'ivDeleteLinkman'", ImageView.class);
    ivDeleteLinkmanView = view;
    // The debouncing listener suppresses a rapid repeat tap, so a double tap triggers
    // ivDeleteLinkman only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDeleteLinkman();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_phone, "field 'ivDeletePhone' and method 'ivDeletePhone'");
    target.ivDeletePhone = Utils.castView(view, R.id.iv_delete_phone, "field 'ivDeletePhone'", ImageView.class);
    ivDeletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDeletePhone();
      }
    });
    // These two edit fields get no click handler and no stored View reference, so unbind only
    // nulls them.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etLinkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'etLinkman'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'showMapGetCity'");
    target.etCity = Utils.castView(view, R.id.et_city, "field 'etCity'", TextView.class);
    etCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMapGetCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'clickAddress'");
    target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", TextView.class);
    etAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'clickConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above instead of touching
    // views that are already null.
    this.target = null;

    target.ivDeleteLinkman = null;
    target.ivDeletePhone = null;
    target.etPhone = null;
    target.etLinkman = null;
    target.etCity = null;
    target.etAddress = null;
    target.tvConfirm = null;

    // The anonymous listeners capture the final target, so detaching them stops these views from
    // referencing the activity after unbind.
    ivDeleteLinkmanView.setOnClickListener(null);
    ivDeleteLinkmanView = null;
    ivDeletePhoneView.setOnClickListener(null);
    ivDeletePhoneView = null;
    etCityView.setOnClickListener(null);
    etCityView = null;
    etAddressView.setOnClickListener(null);
    etAddressView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
