/*
 * Shows a scan-to-pay QR code for a wallet top-up and lets the user share it through WeChat.
 * initRequests reads the source type and amount from the intent extra, shows the amount and asks
 * ScanCodePayLogic for a code on the "wechat" or "ali" channel. onEventMainThread takes the
 * resulting ScanCodePayEvent, loads the code image into iv_code and builds shareUrl from it. The
 * click handler then passes codeimgurl and shareUrl to ShareManager for WeChat friends or moments,
 * so a share carries the code only after an event has filled those two fields.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.controller.UILController;
import com.weldelio.wallet.logic.ScanCodePayLogic;
import com.weldelio.wallet.model.ScanCodePayEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.ShareManager;
import com.weldelio.wallet.utils.StringUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 扫码支付(支持微信分享)
 */

public class ScanCodePayActivity extends CommonTitleBarActivity implements View.OnClickListener {

    private String sourceType = null;// "200"：微信，"300"：支付宝
    private String money = null;
    private TextView tv_money = null;
    private ImageView iv_code = null;
    private RelativeLayout rl_wechat = null;
    private RelativeLayout rl_moments = null;
    private TextView tv_tishi2 = null;
    private ScanCodePayLogic scanCodePayLogic = null;
    /**
     * Filled from event data in onEventMainThread and read by onClick; while it is null,
     * onEventMainThread builds no shareUrl.
     */
    private String codeimgurl = null;

    private IWXAPI api;//微信

    private String title = "560钱包代付请求";
    private String content = "我正在使用560钱包充值，快来帮我支付吧，扫描二维码即可支付。";
    /**
     * Empty until onEventMainThread builds it from the platform share base URL, the type code, the
     * encoded image URL and the amount; onClick passes whatever value it holds at that moment.
     */
    private String shareUrl = "";

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("560钱包");
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // Info array layout: index 0 is the source type and index 1 the amount; with a single
        // element only the type is kept, money stays null and no request is sent.
        WalletInfoExtra extra = (WalletInfoExtra) getIntentExtra(WalletInfoExtra.getExtraName());
        if (extra != null) {
            if (extra.getInfo() != null) {
                sourceType = extra.getInfo()[0];
                if (extra.getInfo().length >= 2) {
                    if (sourceType.equals("200")) {
                        money = extra.getInfo()[1];
                        // Writes to tv_money, so initViews must already have bound it before this
                        // runs.
                        tv_money.setText("￥" + CheckUtils.addComma(CheckUtils.holdTwoDecimal(money)));
                    } else if (sourceType.equals("300")) {
                        money = extra.getInfo()[1];
                        tv_money.setText("￥" + CheckUtils.addComma(CheckUtils.holdTwoDecimal(money)));
                        // Only the Alipay case changes the hint text, using the "tishi2" string
                        // resource looked up by name.
                        tv_tishi2.setText(ResourceUtils.getIdByName(getApplication(), "string", "tishi2"));
                    }
                }
            }
        }
        scanCodePayLogic = new ScanCodePayLogic(this);
        // Reached even when no extra or info was passed; a null sourceType or money sends no
        // request. money must be numeric text or parseDouble throws.
        if ("200".equals(sourceType) && money != null) {
            // Wallet id and token are read from the in-memory login info, which has to be present
            // at this point.
            scanCodePayLogic.request("wechat", WalletCMemoryData.getWalletLoginInfo()
                    .getWalletId(), Double.parseDouble(money), WalletCMemoryData.getWalletLoginInfo()
                    .getToken());
        } else if ("300".equals(sourceType) && money != null) {
            scanCodePayLogic.request("ali", WalletCMemoryData.getWalletLoginInfo()
                    .getWalletId(), Double.parseDouble(money), WalletCMemoryData.getWalletLoginInfo()
                    .getToken());
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        tv_money = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_money"));
        iv_code = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_code"));
        rl_wechat = (RelativeLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id",
                "rl_wechat"));
        rl_moments = (RelativeLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id",
                "rl_moments"));
        tv_tishi2 = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_tishi2"));
        rl_wechat.setOnClickListener(this);
        rl_moments.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_wallet_scancode_pay");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化微信所需要的Appid
        String WX_APPID;
        if (WalletCMemoryData.isDriver()) {
            WX_APPID = "WX_APPID_DRIVER_PLACEHOLDER";
        } else {
            WX_APPID = "WX_APPID_SHIPPER_PLACEHOLDER";
        }
        // The WeChat app id is chosen by whether the current user is a driver; the api built here
        // is only consulted in onClick for the install check.
        api = WXAPIFactory.createWXAPI(this, WX_APPID);
    }

    /**
     * On a successful event with data, either shows the returned code image or toasts the returned
     * message, then builds the share link from codeimgurl.
     */
    public void onEventMainThread(ScanCodePayEvent event) {
        if (null != event) {
            if (event.isSuccess() && null != event.getData()) {
                codeimgurl = Utils.getJosnObjectValue(event.getData(), "codeimgurl");
                String message = Utils.getJosnObjectValue(event.getData(), "message");
                if (!StringUtils.isEmpty(codeimgurl)) {
                    UILController.displayImage(codeimgurl, iv_code, UILController.getAvatarUILOptionsZero());
                } else {
                    Toaster.showShortToast(message);
                }
            }

            // Maps the source type to the link's t parameter: "200" gives "1", "300" gives "2",
            // and any other value leaves it empty.
            String type = "";
            if (sourceType.equals("200")) {
                type = "1";
            } else if (sourceType.equals("300")) {
                type = "2";
            }
            // 没有二维码地址时无法生成分享链接
            if (codeimgurl == null) {
                return;
            }
            String enUrl = "";
            try {
                enUrl = URLEncoder.encode(codeimgurl, "UTF-8");
                // Example: with type "2", codeimgurl "a/b c" and money "50", the encoded URL is
                // "a%2Fb+c" and the text appended to the base is "t=2&u=a%2Fb+c&m=50"; no
                // separator is added before t=. If encoding throws, shareUrl keeps its previous
                // value.
                shareUrl = WalletCMemoryData.getPltH5ConfInfo().getShareUrl() + "t=" + type + "&u=" + enUrl + "&m=" + money;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The install check comes first, so without WeChat either button only shows the WeChat
        // dialog; with it, both buttons share the same title, content, image and link and differ
        // only in target platform.
        if (api.isWXAppInstalled()) {
            if (id == ResourceUtils.getIdByName(getApplication(), "id", "rl_wechat")) {//微信分享
                ShareManager.share(this, Wechat.NAME, title, codeimgurl, content, shareUrl);
            } else if (id == ResourceUtils.getIdByName(getApplication(), "id", "rl_moments")) {//朋友圈分享
                ShareManager.share(this, WechatMoments.NAME, title, codeimgurl, content, shareUrl);
            }
        } else {
            DialogManager.showWX(this);
        }
    }

}
