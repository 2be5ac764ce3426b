/*
 * Binds the activity's three sort headers, its result list and its swipe-refresh container to the
 * matching fields, and routes a tap on each header to its sort handler. inject runs once per view
 * hierarchy, and reset nulls the same five fields so the activity keeps no view references after
 * unbinding.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.common.ui.widget.LinearLayoutSortButton;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.shipper.R;

public class V3_RushOrderListActivity$$ViewInjector<T extends V3_RushOrderListActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming this field and method when the id is missing
        // from the layout, so a layout that drops a header breaks binding at once rather than
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.ll_quanbu, "field 'llQuanBu' and method 'onAllClick'");
        target.llQuanBu = finder.castView(view, R.id.ll_quanbu, "field 'llQuanBu'");
        // The debouncing listener drops taps that arrive while an earlier tap is still pending, so
        // a quick double tap does not flip the sort direction twice and send two refreshes.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onAllClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_daichengjia, "field 'llDaiChengJia' and method 'onDaiChengJiaoClick'");
        target.llDaiChengJia = finder.castView(view, R.id.ll_daichengjia, "field 'llDaiChengJia'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onDaiChengJiaoClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_daizhifu, "field 'llDaiZhiFu' and method 'onDaiZhiFuClick'");
        target.llDaiZhiFu = finder.castView(view, R.id.ll_daizhifu, "field 'llDaiZhiFu'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onDaiZhiFuClick();
                    }
                });
        // The list and the refresh layout get no listener here; the activity wires both through
        // its refresh-and-load-more handler.
        view = finder.findRequiredView(source, R.id.lv_content, "field 'lvResult'");
        target.lvResult = finder.castView(view, R.id.lv_content, "field 'lvResult'");
        view = finder.findRequiredView(source, R.id.srl_content, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.srl_content, "field 'mRefreshLayout'");
    }

    @Override public void reset(T target) {
        target.llQuanBu = null;
        target.llDaiChengJia = null;
        target.llDaiZhiFu = null;
        target.lvResult = null;
        target.mRefreshLayout = null;
    }
}
