/*
 * Detail of one bill entry: the extra carries the order type and the raw JSON of the query result.
 * initTitleBar reads the extra and picks the title by order type. onCreate then parses resultData
 * and fills in the amount, order id, time and description, trying several candidate keys for each
 * one and using the first non-empty value.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.weldelio.common.model.extra.wallet.WalletOrderDetailInfoExtra;
import com.weldelio.wallet.model.extra.base.BaseExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;
import com.welvora.util.Utils;

import org.json.JSONObject;

/**
 * 账户明细的单笔详情（我的账单进入）：按订单类型（1 充值、2 付款、3 提现、4 补贴、5 平台操作、6 话费充值）
 * 显示查询结果里的金额、订单号、时间和说明（Extra 由钱包 BaseActivity 按钱包 BaseExtra 的名字放入）。
 */
public class WalletOrderDetailInfoActivity extends CommonTitleBarActivity {

    /**
     * Indexed by order type, with 0 left blank: type 3 gives "提现详情", while 0 or anything from 7 up
     * falls back to "账单详情".
     */
    private static final String[] TITLES = {"", "充值详情", "付款详情", "提现详情", "补贴详情", "平台操作详情", "话费充值详情"};

    private WalletOrderDetailInfoExtra extra;

    @Override
    protected void initTitleBar() {
        extra = (WalletOrderDetailInfoExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        // A missing extra or an empty order type gives type 0, which selects the generic title.
        int type = extra == null ? 0 : CheckUtils.isEmpty(extra.getOrderType()) ? 0 : Integer.parseInt(extra.getOrderType());
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle(type > 0 && type < TITLES.length ? TITLES[type] : "账单详情");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_wallet_order_detail_info");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // extra is assigned in initTitleBar, so that must have run within super.onCreate for this
        // check to work. A missing extra or an empty result closes the screen.
        if (extra == null || CheckUtils.isEmpty(extra.getResultData())) {
            finish();
            return;
        }
        try {
            JSONObject data = new JSONObject(extra.getResultData());
            // For example, {"actamount":"10.00"} with no non-empty "amount" shows 10.00.
            setText("tv_detail_amount", first(data, "amount", "actamount", "amt"));
            setText("tv_detail_orderid", first(data, "orderid", "rechargeorderid", "paymentorderid", "cashorderid", "phoneorderid"));
            setText("tv_detail_time", CheckUtils.getCreateTime(first(data, "createtime", "succtime")));
            setText("tv_detail_desc", first(data, "actmsg", "msg", "remark"));
        } catch (Exception e) {
            finish();
        }
    }

    /** 第一个非空字段的值 */
    private static String first(JSONObject data, String... names) {
        // The order of names is the priority, so an earlier key wins whenever its value is
        // non-empty.
        for (String n : names) {
            String v = Utils.getJosnObjectValue(data, n);
            if (!Utils.isEmpty(v)) {
                return v;
            }
        }
        // When every key is empty, the view's text is set to "".
        return "";
    }

    private void setText(String idName, String text) {
        ((TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", idName))).setText(text);
    }
}
