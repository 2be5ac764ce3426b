/*
 * Wires the order-list fragment to its layout for ButterKnife: inject looks up each required view
 * by id in the source through the finder, casts it into the matching fragment field, and, for
 * clickable views, attaches a DebouncingOnClickListener that calls the fragment's handler. reset
 * nulls the stored fields once the views are gone. The fragment fields are only usable between
 * inject and reset. Two views, the inner release button and the banner close view, get a listener
 * but no field, so reset has nothing to clear for them.
 */
package com.weldelio.shipper.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.common.ui.widget.AutoScrollTextView;
import com.weldelio.common.ui.widget.LinearLayoutButton;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.shipper.R;

public class V3_MyOrdersFragment$$ViewInjector<T extends V3_MyOrdersFragment> implements ButterKnife.Injector<T> {
    /**
     * Runs when the fragment's view exists; each lookup must succeed or the finder throws, and the
     * quoted description names the field and method that needed the missing id.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup; each step both stores the view in the target and,
        // where needed, hangs a listener on that same view before the next lookup replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.ll_quanbu, "field 'llQuanBu' and method 'onAllClick'");
        target.llQuanBu = finder.castView(view, R.id.ll_quanbu, "field 'llQuanBu'");
        // The debouncing listener drops rapid repeat taps, so a double tap on a tab or button does
        // not fire two requests; doClick ignores the clicked view and just forwards to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick();
            }
        });

        view = finder.findRequiredView(source, R.id.ll_daichengjia, "field 'llDaiChengJia' and method 'onDaiChengJiaoClick'");
        target.llDaiChengJia = finder.castView(view, R.id.ll_daichengjia, "field 'llDaiChengJia'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDaiChengJiaoClick();
            }
        });

        view = finder.findRequiredView(source, R.id.ll_daizhifu, "field 'llDaiZhiFu' and method 'onDaiZhiFuClick'");
        target.llDaiZhiFu = finder.castView(view, R.id.ll_daizhifu, "field 'llDaiZhiFu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDaiZhiFuClick();
            }
        });

        view = finder.findRequiredView(source, R.id.ll_chengyuzhong, "field 'llChengYuZhong' and method 'onChengYunZhongClick'");
        target.llChengYuZhong = finder.castView(view, R.id.ll_chengyuzhong, "field 'llChengYuZhong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChengYunZhongClick();
            }
        });

        // The empty-state view, list, refresh layout and banner container are plain fields with no
        // click handling.
        view = finder.findRequiredView(source, R.id.rl_noorder, "field 'rlNoOrder'");
        target.rlNoOrder = finder.castView(view, R.id.rl_noorder, "field 'rlNoOrder'");

        view = finder.findRequiredView(source, R.id.lv_content, "field 'lvResult'");
        target.lvResult = finder.castView(view, R.id.lv_content, "field 'lvResult'");

        view = finder.findRequiredView(source, R.id.srl_content, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.srl_content, "field 'mRefreshLayout'");

        view = finder.findRequiredView(source, R.id.rl_text_binner, "field 'rlTextBinner'");
        target.rlTextBinner = finder.castView(view, R.id.rl_text_binner, "field 'rlTextBinner'");

        // The field and its handler share the name btn_releasegood_out; the first is the Button,
        // the second the fragment method called on click.
        view = finder.findRequiredView(source, R.id.btn_releasegood_out, "field 'btn_releasegood_out' and method 'btn_releasegood_out'");
        target.btn_releasegood_out = finder.castView(view, R.id.btn_releasegood_out, "field 'btn_releasegood_out'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_releasegood_out();
            }
        });

        view = finder.findRequiredView(source, R.id.autoScrollTextView, "field 'autoScrollTextView'");
        target.autoScrollTextView = finder.castView(view, R.id.autoScrollTextView, "field 'autoScrollTextView'");

        view = finder.findRequiredView(source, R.id.iv_regular_activity, "field 'ivRegularActivity' and method 'onClickIvActivity'");
        target.ivRegularActivity = finder.castView(view, R.id.iv_regular_activity, "field 'ivRegularActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIvActivity();
            }
        });

        // Only a listener is bound here; the fragment keeps no field for this button.
        view = finder.findRequiredView(source, R.id.btn_releasegood, "method 'onbtn_releasegood'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbtn_releasegood();
            }
        });

        // The close view also gets only a listener; the fragment hides the banner container
        // through its own field.
        view = finder.findRequiredView(source, R.id.v4_close_text_binner, "method 'onClickCloseTextBinner'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCloseTextBinner();
            }
        });
    }


    /**
     * Clears only the fields set by inject; the listeners stay attached to the old views, which
     * still hold references to the target.
     */
    @Override
    public void reset(T target) {
        target.llQuanBu = null;
        target.llDaiChengJia = null;
        target.llDaiZhiFu = null;
        target.llChengYuZhong = null;
        target.rlNoOrder = null;
        target.lvResult = null;
        target.mRefreshLayout = null;
        target.rlTextBinner = null;
        target.btn_releasegood_out = null;
        target.autoScrollTextView = null;
        target.ivRegularActivity = null;
    }
}
