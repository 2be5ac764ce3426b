/*
 * Opens an in-app PayView page for a bank payment, built from a JSON payload carried in the intent
 * extra. initData copies the payload and order identifiers out of a CardInfo. onCreate then parses
 * the payload and replaces the layout with a PayView that loads the page by GET or POST, handing
 * it ConfirmPayInfoActivity and the order parameters.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.weldelio.common.R;
import com.weldelio.common.model.extra.CardInfoExtra;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Toaster;
import com.weldelio.wallet.model.CardInfo;
import com.welvora.util.Utils;
import com.welvora.views.PayView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BankPayViewActivity extends CommonTitleBarActivity implements View.OnClickListener {

    private String PayInfo = "";
    private String OrderID = "";
    private String OrderType = "";

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("跳至银行支付");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_first_bankpay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // An empty payload only shows a toast and leaves the layout from getLayoutResId in
            // place.
            if (!Utils.isEmpty(PayInfo)) {
                JSONObject dataPay = new JSONObject(PayInfo);
                String StrUrl = dataPay.getString("url");// 跳转链接
                String StrPostData = dataPay.getString("data");// 跳转所需post表单数据

                Map<String, String> Params = new HashMap<String, String>();
                Params.put("OrderID", OrderID);
                Params.put("OrderType", OrderType);

                // An empty "data" string means a GET load of the URL; otherwise the form data goes
                // through Utils.pressParams and is sent as UTF-8 bytes in a POST.
                if (Utils.isEmpty(StrPostData)) {
                    // 使用get方式访问
                    PayView payView = new PayView(this, StrUrl, ConfirmPayInfoActivity.class, Params);
                    setContentView(payView);
                } else {
                    // 使用post方式提交页面
                    String postData = Utils.pressParams(StrPostData);
                    Log.i("postData： ", postData);

                    PayView postPayView = new PayView(this, StrUrl, postData.getBytes("UTF-8"), ConfirmPayInfoActivity.class, Params);
                    setContentView(postPayView);
                }

            } else {
                Toaster.showLongToast("传输数据为空！");
            }
        } catch (Exception ex) {
            // Any failure, such as a missing "url" or "data" key, which makes getString throw,
            // ends here with one generic toast.
            Toaster.showLongToast("数据处理异常！");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        CardInfoExtra extra = (CardInfoExtra) getIntentExtra(CardInfoExtra
                .getExtraName());

        CardInfo cardinfo = extra.getCardInfo();
        // The CardInfo fields are reused as carriers: the card number holds the JSON payload, the
        // bank code the order ID and the bank card ID the order type.
        PayInfo = cardinfo.getCardNo();
        OrderID = cardinfo.getBankCode();
        OrderType = cardinfo.getBankCardId();

    }

    @Override
    public void onClick(View v) {

    }

}
