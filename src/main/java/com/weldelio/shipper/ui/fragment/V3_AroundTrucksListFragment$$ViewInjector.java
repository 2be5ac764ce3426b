/*
 * Binds the fragment's views and click handlers. `inject` looks up each view by resource id in
 * `source`, casts it to the target field's type and assigns it. For four of those views it also
 * attaches a debouncing click listener that calls back into the fragment. `reset` nulls the eight
 * view fields again but leaves the listeners on the views. `inject` has to run before the fragment
 * reads any of these fields.
 */
package com.weldelio.shipper.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.shipper.R;

public class V3_AroundTrucksListFragment$$ViewInjector<T extends V3_AroundTrucksListFragment> implements ButterKnife.Injector<T> {
    /**
     * `findRequiredView` throws if the id is not in `source`. The description string it receives
     * names the field or method that needed the view, so the error message points at the binding
     * that failed.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.srl_content, "field 'srlContent'");
        target.srlContent = finder.castView(view, R.id.srl_content, "field 'srlContent'");
        view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
        target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
        // One lookup serves both the field and the click method, so the same view is cast into
        // `llTruckType` and then given the listener.
        view = finder.findRequiredView(source, R.id.ll_truck_type, "field 'llTruckType' and method 'clickTruckType'");
        target.llTruckType = finder.castView(view, R.id.ll_truck_type, "field 'llTruckType'");
        // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still pending, so a fast double tap calls `clickTruckType` once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickTruckType();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_destination, "field 'llDestination' and method 'clickDestination'");
        target.llDestination = finder.castView(view, R.id.ll_destination, "field 'llDestination'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickDestination();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_truck_type_arrows_down, "field 'ivTruckTypeArrowsDown'");
        target.ivTruckTypeArrowsDown = finder.castView(view, R.id.iv_truck_type_arrows_down, "field 'ivTruckTypeArrowsDown'");
        view = finder.findRequiredView(source, R.id.iv_destination_arrows_down, "field 'ivDestinationArrowsDown'");
        target.ivDestinationArrowsDown = finder.castView(view, R.id.iv_destination_arrows_down, "field 'ivDestinationArrowsDown'");
        view = finder.findRequiredView(source, R.id.ll_options, "field 'llOptions'");
        target.llOptions = finder.castView(view, R.id.ll_options, "field 'llOptions'");
        view = finder.findRequiredView(source, R.id.iv_regular_activity, "field 'ivRegularActivity' and method 'onClickIvActivity'");
        target.ivRegularActivity = finder.castView(view, R.id.iv_regular_activity, "field 'ivRegularActivity'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClickIvActivity();
            }
        });
        // `iv_map` has only a method binding and no field, so `reset` has nothing to null for it.
        view = finder.findRequiredView(source, R.id.iv_map, "method 'clickChangePageMap'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickChangePageMap();
            }
        });
    }

    /**
     * `reset` only clears field references. The click listeners set in `inject` stay attached and
     * still hold `target`.
     */
    @Override public void reset(T target) {
        target.srlContent = null;
        target.lvContent = null;
        target.llTruckType = null;
        target.llDestination = null;
        target.ivTruckTypeArrowsDown = null;
        target.ivDestinationArrowsDown = null;
        target.llOptions = null;
        target.ivRegularActivity = null;
    }
}
