/*
 * Hosts a payment web page inside an embedded Cordova web view and serves as the CordovaInterface
 * its plugins call back into. initData copies the JSON payload and order values from the launching
 * intent's card-info extra, and onCreate turns them into init parameters, an origin whitelist and
 * either a GET load or a form-encoded POST. The activityResultCallback field links plugin-started
 * activities to their results. The title bar's close and back buttons finish at once, while the
 * hardware back key first asks for confirmation.
 */
package com.weldelio.wallet.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.model.extra.CardInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewClient;
import org.apache.cordova.PluginEntry;
import org.apache.cordova.Whitelist;
import org.json.JSONObject;

public class PayViewActivity extends CommonTitleBarActivity implements CordovaInterface,View.OnClickListener{
    /**
     * Holds at most one plugin waiting for an activity result; registering a new one cancels the
     * old.
     */
    protected CordovaPlugin activityResultCallback;
    protected int activityResultRequestCode;
    protected CordovaWebView appView;
    protected ArrayList<PluginEntry> pluginEntries;
    /**
     * Handed to plugins through getThreadPool; a cached pool creates threads as needed and reuses
     * idle ones.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();
    protected CordovaPreferences prefs = new CordovaPreferences();
    protected Whitelist internalWhitelist = new Whitelist();
    protected Whitelist externalWhitelist = new Whitelist();

    //页面参数  url \data
    private String PayInfo="";
    private String OrderID="";
    private String OrderType="";
    Map<String, String> Params = new HashMap<String, String>();


    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().
                        setMode(TitleBar.Mode.BACK_TITLE_RTEXT).
                        setTitle("560钱包").
                        setRightText("关闭").
                        setRightClickListener(this).
                        setBackClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_first_bankpay");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appView = (CordovaWebView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tutorialView"));
        externalWhitelist.addWhiteListEntry("tel:*", false);
        externalWhitelist.addWhiteListEntry("sms:*", false);
        prefs.set("loglevel","DEBUG");

        // Strings are immutable, so the map keeps whatever OrderID and OrderType hold at this
        // moment; later reassignment does not reach it.
        Params.put("OrderID", OrderID);
        Params.put("OrderType", OrderType);

        appView.init(this,makeWebViewClient(appView), makeChromeClient(appView),pluginEntries,internalWhitelist,externalWhitelist,prefs,null, Params);

        try
        {
            if(!Utils.isEmpty(PayInfo))
            {
                JSONObject dataPay = new JSONObject(PayInfo);
                String StrUrl =  Utils.getJosnObjectValue(dataPay, "url");
                String StrPostData =  Utils.getJosnObjectValue(dataPay, "data");
                // Only the payment page's own origin may load in this view and reach its bridge.
                Uri page = Uri.parse(StrUrl);
                internalWhitelist.addWhiteListEntry(page.getScheme() + "://" + page.getHost()
                        + (page.getPort() != -1 ? ":" + page.getPort() : "") + "/*", false);
                // With no "data" value the page is fetched by a plain load; otherwise the data is
                // encoded and sent as the UTF-8 body of a POST.
                if(Utils.isEmpty(StrPostData))
                {
                    appView.loadUrlIntoView(StrUrl);
                }
                else
                {
                    String postData = Utils.pressParams(StrPostData);
                    Log.i("postData： ",postData);
                    appView.postUrl(StrUrl, postData.getBytes("UTF-8"));
                }
            }
            else
            {
                Toaster.showLongToast("传输数据为空！");
            }
        }
        catch(Exception e)
        {
            Toaster.showLongToast("数据处理异常！");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        CardInfoExtra extra = (CardInfoExtra)getIntentExtra(CardInfoExtra.getExtraName());
        PayInfo = extra.getCardInfo().getCardNo();
        OrderID = extra.getCardInfo().getBankCode();
        OrderType = extra.getCardInfo().getBankCardId();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close text and the back arrow both finish immediately, with no confirmation dialog,
        // unlike the hardware back key.
        if (id == ResourceUtils.getIdByName(getApplication(), "id", "tv_title_bar_right")) {   //关闭
            PayBack();
        }else if(id == ResourceUtils.getIdByName(getApplication(), "id", "iv_title_bar_back")){  //返回上一页

            PayBack();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is stopped and torn down before super.onDestroy so it finishes its page
        // while the activity still exists.
        if(appView != null)
        {
            appView.stopLoading();
            appView.handleDestroy();
        }
        super.onDestroy();
    }

    private void PayBack() {
        finish();
    }


    protected CordovaWebViewClient makeWebViewClient(CordovaWebView webView)
    {
        return webView.makeWebViewClient(this);
    }

    protected CordovaChromeClient makeChromeClient(CordovaWebView webView)
    {
        return webView.makeWebChromeClient(this);
    }

    @Override
    public Activity getActivity()
    {
        return this;
    }

    @Override
    public ExecutorService getThreadPool()
    {
        return threadPool;
    }

    @Override
    public Object onMessage(String id, Object data) {
        // Only the "exit" message is acted on; every message gets null back.
        if ("exit".equals(id)) {
            super.finish();
        }
        return null;
    }
    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        // Cancel any previously pending activity.
        if (activityResultCallback != null) {
            activityResultCallback.onActivityResult(activityResultRequestCode, Activity.RESULT_CANCELED, null);
        }
        activityResultCallback = plugin;
    }

    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        setActivityResultCallback(command);
        try {
            startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            activityResultCallback = null;
            throw e;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        CordovaPlugin callback = activityResultCallback;
        // The field is cleared before the callback runs, so a plugin that starts another activity
        // from its handler can register a new callback without it being wiped afterwards.
        activityResultCallback = null;
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, intent);
        }
    }

    protected void jumpActivity(Context context, Class<?> cls, Map<String, String> args)
    {
        Intent data = new Intent(context, cls);

        // With null args the intent carries no extras; each map entry becomes one string extra.
        if(args != null)
        {
            for (Map.Entry<String, String> entry : args.entrySet())
            {
                data.putExtra(entry.getKey(), entry.getValue());
            }
        }

        // NEW_TASK lets a non-Activity context start the activity; EXCLUDE_FROM_RECENTS keeps it
        // out of the recent-apps list.
        data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(data);
    }
    /**
     * 键盘事件监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;

        switch (keyCode) {

            // The back key is always consumed and opens the exit dialog instead of leaving the
            // page; other keys go to the superclass.
            case KeyEvent.KEYCODE_BACK:
                ConfirmExit();    //回到客户端
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
        }

        return result;

    }
    //退出提示
    public void ConfirmExit(){
        AutoDialog dialog = new AutoDialog(PayViewActivity.this);
        dialog.setTitle("温馨提示");
        dialog.setContent( "您确定要完成并退出吗?");
        dialog.setLeftText("否");
        dialog.setRightText("是");
        // Only the colour of the confirm button depends on isDriver; the text and behaviour are
        // the same in both branches.
        if(WalletCMemoryData.isDriver()) {
            dialog.setRightTextColor(ResourceUtils.getIdByName(getApplication(), "color", "sl_auto_dialog_click_color_blue"), 1);
        }else{
            dialog.setRightTextColor(ResourceUtils.getIdByName(getApplication(), "color", "sl_auto_dialog_click_color_green"), 1);
        }
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                // Declining just closes the dialog and leaves the payment page open.
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // Confirming finishes the activity and then dismisses the dialog, so it does not
                // stay attached to a finished activity.
                PayBack();
                dialog.dismiss();
            }
        });
        dialog.toggleShow();
    }
}
