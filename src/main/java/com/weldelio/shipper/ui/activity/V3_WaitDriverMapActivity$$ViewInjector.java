/*
 * Binds the wait-for-driver map screen's views and button handlers. inject looks up each required
 * view by id in source and casts it into the target's mapView, tv_jishu and tv_trucknumber fields.
 * It also gives the two buttons debouncing listeners that call the activity's click methods. reset
 * only nulls the three view fields.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.weldelio.shipper.R;

public class V3_WaitDriverMapActivity$$ViewInjector<T extends V3_WaitDriverMapActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
        view = finder.findRequiredView(source, R.id.tv_jishu, "field 'tv_jishu'");
        target.tv_jishu = finder.castView(view, R.id.tv_jishu, "field 'tv_jishu'");
        view = finder.findRequiredView(source, R.id.tv_trucknumber, "field 'tv_trucknumber'");
        target.tv_trucknumber = finder.castView(view, R.id.tv_trucknumber, "field 'tv_trucknumber'");
        // The button views are not kept in fields; they only get a listener, so reset has nothing
        // to clear for them.
        view = finder.findRequiredView(source, R.id.btn_order_entry, "method 'onbtn_order_entryClick'");
        // DebouncingOnClickListener ignores a second tap that arrives before the first has been
        // handled, so the click method does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbtn_order_entryClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_orderdatail, "method 'onbtn_orderdatailClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbtn_orderdatailClick();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mapView = null;
        target.tv_jishu = null;
        target.tv_trucknumber = null;
    }

}
