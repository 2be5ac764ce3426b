/*
 * Binds the refund-detail screen's views and click handlers to a V3_RefundInfoActivity in the
 * ButterKnife style. inject looks up each required view by id, assigns six fields and attaches six
 * debounced listeners that call the target's handler methods. reset clears the six fields but
 * leaves the listeners on the views.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

public class V3_RefundInfoActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.V3_RefundInfoActivity> implements ButterKnife.Injector<T> {
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description string when the id is missing from the layout,
    // so renaming a layout id breaks injection here.
    view = finder.findRequiredView(source, R.id.btn_0, "field 'mRadio0'");
    target.mRadio0 = finder.castView(view, R.id.btn_0, "field 'mRadio0'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv_1' and method 'onIv1Click'");
    target.iv_1 = finder.castView(view, R.id.iv_1, "field 'iv_1'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // doesn't open the large image twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIv1Click();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_2, "field 'iv_2' and method 'onIv2Click'");
    target.iv_2 = finder.castView(view, R.id.iv_2, "field 'iv_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIv2Click();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_3, "field 'iv_3' and method 'onIv3Click'");
    target.iv_3 = finder.castView(view, R.id.iv_3, "field 'iv_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIv3Click();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_4, "field 'iv_4' and method 'onIv4Click'");
    target.iv_4 = finder.castView(view, R.id.iv_4, "field 'iv_4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIv4Click();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
    target.tv_remark = finder.castView(view, R.id.tv_remark, "field 'tv_remark'");
    // The two decision buttons get click handlers only and are not stored in any field.
    view = finder.findRequiredView(source, R.id.btn_no, "method 'onBtnNoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnNoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_yes, "method 'onBtnYesClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnYesClick();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  public void reset(T target) {
    target.mRadio0 = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.iv_4 = null;
    target.tv_remark = null;
  }
}
