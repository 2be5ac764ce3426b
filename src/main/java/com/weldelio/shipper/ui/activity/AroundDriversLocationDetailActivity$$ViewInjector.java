/*
 * Binds the mapView field of AroundDriversLocationDetailActivity from the layout and clears it on
 * reset; a missing R.id.mapView fails the lookup with the quoted description.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.weldelio.shipper.R;

public class AroundDriversLocationDetailActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.AroundDriversLocationDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
  }

  @Override public void reset(T target) {
    target.mapView = null;
  }
}
