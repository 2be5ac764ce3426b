/*
 * Binds the refund screen's views to its fields and wires its click handlers through ButterKnife's
 * Finder, which looks up each view in source by resource id. Each of the four reason buttons and
 * the four photo slots is stored in its target field and gets a DebouncingOnClickListener that
 * calls the matching handler. et_remark is only bound, and btn_sub only gets a handler. reset
 * nulls every stored field.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

public class V3_ApplyRefundActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.V3_ApplyRefundActivity> implements ButterKnife.Injector<T> {
  /**
   * target is final so the anonymous listeners below can call it. findRequiredView fails with the
   * given description when the id is absent from source, and castView converts the view to the
   * field's declared type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler so a missing btn_0 reports both uses in
    // its error.
    view = finder.findRequiredView(source, R.id.btn_0, "field 'mRadio0' and method 'onBtn0Click'");
    target.mRadio0 = finder.castView(view, R.id.btn_0, "field 'mRadio0'");
    // DebouncingOnClickListener holds back further clicks until the current one is dispatched, so
    // a quick double tap calls onBtn0Click once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtn0Click();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_1, "field 'mRadio1' and method 'onBtn1Click'");
    target.mRadio1 = finder.castView(view, R.id.btn_1, "field 'mRadio1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtn1Click();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_2, "field 'mRadio2' and method 'onBtn2Click'");
    target.mRadio2 = finder.castView(view, R.id.btn_2, "field 'mRadio2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtn2Click();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_3, "field 'mRadio3' and method 'onBtn3Click'");
    target.mRadio3 = finder.castView(view, R.id.btn_3, "field 'mRadio3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtn3Click();
        }
      });
    // The photo slots follow the same pattern as the buttons: each one is both a field and a click
    // target.
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv_1' and method 'onIv1Click'");
    target.iv_1 = finder.castView(view, R.id.iv_1, "field 'iv_1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onIv1Click();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_2, "field 'iv_2' and method 'onIv2Click'");
    target.iv_2 = finder.castView(view, R.id.iv_2, "field 'iv_2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onIv2Click();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_3, "field 'iv_3' and method 'onIv3Click'");
    target.iv_3 = finder.castView(view, R.id.iv_3, "field 'iv_3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onIv3Click();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_4, "field 'iv_4' and method 'onIv4Click'");
    target.iv_4 = finder.castView(view, R.id.iv_4, "field 'iv_4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onIv4Click();
        }
      });
    // The remark box is read on submit and filled from loaded detail, so it needs a field but no
    // listener.
    view = finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
    target.et_remark = finder.castView(view, R.id.et_remark, "field 'et_remark'");
    // The submit button is found only to attach its listener and is never stored, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_sub, "method 'onBtnSubClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnSubClick();
        }
      });
  }

  /**
   * Clears the nine stored fields. The listeners set in inject stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.mRadio0 = null;
    target.mRadio1 = null;
    target.mRadio2 = null;
    target.mRadio3 = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.iv_4 = null;
    target.et_remark = null;
  }
}
