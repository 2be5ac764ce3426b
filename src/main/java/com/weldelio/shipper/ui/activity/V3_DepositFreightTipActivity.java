/*
 * Asks the shipper whether the freight fee should be deposited, then submits the order prepared by
 * an earlier screen with that choice as "0" or "1". initData picks one of three sources from the
 * intent: V4 add parameters, legacy out-of-city add or update parameters, or, failing both, V4
 * update parameters. The button handlers send through V3_OrderLogic to match. Replies arrive as
 * events on the main thread. A success opens the wait-for-driver map with the order id and
 * departure coordinates, then finishes; a failure dismisses the progress.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;

import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.model.event.V3_CloseOrderEntryEvent;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.event.V3_UpdateOuterOrderEvent;
import com.weldelio.shipper.model.event.V3_addOuterOrderEvent;
import com.weldelio.shipper.model.event.V4_UpdateOrderEvent;
import com.weldelio.shipper.model.event.V4_addOrderEvent;
import com.weldelio.shipper.net.request.params.V3_AddOuterOrderParams;
import com.weldelio.shipper.net.request.params.V3_AddOuterOrderParamsParameter;
import com.weldelio.shipper.net.request.params.V3_UpdateOuterOrderParams;
import com.weldelio.shipper.net.request.params.V3_UpdateOuterOrderParamsParameter;
import com.weldelio.shipper.net.request.params.V4_AddOrderParams;
import com.weldelio.shipper.net.request.params.V4_AddOrderParamsParameter;
import com.weldelio.shipper.net.request.params.V4_UpdateOrderParams;
import com.weldelio.shipper.net.request.params.V4_UpdateOrderParamsParameter;

import de.greenrobot.event.EventBus;

public class V3_DepositFreightTipActivity extends AutoTitleBarActivity {

    @InjectView(R.id.btn_not_deposit)
    Button btnNotDeposit;
    @InjectView(R.id.btn_deposit)
    Button btnDeposit;
    /**
     * Sends all four kinds of order request; its dismissOriginalProgress is called on each failed
     * reply.
     */
    private V3_OrderLogic v3_OrderLogic;
    /**
     * True when update parameters came in the intent (V4, or the legacy screen's). Both buttons then
     * send an update instead of an add.
     */
    private boolean isupdate;
    /**
     * Holds the V4 add parameters, set in initData only when that extra is present.
     */
    private V4_AddOrderParams params = new V4_AddOrderParams();
    /**
     * Holds the V4 update parameters, set only in the fallback branch of initData.
     */
    private V4_UpdateOrderParams params2 = new V4_UpdateOrderParams();
    /** 旧版跨城录入页（V3_OrderEntryOutofCityGoodsActivity）带来的参数，用它自己的命令提交 */
    private V3_AddOuterOrderParamsParameter legacy;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle(R.string.whether_or_not_deposit_freight)
                .setBackImg(R.drawable.icon_back);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_deposit_freight_tip;
    }

    @Override
    protected void initData() {
        super.initData();
        v3_OrderLogic = new V3_OrderLogic(this, this);
        // The V4 add extra wins whenever it is present; isupdate then keeps its default false.
        if ((V4_AddOrderParamsParameter) getIntent().getSerializableExtra("V4_AddOrderParamsParameter") != null) {
            params.setParameter((V4_AddOrderParamsParameter) getIntent().getSerializableExtra("V4_AddOrderParamsParameter"));
        } else if (getIntent().hasExtra("V3_AddOuterOrderParamsParameter") || getIntent().hasExtra("V3_UpdateOuterOrderParamsParameter")) {
            // If both legacy keys are present, the update key wins, and its value is read into the
            // same field.
            isupdate = getIntent().hasExtra("V3_UpdateOuterOrderParamsParameter");
            legacy = (V3_AddOuterOrderParamsParameter) getIntent().getSerializableExtra(isupdate ? "V3_UpdateOuterOrderParamsParameter" : "V3_AddOuterOrderParamsParameter");
        } else {
            // With neither a V4 add nor a legacy extra, the screen treats itself as a V4 update.
            isupdate = true;
            params2.setParameter((V4_UpdateOrderParamsParameter) getIntent().getSerializableExtra("V4_UpdateOrderParamsParameter"));
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        btnNotDeposit.setOnClickListener(mOnClickListener);
        // Both buttons share one debounced listener that dispatches by view id.
        btnDeposit.setOnClickListener(mOnClickListener);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
    }

    public void onbtn_not_depositClick() {
        // Legacy parameters take over both buttons; the V4 branches below run only when sendLegacy
        // returns false.
        if (sendLegacy("0")) {
            return;
        }
        if (isupdate) {
            // isupdate chooses between the update and add parameter objects; "0" means the fee is
            // not deposited.
            params2.getParameter().setIsFreightFeeManaged("0");
            v3_OrderLogic.sendUpdateOrderV4(params2);
        } else {
            params.getParameter().setIsFreightFeeManaged("0");
            v3_OrderLogic.sendAddOrderV4(params);
        }
    }

    public void onbtn_depositClick() {
        if (sendLegacy("1")) {
            return;
        }
        if (isupdate) {
            // "1" marks the freight fee as deposited.
            params2.getParameter().setIsFreightFeeManaged("1");
            v3_OrderLogic.sendUpdateOrderV4(params2);
        } else {
            params.getParameter().setIsFreightFeeManaged("1");
            v3_OrderLogic.sendAddOrderV4(params);
        }
    }


    public void onEventMainThread(V4_addOrderEvent e) {
        if (e.isSuccess()) {
            // Departure coordinates come from the add parameters that were sent, and isOutofCity
            // is always true.
            startActivity(new Intent(this, V3_WaitDriverMapActivity.class)
                    .putExtra("orderId", e.getOrderId())
                    .putExtra("departLat", params.getParameter().getDepartLat())
                    .putExtra("departLng", params.getParameter().getDepartLng())
                    .putExtra("isOutofCity", true));
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            // Posts V3_CloseOrderEntryEvent(true) before finishing; the legacy result path skips
            // this post.
            EventBus.getDefault().post(new V3_CloseOrderEntryEvent(true));
            finish();
        } else {
            v3_OrderLogic.dismissOriginalProgress();
            // Falls back to a fixed message when the event's message is null or empty.
            if (e.getMsg() != null && !e.getMsg().equals("")) {
                Toaster.showShortToast(e.getMsg());
            } else {
                Toaster.showShortToast("订单录入失败");
            }
        }
    }

    public void onEventMainThread(V4_UpdateOrderEvent e) {
        if (e.isSuccess()) {
            // Same as the add success, but the coordinates come from the update parameters.
            startActivity(new Intent(this, V3_WaitDriverMapActivity.class)
                    .putExtra("orderId", e.getOrderId())
                    .putExtra("departLat", params2.getParameter().getDepartLat())
                    .putExtra("departLng", params2.getParameter().getDepartLng())
                    .putExtra("isOutofCity", true));
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            EventBus.getDefault().post(new V3_CloseOrderEntryEvent(true));
            finish();
        } else {
            v3_OrderLogic.dismissOriginalProgress();
            if (e.getMsg() != null && !e.getMsg().equals("")) {
                Toaster.showShortToast(e.getMsg());
            } else {
                Toaster.showShortToast("订单修改失败");
            }
        }
    }

    /** 旧版跨城货源：按是否托管运费提交新增或修改，返回是否已提交 */
    private boolean sendLegacy(String isFreightFeeManaged) {
        // With no legacy parameters there is nothing to send here, and the caller goes on to the
        // V4 path.
        if (legacy == null) {
            return false;
        }
        // The legacy parameter object is changed in place, so a second click resends it with the
        // new choice.
        legacy.setIsFreightFeeManaged(isFreightFeeManaged);
        if (isupdate) {
            V3_UpdateOuterOrderParams update = new V3_UpdateOuterOrderParams();
            // The update request reuses the legacy field by casting it to the update parameter
            // type.
            update.setParameter((V3_UpdateOuterOrderParamsParameter) legacy);
            v3_OrderLogic.sendUpdateOuterOrder(update);
        } else {
            V3_AddOuterOrderParams add = new V3_AddOuterOrderParams();
            add.setParameter(legacy);
            v3_OrderLogic.sendAddOuterOrder(add);
        }
        // True tells the click handler that the request has already been sent.
        return true;
    }

    /**
     * Legacy add and update replies share onLegacyResult.
     */
    public void onEventMainThread(V3_addOuterOrderEvent e) {
        onLegacyResult(e.isSuccess(), e.getOrderId());
    }

    public void onEventMainThread(V3_UpdateOuterOrderEvent e) {
        onLegacyResult(e.isSuccess(), e.getOrderId());
    }

    /** 旧版录入页自己提示结果；成功后这里打开等待司机的地图 */
    private void onLegacyResult(boolean success, String orderId) {
        // Ignores legacy replies when this screen was opened with V4 parameters.
        if (legacy == null) {
            return;
        }
        // No toast here; only the progress is dismissed.
        if (!success) {
            v3_OrderLogic.dismissOriginalProgress();
            return;
        }
        startActivity(new Intent(this, V3_WaitDriverMapActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("departLat", legacy.getDepartLat())
                .putExtra("departLng", legacy.getDepartLng())
                .putExtra("isOutofCity", true));
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        // Finishes without posting V3_CloseOrderEntryEvent, unlike the V4 success paths.
        finish();
    }

    private View.OnClickListener mOnClickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            // DebounceClickListener delivers clicks through performClick. The two checks are
            // separate ifs, but a view has one id, so at most one handler runs.
            int id = v.getId();

            if (id == R.id.btn_not_deposit) {
                onbtn_not_depositClick();
            }
            if (id == R.id.btn_deposit) {
                onbtn_depositClick();
            }
        }
    };

}
