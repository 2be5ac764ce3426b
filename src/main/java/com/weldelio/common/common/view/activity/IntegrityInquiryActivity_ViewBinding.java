/*
 * Fills IntegrityInquiryActivity's view fields from its layout and sends clicks on three of them
 * to the activity's clear, toContactList and search methods. The constructor looks up each view by
 * id and casts it into the target's field. Each clickable view is also kept in a private field so
 * that unbind can detach its listener later. unbind may run only once, and afterwards the target's
 * view fields are null.
 */
package com.weldelio.common.common.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.common.R;

public class IntegrityInquiryActivity_ViewBinding implements Unbinder {
  private IntegrityInquiryActivity target;

  private View view2131624166;

  private View view2131624273;

  private View view2131624274;

  @UiThread
  public IntegrityInquiryActivity_ViewBinding(IntegrityInquiryActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegrityInquiryActivity_ViewBinding(final IntegrityInquiryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, so a layout mismatch fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131624166 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables after the previous
    // one, so a rapid double tap calls clear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'toContactList'");
    target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    view2131624273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toContactList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_search, "field 'tvBtnSearch' and method 'search'");
    target.tvBtnSearch = Utils.castView(view, R.id.tv_btn_search, "field 'tvBtnSearch'", TextView.class);
    view2131624274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegrityInquiryActivity target = this.target;
    // A second unbind call throws here instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClear = null;
    target.rvContact = null;
    target.llContact = null;
    target.tvBtnSearch = null;
    target.etMobile = null;

    view2131624166.setOnClickListener(null);
    view2131624166 = null;
    view2131624273.setOnClickListener(null);
    view2131624273 = null;
    view2131624274.setOnClickListener(null);
    view2131624274 = null;
  }
}
