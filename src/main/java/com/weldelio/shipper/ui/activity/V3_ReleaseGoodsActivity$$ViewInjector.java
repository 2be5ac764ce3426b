/*
 * Binds the views of V3_ReleaseGoodsActivity once its layout exists. inject looks up each id in
 * source, casts the view and stores it in the matching field of target. It also attaches click
 * listeners that forward to the activity's handler methods. reset clears the same fields
 * afterwards. Every lookup is a required one, so a layout that lacks any of these ids fails during
 * inject rather than leaving a field null.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

public class V3_ReleaseGoodsActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.V3_ReleaseGoodsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so an error about a missing view says
    // which binding needed it.
    view = (View) finder.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'ontv_fromClick'");
    target.tv_from = (TextView) finder.castView(view, R.id.tv_from, "field 'tv_from'");
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // on the sender prompt opens the address editor once, not twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ontv_fromClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress'");
    target.tv_adress = (TextView) finder.castView(view, R.id.tv_adress, "field 'tv_adress'");
    view = (View) finder.findRequiredView(source, R.id.tv_adressDetail_, "field 'tv_adressDetail_'");
    target.tv_adressDetail_ = (TextView) finder.castView(view, R.id.tv_adressDetail_, "field 'tv_adressDetail_'");
    // This is the receiver card, bound both as a field and as a click target. A trailing
    // underscore marks the receiver-side views throughout, while ll_info further down is the
    // sender card.
    view = (View) finder.findRequiredView(source, R.id.ll_info_, "field 'll_info_' and method 'onll_info_Click'");
    target.ll_info_ = (LinearLayout) finder.castView(view, R.id.ll_info_, "field 'll_info_'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onll_info_Click();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_phone_, "field 'tv_phone_'");
    target.tv_phone_ = (TextView) finder.castView(view, R.id.tv_phone_, "field 'tv_phone_'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = (View) finder.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'onll_infoClick'");
    target.ll_info = (LinearLayout) finder.castView(view, R.id.ll_info, "field 'll_info'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onll_infoClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    // The next button's handler checks both cards before it leaves the screen.
    view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onbtn_nextClick'");
    target.btn_next = (Button) finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onbtn_nextClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_adress_, "field 'tv_adress_'");
    target.tv_adress_ = (TextView) finder.castView(view, R.id.tv_adress_, "field 'tv_adress_'");
    view = (View) finder.findRequiredView(source, R.id.tv_name_, "field 'tv_name_'");
    target.tv_name_ = (TextView) finder.castView(view, R.id.tv_name_, "field 'tv_name_'");
    view = (View) finder.findRequiredView(source, R.id.tv_to, "field 'tv_to' and method 'ontv_toClick'");
    target.tv_to = (TextView) finder.castView(view, R.id.tv_to, "field 'tv_to'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ontv_toClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_adressDetail, "field 'tv_adressDetail'");
    target.tv_adressDetail = (TextView) finder.castView(view, R.id.tv_adressDetail, "field 'tv_adressDetail'");
    // iv_swtich is bound only for its click and has no field, which is why reset leaves it out.
    view = (View) finder.findRequiredView(source, R.id.iv_swtich, "method 'oniv_swtichClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.oniv_swtichClick();
        }
      });
  }

  /**
   * Nulls every field that inject assigned, so the activity stops holding its views. The listeners
   * are not removed and stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.tv_from = null;
    target.tv_adress = null;
    target.tv_adressDetail_ = null;
    target.ll_info_ = null;
    target.tv_phone_ = null;
    target.tv_name = null;
    target.ll_info = null;
    target.tv_phone = null;
    target.btn_next = null;
    target.tv_adress_ = null;
    target.tv_name_ = null;
    target.tv_to = null;
    target.tv_adressDetail = null;
  }
}
