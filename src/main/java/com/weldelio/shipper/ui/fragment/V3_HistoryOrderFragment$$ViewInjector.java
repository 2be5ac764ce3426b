/*
 * Binds the history-order fragment's views to its fields and wires its click handlers. inject
 * looks up six views by id in the given source and stores each in the matching target field. Four
 * of the views, the tab buttons, also get a click listener that calls one handler method on the
 * fragment. The list and the refresh layout are only bound. reset clears the same six fields, so
 * it pairs with inject.
 */
package com.weldelio.shipper.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.common.ui.widget.LinearLayoutButton;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.shipper.R;

public class V3_HistoryOrderFragment$$ViewInjector<T extends V3_HistoryOrderFragment> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails when an id is missing from the layout, and the quoted field and
     * method names are only used in that error text. The views are bound in the order written, and
     * each button's listener is attached right after its field is set.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_daizhifu, "field 'llDaiZhiFu' and method 'onDaiZhiFuClick'");
        target.llDaiZhiFu = finder.castView(view, R.id.ll_daizhifu, "field 'llDaiZhiFu'"); 
        // DebouncingOnClickListener drops a click that comes in right after an earlier one, so a
        // quick double tap starts only one reload.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onDaiZhiFuClick();
            }
          });
        view = finder.findRequiredView(source, R.id.ll_quanbu, "field 'llQuanBu' and method 'onAllClick'");
        target.llQuanBu = finder.castView(view, R.id.ll_quanbu, "field 'llQuanBu'"); 
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onAllClick();
            }
          });
        // The list and the refresh layout are not clickable here; the fragment wires them itself
        // through RefreshAndLoadMoreHandler.
        view = finder.findRequiredView(source, R.id.lv_content, "field 'lvResult'");
        target.lvResult = finder.castView(view, R.id.lv_content, "field 'lvResult'"); 
        view = finder.findRequiredView(source, R.id.ll_chengyuzhong, "field 'llChengYuZhong' and method 'onChengYunZhongClick'");
        target.llChengYuZhong = finder.castView(view, R.id.ll_chengyuzhong, "field 'llChengYuZhong'"); 
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onChengYunZhongClick();
            }
          });
        view = finder.findRequiredView(source, R.id.ll_daichengjia, "field 'llDaiChengJia' and method 'onDaiChengJiaoClick'");
        target.llDaiChengJia = finder.castView(view, R.id.ll_daichengjia, "field 'llDaiChengJia'"); 
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onDaiChengJiaoClick();
            }
          });
        view = finder.findRequiredView(source, R.id.srl_content, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.srl_content, "field 'mRefreshLayout'"); 
    }

    /**
     * Only the six field references are cleared. The click listeners stay on the views, and those
     * views are no longer reachable from the fragment.
     */
    @Override public void reset(T target) {
        target.llDaiZhiFu = null;
        target.llQuanBu = null;
        target.lvResult = null;
        target.llChengYuZhong = null;
        target.llDaiChengJia = null;
        target.mRefreshLayout = null;
    }
}
