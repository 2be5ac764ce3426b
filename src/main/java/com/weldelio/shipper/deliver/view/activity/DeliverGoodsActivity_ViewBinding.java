/*
 * Binds the deliver-goods screen's layout views to DeliverGoodsActivity fields and sends clicks on
 * thirteen views to the activity's clickViews method. The two-argument constructor finds each view
 * by resource ID under source, casting where a typed field is wanted. It keeps every clickable
 * view in its own view… field. unbind later nulls each activity field it set and detaches those
 * listeners. unbind may run only once per binder; a second call throws.
 */
package com.weldelio.shipper.deliver.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.shipper.R;

public class DeliverGoodsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private DeliverGoodsActivity target;

    /**
     * These thirteen fields hold each view that got a click listener, so unbind can remove the
     * listener even where the activity has no field for that view.
     */
    private View view2131689884;
    private View view2131689896;
    private View view2131689922;
    private View view2131689923;
    private View view2131689925;
    private View view2131689949;
    private View view2131689910;
    private View view2131689914;
    private View view2131689952;
    private View view2131689955;
    private View view2131689893;
    private View view2131689905;
    private View view2131689883;

    @UiThread
    public DeliverGoodsActivity_ViewBinding(DeliverGoodsActivity target) {
        // Uses the window's decor view as the lookup root, so every ID below must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeliverGoodsActivity_ViewBinding(final DeliverGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Found once with findRequiredView and then cast, so the same View serves both the
        // rlDeliver field and the click listener stored in view2131689884.
        view = Utils.findRequiredView(source, R.id.rl_deliver, "field 'rlDeliver' and method 'clickViews'");
        target.rlDeliver = Utils.castView(view, R.id.rl_deliver, "field 'rlDeliver'", RelativeLayout.class);
        view2131689884 = view;
        // DebouncingOnClickListener ignores clicks until a re-enable posted to the main thread has
        // run, so a fast double tap reaches clickViews once. Every listener here calls the same
        // clickViews, which must tell the views apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViews(p0);
            }
        });
        // findRequiredViewAsType checks the class as well as the ID. For example, an EditText at
        // tv_deliver_address would still pass because it extends TextView, but a LinearLayout
        // would throw.
        target.tvDeliverAddress = Utils.findRequiredViewAsType(source, R.id.tv_deliver_address, "field 'tvDeliverAddress'", TextView.class);
        target.tvDeliverName = Utils.findRequiredViewAsType(source, R.id.tv_deliver_name, "field 'tvDeliverName'", TextView.class);
        target.tvDeliverPhone = Utils.findRequiredViewAsType(source, R.id.tv_deliver_phone, "field 'tvDeliverPhone'", TextView.class);
        target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        // vStart is bound as a plain View, so any widget type is accepted at v_start; vEnd,
        // vFixedSelect, vRangeSelect, vFen and vGang work the same way.
        target.vStart = Utils.findRequiredView(source, R.id.v_start, "field 'vStart'");
        target.tvToDeliver = Utils.findRequiredViewAsType(source, R.id.tv_to_deliver, "field 'tvToDeliver'", TextView.class);
        // Same pattern as rl_deliver: one lookup feeds both rlReceipt and the listener kept in
        // view2131689896.
        view = Utils.findRequiredView(source, R.id.rl_receipt, "field 'rlReceipt' and method 'clickViews'");
        target.rlReceipt = Utils.castView(view, R.id.rl_receipt, "field 'rlReceipt'", RelativeLayout.class);
        view2131689896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViews(p0);
            }
        });
        // The receipt-side text and image views are fields only; clicks on them are not routed
        // unless they fall inside rl_receipt.
        target.tvReceiptAddress = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address, "field 'tvReceiptAddress'", TextView.class);
        target.tvReceiptName = Utils.findRequiredViewAsType(source, R.id.tv_receipt_name, "field 'tvReceiptName'", TextView.class);
        target.tvReceiptPhone = Utils.findRequiredViewAsType(source, R.id.tv_receipt_phone, "field 'tvReceiptPhone'", TextView.class);
        target.ivEndPoint = Utils.findRequiredViewAsType(source, R.id.iv_end_point, "field 'ivEndPoint'", ImageView.class);
        target.tvEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_end_point, "field 'tvEndPoint'", TextView.class);
        target.vEnd = Utils.findRequiredView(source, R.id.v_end, "field 'vEnd'");
        target.tvToReceipt = Utils.findRequiredViewAsType(source, R.id.tv_to_receipt, "field 'tvToReceipt'", TextView.class);
        target.llGoodsNumber = Utils.findRequiredViewAsType(source, R.id.ll_goods_number, "field 'llGoodsNumber'", LinearLayout.class);
        target.vFixedSelect = Utils.findRequiredView(source, R.id.v_fixed_select, "field 'vFixedSelect'");
        target.vRangeSelect = Utils.findRequiredView(source, R.id.v_range_select, "field 'vRangeSelect'");
        // The quantity and the min/max amount inputs are bound with no listeners or input rules
        // here, so any check on their values happens in the activity.
        target.etGoodsQuantity = Utils.findRequiredViewAsType(source, R.id.et_goods_quantity, "field 'etGoodsQuantity'", EditText.class);
        target.llRange = Utils.findRequiredViewAsType(source, R.id.ll_range, "field 'llRange'", LinearLayout.class);
        target.etMinAmountTrend = Utils.findRequiredViewAsType(source, R.id.et_min_amount_trend, "field 'etMinAmountTrend'", EditText.class);
        target.etMaxAmountTrend = Utils.findRequiredViewAsType(source, R.id.et_max_amount_trend, "field 'etMaxAmountTrend'", EditText.class);
        // tvUnit and ivUnit (below) both go to clickViews, so a tap on the unit text or on its
        // icon reaches one handler with a different view argument.
        view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'clickViews'");
        target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        view2131689922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViews(p0);
            }
        });
        // The cast requires a RecyclerView, or a subclass of it, at gv_unit.
        target.gvUnit = Utils.findRequiredViewAsType(source, R.id.gv_unit, "field 'gvUnit'", RecyclerView.class);
        target.tvFixedSelect = Utils.findRequiredViewAsType(source, R.id.tv_fixed_select, "field 'tvFixedSelect'", TextView.class);
        target.tvRangeSelect = Utils.findRequiredViewAsType(source, R.id.tv_range_select, "field 'tvRangeSelect'", TextView.class);
        target.vFen = Utils.findRequiredView(source, R.id.v_fen, "field 'vFen'");
        target.vGang = Utils.findRequiredView(source, R.id.v_gang, "field 'vGang'");
        view = Utils.findRequiredView(source, R.id.iv_unit, "field 'ivUnit' and method 'clickViews'");
        target.ivUnit = Utils.castView(view, R.id.iv_unit, "field 'ivUnit'", ImageView.class);
        view2131689923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViews(p0);
            }
        });
        // rlTypeLength gets a listener; the title, value and icon inside it are bound as plain
        // fields just after.
        view = Utils.findRequiredView(source, R.id.rl_type_length, "field 'rlTypeLength' and method 'clickViews'");
        target.rlTypeLength = Utils.castView(view, R.id.rl_type_length, "field 'rlTypeLength'", RelativeLayout.class);
        view2131689925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViews(p0);
            }
        });
        target.tvTypeLengthTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_length_title, "field 'tvTypeLengthTitle'", TextView.class);
        target.tvTypeLength = Utils.findRequiredViewAsType(source, R.id.tv_type_length, "field 'tvTypeLength'", TextView.class);
        target.ivTypeLength = Utils.findRequiredViewAsType(source, R.id.iv_type_length, "field 'ivTypeLength'", ImageView.class);
        // rlPayWay is clickable, while tvPayWay only shows the value.
        view = Utils.findRequiredView(source, R.id.rl_pay_way, "field 'rlPayWay' and method 'clickViews'");
        target.rlPayWay = Utils.castView(view, R.id.rl_pay_way, "field 'rlPayWay'", RelativeLayout.class);
        view2131689949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViews(p0);
            }
        });
        target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        // The ahead, delivery and back rows, with their inputs and checkboxes, are bound as fields
        // only, so checkbox changes are not routed by this class.
        target.rlAhead = Utils.findRequiredViewAsType(source, R.id.rl_ahead, "field 'rlAhead'", RelativeLayout.class);
        target.etAhead = Utils.findRequiredViewAsType(source, R.id.et_ahead, "field 'etAhead'", EditText.class);
        target.cbAhead = Utils.findRequiredViewAsType(source, R.id.cb_ahead, "field 'cbAhead'", CheckBox.class);
        target.rlDelivery = Utils.findRequiredViewAsType(source, R.id.rl_delivery, "field 'rlDelivery'", RelativeLayout.class);
        target.etDelivery = Utils.findRequiredViewAsType(source, R.id.et_delivery, "field 'etDelivery'", EditText.class);
        target.cbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'cbDelivery'", CheckBox.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.etBack = Utils.findRequiredViewAsType(source, R.id.et_back, "field 'etBack'", EditText.class);
        target.rlSum = Utils.findRequiredViewAsType(source, R.id.rl_sum, "field 'rlSum'", RelativeLayout.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        // tvTakeTime and tvRemarks are fields, while the clicks for them are set on their rows
        // rl_take_time and rl_remarks further down.
        target.tvTakeTime = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tvTakeTime'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        // From here on, views get a listener but no field: the description names only the method,
        // and the view is kept only in its view… field until unbind.
        view = Utils.findRequiredView(source, R.id.ll_fixed_select, "method 'clickViews'");
        view2131689910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViews(p0);
            }
        });
        // The fixed and range selector rows are clickable. Their inner text and indicator views,
        // tvFixedSelect, tvRangeSelect, vFixedSelect and vRangeSelect, were bound earlier as
        // fields.
        view = Utils.findRequiredView(source, R.id.ll_range_select, "method 'clickViews'");
        view2131689914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViews(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_take_time, "method 'clickViews'");
        view2131689952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViews(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_remarks, "method 'clickViews'");
        view2131689955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViews(p0);
            }
        });
        // The "to deliver" and "to receipt" rows each get their own listener, kept in
        // view2131689893 and view2131689905.
        view = Utils.findRequiredView(source, R.id.ll_to_deliver, "method 'clickViews'");
        view2131689893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViews(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_to_receipt, "method 'clickViews'");
        view2131689905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViews(p0);
            }
        });
        // Lookups run in order, so a missing ID earlier stops the constructor before this last
        // listener, on ll_submit, is attached.
        view = Utils.findRequiredView(source, R.id.ll_submit, "method 'clickViews'");
        view2131689883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViews(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local before the field is cleared, so the lines below still reach
        // the activity while a second call sees null and throws.
        DeliverGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field set in the constructor is nulled here; a field added above must
        // also be cleared here, or the activity keeps the view after unbind.
        target.rlDeliver = null;
        target.tvDeliverAddress = null;
        target.tvDeliverName = null;
        target.tvDeliverPhone = null;
        target.ivStart = null;
        target.tvStart = null;
        target.vStart = null;
        target.tvToDeliver = null;
        target.rlReceipt = null;
        target.tvReceiptAddress = null;
        target.tvReceiptName = null;
        target.tvReceiptPhone = null;
        target.ivEndPoint = null;
        target.tvEndPoint = null;
        target.vEnd = null;
        target.tvToReceipt = null;
        target.llGoodsNumber = null;
        target.vFixedSelect = null;
        target.vRangeSelect = null;
        target.etGoodsQuantity = null;
        target.llRange = null;
        target.etMinAmountTrend = null;
        target.etMaxAmountTrend = null;
        target.tvUnit = null;
        target.gvUnit = null;
        target.tvFixedSelect = null;
        target.tvRangeSelect = null;
        target.vFen = null;
        target.vGang = null;
        target.ivUnit = null;
        target.rlTypeLength = null;
        target.tvTypeLengthTitle = null;
        target.tvTypeLength = null;
        target.ivTypeLength = null;
        target.rlPayWay = null;
        target.tvPayWay = null;
        target.rlAhead = null;
        target.etAhead = null;
        target.cbAhead = null;
        target.rlDelivery = null;
        target.etDelivery = null;
        target.cbDelivery = null;
        target.rlBack = null;
        target.etBack = null;
        target.rlSum = null;
        target.tvSum = null;
        target.tvTakeTime = null;
        target.tvDistance = null;
        target.tvRemarks = null;

        // Each anonymous listener captures target, so detaching it removes the path from the view
        // back to the activity; the view field is then nulled so this binder holds nothing.
        view2131689884.setOnClickListener(null);
        view2131689884 = null;
        view2131689896.setOnClickListener(null);
        view2131689896 = null;
        view2131689922.setOnClickListener(null);
        view2131689922 = null;
        view2131689923.setOnClickListener(null);
        view2131689923 = null;
        view2131689925.setOnClickListener(null);
        view2131689925 = null;
        view2131689949.setOnClickListener(null);
        view2131689949 = null;
        view2131689910.setOnClickListener(null);
        view2131689910 = null;
        view2131689914.setOnClickListener(null);
        view2131689914 = null;
        view2131689952.setOnClickListener(null);
        view2131689952 = null;
        view2131689955.setOnClickListener(null);
        view2131689955 = null;
        view2131689893.setOnClickListener(null);
        view2131689893 = null;
        view2131689905.setOnClickListener(null);
        view2131689905 = null;
        view2131689883.setOnClickListener(null);
        view2131689883 = null;
    }
}
