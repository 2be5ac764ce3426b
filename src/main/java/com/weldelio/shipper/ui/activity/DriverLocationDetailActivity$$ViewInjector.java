/*
 * Binds the activity's map view: inject looks up the required view by R.id.mapView and casts it
 * into target.mapView, and reset clears that field.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.weldelio.shipper.R;

public class DriverLocationDetailActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.DriverLocationDetailActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the inflated layout lacks this id, so mapView is non-null
    // after inject returns.
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = (com.baidu.mapapi.map.MapView) finder.castView(view, R.id.mapView, "field 'mapView'");
  }

  @Override
  public void reset(T target) {
    target.mapView = null;
  }
}
