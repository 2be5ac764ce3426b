/*
 * Binds fifteen views from the activity's layout into the matching fields of a
 * V3_MatchTruckActivity and routes clicks on six of them to the activity's handler methods. inject
 * must run after the layout has been set, because each lookup needs its view to already exist in
 * the view tree. reset releases the same fifteen field references, so the two methods must be kept
 * in step whenever a bound field is added or removed.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

/**
 * The type parameter lets this injector fill the fields of any subclass of the activity as well as
 * the activity itself.
 */
public class V3_MatchTruckActivity$$ViewInjector<T extends V3_MatchTruckActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each view's field and listener must be set before
    // the next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is missing from the layout, and its message uses this
    // description, so a renamed id fails at startup instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_clear_end, "field 'iv_clear_end' and method 'iv_clear_endOnclick'");
    // castView casts to the field's declared type, so changing the widget class in the layout
    // without changing the field's type fails here.
    target.iv_clear_end = finder.castView(view, R.id.iv_clear_end, "field 'iv_clear_end'");
    // A debouncing listener ignores clicks that come in quick succession, so a double tap runs the
    // handler only once; target is final so the anonymous listener can capture it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.iv_clear_endOnclick();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_clear_typelen, "field 'iv_clear_typelen' and method 'iv_clear_typelenOnclick'");
    target.iv_clear_typelen = finder.castView(view, R.id.iv_clear_typelen, "field 'iv_clear_typelen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.iv_clear_typelenOnclick();
        }
      });
    // Views with no click method, such as this hint text, get only a field assignment.
    view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tv_tishi'");
    target.tv_tishi = finder.castView(view, R.id.tv_tishi, "field 'tv_tishi'");
    view = finder.findRequiredView(source, R.id.ll_start, "field 'll_start' and method 'selectUsualCity1'");
    target.ll_start = finder.castView(view, R.id.ll_start, "field 'll_start'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.selectUsualCity1();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tv_start'");
    target.tv_start = finder.castView(view, R.id.tv_start, "field 'tv_start'");
    view = finder.findRequiredView(source, R.id.tv_end, "field 'tv_end'");
    target.tv_end = finder.castView(view, R.id.tv_end, "field 'tv_end'");
    view = finder.findRequiredView(source, R.id.ll_end, "field 'll_end' and method 'selectUsualCity2'");
    target.ll_end = finder.castView(view, R.id.ll_end, "field 'll_end'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.selectUsualCity2();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_typelen, "field 'tv_typelen'");
    target.tv_typelen = finder.castView(view, R.id.tv_typelen, "field 'tv_typelen'");
    view = finder.findRequiredView(source, R.id.ll_typelen, "field 'll_typelen' and method 'll_typelenOnclik'");
    target.ll_typelen = finder.castView(view, R.id.ll_typelen, "field 'll_typelen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ll_typelenOnclik();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'btn_nextOnclick'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.btn_nextOnclick();
        }
      });
    // The last four bindings are the count panels and their numbers, which the activity fills when
    // a count result arrives.
    view = finder.findRequiredView(source, R.id.ll_nationalTruckNumber, "field 'll_nationalTruckNumber'");
    target.ll_nationalTruckNumber = finder.castView(view, R.id.ll_nationalTruckNumber, "field 'll_nationalTruckNumber'");
    view = finder.findRequiredView(source, R.id.tv_nationalTruckNumber, "field 'tv_nationalTruckNumber'");
    target.tv_nationalTruckNumber = finder.castView(view, R.id.tv_nationalTruckNumber, "field 'tv_nationalTruckNumber'");
    view = finder.findRequiredView(source, R.id.ll_countMatchTruck, "field 'll_countMatchTruck'");
    target.ll_countMatchTruck = finder.castView(view, R.id.ll_countMatchTruck, "field 'll_countMatchTruck'");
    view = finder.findRequiredView(source, R.id.tv_countMatchTruck, "field 'tv_countMatchTruck'");
    target.tv_countMatchTruck = finder.castView(view, R.id.tv_countMatchTruck, "field 'tv_countMatchTruck'");
    view = finder.findRequiredView(source, R.id.ll_matchTruck, "field 'll_matchTruck'");
    target.ll_matchTruck = finder.castView(view, R.id.ll_matchTruck, "field 'll_matchTruck'");
  }

  /**
   * Only the field references are cleared; the click listeners set in inject remain attached to
   * the views.
   */
  @Override public void reset(T target) {
    target.iv_clear_end = null;
    target.iv_clear_typelen = null;
    target.tv_tishi = null;
    target.ll_start = null;
    target.tv_start = null;
    target.tv_end = null;
    target.ll_end = null;
    target.tv_typelen = null;
    target.ll_typelen = null;
    target.btn_next = null;
    target.ll_nationalTruckNumber = null;
    target.tv_nationalTruckNumber = null;
    target.ll_countMatchTruck = null;
    target.tv_countMatchTruck = null;
    target.ll_matchTruck = null;
  }
}
