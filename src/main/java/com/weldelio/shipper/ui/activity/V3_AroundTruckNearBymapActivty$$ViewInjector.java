/*
 * Binds the activity's title text, result list and pull-to-refresh layout to views found in the
 * source, and wires two clickable images to the activity's close handlers. inject has to run after
 * the layout exists, since findRequiredView throws when an id is missing; reset clears the three
 * view fields but leaves the click listeners on the views.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.shipper.R;

public class V3_AroundTruckNearBymapActivty$$ViewInjector<T extends V3_AroundTruckNearBymapActivty> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = (View) finder.findRequiredView(source, R.id.lv_content, "field 'lvResult'");
        target.lvResult = (LoadMoreListView) finder.castView(view, R.id.lv_content, "field 'lvResult'");
        view = (View) finder.findRequiredView(source, R.id.srl_content, "field 'mRefreshLayout'");
        target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.srl_content, "field 'mRefreshLayout'");
        // Both images end up calling finish on the activity, so either one closes the screen. The
        // debouncing listener ignores a second click that follows the first too closely.
        view = (View) finder.findRequiredView(source, R.id.iv_top, "method 'onClickTop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClickTop();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_x, "method 'onClickX'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClickX();
            }
        });
    }

    /**
     * Only the field bindings are cleared; the listeners set in inject stay attached.
     */
    @Override public void reset(T target) {
        target.tv_title = null;
        target.lvResult = null;
        target.mRefreshLayout = null;
    }
}
