/*
 * Hosts a Cordova web view that loads the member points mall page, signing the request with the
 * stored user id, mobile number, nickname, a timestamp and a configured key. initData sets up the
 * whitelists and preferences, initializes appView, exposes a JavaScript bridge named "App", and
 * only then loads the signed URL. The activity is also the CordovaInterface: it supplies the
 * plugins' thread pool and keeps one pending plugin for activity results. When an image result
 * returns, updataImage encodes it to Base64 on a worker thread and posts a call to the page's
 * uploadshow function back on the view's thread.
 */
package com.weldelio.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.config.Config;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.ImgPathUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.SystemUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.common.utils.V5AppMPMClientUtil;
import com.welvora.encrypt.MD5Helper;

import java.util.ArrayList;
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

public class V3_MemberPointsMallWebViewActivity extends BaseActivity implements
        CordovaInterface, View.OnClickListener {

    /**
     * Cordova view from the layout; stays null until initData runs, which is why onDestroy checks
     * it.
     */
    protected CordovaWebView appView;
    /**
     * Written on the encoding thread and read in the runnable posted to appView; null means
     * encoding produced nothing.
     */
    private String jsImageString;

    /**
     * Local image path, set either by the bridge callback or by a gallery result; the non-zero
     * request-code branch relies on the bridge having set it beforehand.
     */
    private String upIamgeUrl;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_memberpointsmall;
    }

    @Override
    protected void initData() {
        super.initData();
        Logger.i("=====V3_MemberPointsMallWebViewActivity====", "到了");
        appView = (CordovaWebView) findViewById(R.id.tutorialView);

        Uri mallUri = Uri.parse(Config.getMemberPointsMallUrl());
        if (mallUri.getScheme() != null && mallUri.getHost() != null) {
            internalWhitelist.addWhiteListEntry(mallUri.getScheme() + "://" + mallUri.getHost()
                    + (mallUri.getPort() != -1 ? ":" + mallUri.getPort() : "") + "/*", true);
        }
        // tel and sms links are added to the external whitelist rather than the internal one.
        externalWhitelist.addWhiteListEntry("tel:*", false);
        externalWhitelist.addWhiteListEntry("sms:*", false);

        prefs.set("loglevel", "DEBUG");

        // init must come before addJavascriptInterface and loadUrlIntoView, since both act on the
        // initialized view.
        appView.init(this, makeWebViewClient(appView), makeChromeClient(appView), pluginEntries, internalWhitelist, externalWhitelist, prefs, ShareOrDownloadActivity.class, null);
        // Page scripts reach this object as "App"; its callback records the image path that
        // onActivityResult later uses.
        appView.addJavascriptInterface(new V5AppMPMClientUtil(this, appView, ShareOrDownloadActivity.class, null, new V5AppMPMClientUtil.OnActivityResult() {
            @Override
            public void onResult(String imageurl) {
                upIamgeUrl = imageurl;
            }
        }), "App");
        //用时间戳+md5

        try {
            long time = System.currentTimeMillis();
            String url = Config.getMemberPointsMallUrl();
            // Parameters are appended directly, so the configured mall URL must already end with
            // "?" or "&". The sign is the MD5 of userId, mobile, nickname, time and key
            // concatenated with no separators, in that order.
            url = url + "uid=" + CPersisData.getUserID()
                    + "&mobile=" + CMemoryData.getMobileNo()
                    + "&time=" + time
                    + "&nickname=" + CPersisData.getUserName()
                    + "&sign=" + MD5Helper.getMD5(CPersisData.getUserID()
                    + CMemoryData.getMobileNo() + CPersisData.getUserName() + time + Config.getMemberPointsMallKey())
                    + "&version=" + SystemUtils.getVersionName(V3_MemberPointsMallWebViewActivity.this);
            Logger.i("=====V3_MemberPointsMallWebViewActivity====", url + "");
            Logger.i("=====sign====", ":" + CPersisData.getUserID()
                    + CMemoryData.getMobileNo() + CPersisData.getUserName() + time);
            // Reached only if building the URL and sign threw nothing.
            appView.loadUrlIntoView(url);

        } catch (Exception e) {
            // Any failure in building or loading the URL only shows a toast, leaving the view
            // blank.
            Toaster.showLongToast("数据处理异常！");
        }

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The title bar's right button closes the activity.
        if (i == R.id.fl_title_bar_right) {
            finish();
        }
    }

    protected CordovaWebViewClient makeWebViewClient(CordovaWebView webView) {
        return webView.makeWebViewClient(this);
    }

    protected CordovaChromeClient makeChromeClient(CordovaWebView webView) {
        return webView.makeWebChromeClient(this);
    }


    /**
     * Plugin waiting for an activity result, paired with its request code below.
     */
    protected CordovaPlugin activityResultCallback;
    protected int activityResultRequestCode;
    protected ArrayList<PluginEntry> pluginEntries;
    protected CordovaPreferences prefs = new CordovaPreferences();
    protected Whitelist internalWhitelist = new Whitelist();
    protected Whitelist externalWhitelist = new Whitelist();

    public Activity getActivity() {
        return this;
    }

    /**
     * Cached pool handed to Cordova plugins through getThreadPool for background work.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();

    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    @Override
    public Object onMessage(String id, Object data) {
        // Plugin messages are ignored; null is always returned.
        return null;
    }

    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        // A plugin that is still waiting gets resultCode 0 (Activity.RESULT_CANCELED) with a null
        // intent before it is replaced.
        if (activityResultCallback != null) {
            activityResultCallback.onActivityResult(activityResultRequestCode, 0, null);
        }

        activityResultCallback = plugin;
    }


    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        // The callback is registered before launching so the result can be routed back; if the
        // launch throws, it is cleared and the exception rethrown.
        setActivityResultCallback(command);
        try {
            startActivityForResult(intent, requestCode);
        } catch (RuntimeException runtimeException) { // E.g.. ActivityNotFoundException
            activityResultCallback = null;
            throw runtimeException;
        }
    }

    /**
     * The final call you receive before your activity is destroyed.
     */
    protected void onDestroy() {
        // The page is stopped and the view torn down before the activity itself is destroyed.
        if (this.appView != null) {
            this.appView.stopLoading();
            this.appView.handleDestroy();
        }
        super.onDestroy();
    }


    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        Logger.i("TTT", "onActivityResult-----reqCode:" + requestCode);
        // Only RESULT_OK is handled. Request code 0 reads the picked URI from the intent and
        // resolves it to a file path; every other code reuses the path stored earlier and shows a
        // toast if it is empty.
        if (resultCode == Activity.RESULT_OK) {
            Uri originalUri = null;
            switch (requestCode) {
                case 0: // 获取SD卡图片
                    originalUri = intent.getData(); // 获取图片的原始路径

                    upIamgeUrl = ImgPathUtils.getPath(V3_MemberPointsMallWebViewActivity.this, originalUri);
                    updataImage(upIamgeUrl);
                    break;
                default: // 拍照模式
                    if (!StringUtils.isEmpty(upIamgeUrl))
                        updataImage(upIamgeUrl);
                    else
                        Toaster.showLongToast("拍照失败，请重试");
                    break;
            }
        }
    }

    /**
     * Encoding runs on a new thread, with 400x400 and bitmapMaxSize as limits; the JavaScript call
     * is posted to appView so it runs on the view's thread, and a null result skips it.
     */
    private void updataImage(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                jsImageString = UILController.bitmapToBase64String(
                        url, 400, 400,
                        CConstants.UploadBitmapSet.bitmapMaxSize);
                appView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (jsImageString != null)
                            appView.loadUrl("javascript:uploadshow('" + jsImageString + "')");
                    }
                });
            }
        }).start();
    }
}
