/*
 * Binds the six views of WhoQueryMeActivity. inject finds each id in source as a required view,
 * casts it and stores it in the field of target. reset sets the same fields back to null. No click
 * listeners are attached here.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.shipper.R;

public class WhoQueryMeActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.WhoQueryMeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_member_count, "field 'tvMemberCount'");
    target.tvMemberCount = (TextView) finder.castView(view, R.id.tv_member_count, "field 'tvMemberCount'");
    view = (View) finder.findRequiredView(source, R.id.tv_query_count, "field 'tvQueryCount'");
    target.tvQueryCount = (TextView) finder.castView(view, R.id.tv_query_count, "field 'tvQueryCount'");
    // The list view's id differs from its field name lv, so the description names the field for
    // error messages.
    view = (View) finder.findRequiredView(source, R.id.lv_who_query_me, "field 'lv'");
    target.lv = (ListView) finder.castView(view, R.id.lv_who_query_me, "field 'lv'");
    view = (View) finder.findRequiredView(source, R.id.ll_total, "field 'llTotal'");
    target.llTotal = (LinearLayout) finder.castView(view, R.id.ll_total, "field 'llTotal'");
    view = (View) finder.findRequiredView(source, R.id.tv_province_count, "field 'tvProvinceCount'");
    target.tvProvinceCount = (TextView) finder.castView(view, R.id.tv_province_count, "field 'tvProvinceCount'");
  }

  /**
   * Mirrors inject field for field, so the activity keeps no view references once reset runs.
   */
  @Override public void reset(T target) {
    target.tvDate = null;
    target.tvMemberCount = null;
    target.tvQueryCount = null;
    target.lv = null;
    target.llTotal = null;
    target.tvProvinceCount = null;
  }
}
