/*
 * Lets the user split the freight total into three whole-yuan parts plus two checkbox flags, then
 * either returns the split as an activity result or submits it to the server first. initData reads
 * the inputs from the intent, initViews puts the whole total in the first field, and
 * onConfirmClick checks the sum and picks the path. On the server path the click and the reply
 * share mExtra, and onEventMainThread closes the page only after a matching successful reply.
 */
package com.weldelio.shipper.ui.activity.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.event.V3_UpdatePayStyleEvent;
import com.weldelio.shipper.model.event.V4_ModifyPayStyleEvent;
import com.weldelio.shipper.model.extra.V3_MoneyExtra;
import com.weldelio.shipper.net.request.params.V3_UpdatePayStyleParams;

import de.greenrobot.event.EventBus;

/**
 * 修改支付方式的对话框页面：把运费总额分成提付、到付、回单付三部分，并选择提付、到付是否由平台托管。
 * <p>
 * 入参："totalMoney"（运费总额，或 InfoExtra 的第一项），"tag"（调用方的标识），"isNeedRequestServer"。
 * 不需要请求服务器时，以 RESULT_OK 返回，结果 Intent 的 "extra" 为 V3_MoneyExtra；
 * 需要请求服务器时（另带 "orderId"、"version"），先提交修改支付方式，成功后发出带调用方 tag 的
 * V4_ModifyPayStyleEvent 再关闭。
 */
public class V3_MoneyDialogActivity extends BaseActivity {

    private TextView tvTotalMoney;
    private EditText etTFMoney;
    private EditText etDFMoney;
    private EditText etHDFMoney;
    private CheckBox cbTF;
    private CheckBox cbDF;

    private int totalMoney;
    private String callerTag;
    private boolean isNeedRequestServer;
    private String orderId;
    private String version;
    /**
     * Built in onConfirmClick and read again by onEventMainThread, so it must be set before the
     * request is sent.
     */
    private V3_MoneyExtra mExtra;

    /**
     * 本页修改支付方式请求的标识
     */
    private String tag = getClass().getName();

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_money_dialog;
    }

    @Override
    protected void initData() {
        super.initData();
        // The string extra wins; the first entry of an InfoExtra is used only when that extra is
        // absent.
        String money = getIntent().getStringExtra("totalMoney");
        if (money == null) {
            InfoExtra extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
            // A null extra, a null array or an empty array all leave money null.
            if (extra != null && extra.getInfo() != null && extra.getInfo().length > 0) {
                money = extra.getInfo()[0];
            }
        }
        // 0 is passed as the fallback, and the cast drops any fraction, so "120.8" becomes 120 and
        // every later sum is in whole yuan.
        totalMoney = (int) FormatUtils.strToFloat(money, 0);
        callerTag = getIntent().getStringExtra("tag");
        // A missing flag means false, so the page just returns its result.
        isNeedRequestServer = getIntent().getBooleanExtra("isNeedRequestServer", false);
        orderId = getIntent().getStringExtra("orderId");
        version = getIntent().getStringExtra("version");
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvTotalMoney = (TextView) findViewById(R.id.tv_totalMoney);
        etTFMoney = (EditText) findViewById(R.id.et_TFMoney);
        etDFMoney = (EditText) findViewById(R.id.et_DFMoney);
        etHDFMoney = (EditText) findViewById(R.id.et_HDFMoney);
        cbTF = (CheckBox) findViewById(R.id.cb_TF);
        cbDF = (CheckBox) findViewById(R.id.cb_DF);

        tvTotalMoney.setText(totalMoney + "元");
        // 默认全部提付
        etTFMoney.setText(String.valueOf(totalMoney));
        // With the other two parts at 0 the default split already sums to totalMoney, so
        // confirming without edits passes the check.
        etDFMoney.setText("0");
        etHDFMoney.setText("0");

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel returns no data.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick();
            }
        });
    }

    private void onConfirmClick() {
        // Each field is parsed and truncated the same way as the total, with 0 as the fallback.
        int tf = (int) FormatUtils.strToFloat(etTFMoney.getText().toString().trim(), 0);
        int df = (int) FormatUtils.strToFloat(etDFMoney.getText().toString().trim(), 0);
        int hdf = (int) FormatUtils.strToFloat(etHDFMoney.getText().toString().trim(), 0);
        // For example, with a total of 500 and parts 300, 150 and 40, the sum is 490, so the toast
        // shows and the page stays open.
        if (tf + df + hdf != totalMoney) {
            Toaster.showShortToast("提付、到付、回单付之和须等于运费" + totalMoney + "元");
            return;
        }
        mExtra = new V3_MoneyExtra();
        mExtra.setTotalMoney(totalMoney);
        mExtra.setTFMoney(tf);
        mExtra.setDFMoney(df);
        mExtra.setHDFMoney(hdf);
        // The checkboxes are stored as 1 (checked) or 0.
        mExtra.setIsTF(cbTF.isChecked() ? 1 : 0);
        mExtra.setIsDF(cbDF.isChecked() ? 1 : 0);

        // The flag alone is not enough: a blank orderId also falls through to the plain result
        // path.
        if (isNeedRequestServer && StringUtils.isNotBlank(orderId)) {
            V3_OrderLogic logic = new V3_OrderLogic(this, this);
            // The payStyle string comes from the order logic, which gets the three amounts as
            // strings.
            String payStyle = logic.getpaystyle(tf + "", df + "", hdf + "");
            V3_UpdatePayStyleParams params = new V3_UpdatePayStyleParams(orderId, version,
                    tf + "", mExtra.getIsTF() + "", df + "", mExtra.getIsDF() + "", hdf + "", payStyle);
            // The page stays open, and the reply arrives as a V3_UpdatePayStyleEvent carrying this
            // tag.
            logic.sendUpdatePayStyle(params, tag);
        } else {
            Intent data = new Intent();
            data.putExtra("extra", mExtra);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * 修改支付方式的返回：成功时把分配结果交给调用方（按调用方的 tag）并关闭
     */
    public void onEventMainThread(V3_UpdatePayStyleEvent e) {
        // Replies to other requests carry another tag and are ignored.
        if (e == null || !tag.equals(e.getTag())) {
            return;
        }
        if (e.isSuccess()) {
            // This path sets no activity result; the caller picks out its own event by callerTag.
            EventBus.getDefault().post(new V4_ModifyPayStyleEvent(true, mExtra, callerTag));
            finish();
        } else {
            // The server's message is shown if present, otherwise a default, and the page stays
            // open so the user can retry.
            Toaster.showShortToast(StringUtils.isNotBlank(e.getMsg()) ? e.getMsg() : "修改支付方式失败");
        }
    }
}
