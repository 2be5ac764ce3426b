/*
 * Binds the map fragment's views and click handlers for ButterKnife. inject looks up each required
 * view in the source by id and stores six of them into the fragment's fields. It also attaches
 * debounced click listeners that forward to the fragment's handler methods. reset nulls the same
 * six fields so the fragment drops those view references.
 */
package com.weldelio.shipper.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

public class V3_AroundTrucksMapFragment$$ViewInjector<T extends V3_AroundTrucksMapFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the inflated layout. The description
    // string names the field or method for that error message.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ll_destination, "field 'llDestination' and method 'clickDestination'");
    target.llDestination = finder.castView(view, R.id.ll_destination, "field 'llDestination'");
    // The anonymous listener captures the final target, so each click calls clickDestination on
    // the fragment that was injected. DebouncingOnClickListener ignores a second click that
    // arrives before the first one has been handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickDestination();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_options, "field 'llOptions'");
    target.llOptions = finder.castView(view, R.id.ll_options, "field 'llOptions'");
    view = finder.findRequiredView(source, R.id.iv_truck_type_arrows_down, "field 'ivTruckTypeArrowsDown'");
    target.ivTruckTypeArrowsDown = finder.castView(view, R.id.iv_truck_type_arrows_down, "field 'ivTruckTypeArrowsDown'");
    view = finder.findRequiredView(source, R.id.iv_destination_arrows_down, "field 'ivDestinationArrowsDown'");
    target.ivDestinationArrowsDown = finder.castView(view, R.id.iv_destination_arrows_down, "field 'ivDestinationArrowsDown'");
    view = finder.findRequiredView(source, R.id.iv_regular_activity, "field 'ivRegularActivity' and method 'onClickIvActivity'");
    target.ivRegularActivity = finder.castView(view, R.id.iv_regular_activity, "field 'ivRegularActivity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickIvActivity();
        }
      });
    // No field is kept for this view. It is looked up only so its click can reach poiSearch.
    view = finder.findRequiredView(source, R.id.iv_search, "method 'poiSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.poiSearch();
        }
      });
    // The truck-type row, list, refresh and location views follow the same click-only pattern as
    // the search icon.
    view = finder.findRequiredView(source, R.id.ll_truck_type, "method 'clickTruckType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickTruckType();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_list, "method 'clickChangeListFragment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickChangeListFragment();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_refresh, "method 'clickRefresh'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickRefresh();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_location, "method 'clickLocation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickLocation();
        }
      });
  }

  /**
   * Only the fields assigned in inject are cleared. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.etSearch = null;
    target.llDestination = null;
    target.llOptions = null;
    target.ivTruckTypeArrowsDown = null;
    target.ivDestinationArrowsDown = null;
    target.ivRegularActivity = null;
  }
}
