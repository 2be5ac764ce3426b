/*
 * Shows a red-bag reward page in an embedded Cordova web view and lets the user share a generated
 * image of the reward amount to WeChat. initData reads the reward from the intent, picks the page
 * URL by reward type, restricts the internal whitelist to that page's origin and loads the page
 * with the amount as its query string. When sharing is allowed, a tap on the share button runs
 * sharePic, which draws the amount onto a bundled background image, saves it and opens a share
 * popup. A completed share sends a request to the server, and onEventMainThread loads a follow-up
 * page for a successful V5_ShareRedBagEvent. The class also implements CordovaInterface so plugins
 * can reach the activity, its thread pool and activity-result routing.
 */
package com.weldelio.shipper.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.weldelio.common.config.Config;
import com.weldelio.common.controller.ShareManager;
import com.weldelio.common.listener.base.WebViewDownLoadListener;
import com.weldelio.common.logic.V5_ShareRedBagLogic;
import com.weldelio.common.model.event.V5_ShareRedBagEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.ui.dialog.Pop_shareRedbag;
import com.weldelio.common.utils.BitmapUtils;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.ShareScreenShotUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.net.response.V4_GetRedPacketResponse;

import java.io.File;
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

public class V3_RedBagWebViewActivity extends BaseActivity  implements CordovaInterface,View.OnClickListener{

    /**
     * Intent extra key under which callers pass the serialized V4_GetRedPacketResponse; when it is
     * absent, initData loads the default red-bag URL instead.
     */
    public static final String REDBAG = "redbag";
    /**
     * Cached pool handed to Cordova plugins through getThreadPool for their background work.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();
    /**
     * Plugin waiting for an activity result, with the request code it used stored in the next
     * field; setActivityResultCallback cancels it before replacing it.
     */
    protected CordovaPlugin activityResultCallback;
    protected int activityResultRequestCode;
    protected CordovaPreferences prefs = new CordovaPreferences();
    protected Whitelist internalWhitelist = new Whitelist();
    protected Whitelist externalWhitelist = new Whitelist();
    protected CordovaWebView appView;

    protected ArrayList<PluginEntry> pluginEntries;

    V4_GetRedPacketResponse response;

    private LinearLayout popview;

    private  ImageView share_bt;

    private InfoExtra extra;
    /**
     * Amount appended to the page URL as its query string; it starts from the InfoExtra and is
     * overwritten by the response amount when a response is present.
     */
    private String money="";
    private String release="";


    @Override
    public int getLayoutResId() {
        return R.layout.activity_redbag;
    }

    @Override
    protected void initData() {
        super.initData();
        Logger.i("=====V3_RedBagWebViewActivity====","到了");

        response = (V4_GetRedPacketResponse) getIntent().getSerializableExtra(REDBAG);

        extra= (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        // The first info entry is the amount and the optional second entry is kept in release; an
        // empty or one-entry array leaves release as "".
        if(extra!=null&&extra.getInfo()!=null){

            money=extra.getInfo()[0];
            if(extra.getInfo().length>=2){
                release=extra.getInfo()[1];
            }
        }

        appView = (CordovaWebView) findViewById(R.id.tutorialView);
        share_bt = (ImageView) findViewById(R.id.share_bt);
        popview = (LinearLayout) findViewById(R.id.ll);


        // tel: and sms: links go to the external whitelist, which Cordova uses for links it hands
        // off to other apps.
        externalWhitelist.addWhiteListEntry("tel:*", false);
        externalWhitelist.addWhiteListEntry("sms:*", false);

        // Setup the WebView objects.
        prefs.set("loglevel", "DEBUG");
        // The web view is set up before the URL is chosen, so the whitelist entry added further
        // down is in place before loadUrlIntoView runs.
        appView.init(this, makeWebViewClient(appView), makeChromeClient(appView), pluginEntries,
                internalWhitelist, externalWhitelist, prefs, null,null);

        // Any exception during setup, such as a missing field in the response, is caught and ends
        // in a long toast saying data processing failed, with no page loaded.
        try {
            String strUrl = null;
            if (response != null) {
                money=response.getResult().getRedBagAmt();

                // Sharing is offered only when isShare is "1"; for any other value the button
                // stays hidden and sharePic can't be reached.
                if (response.getResult().getIsShare().equals("1")) {
                    share_bt.setVisibility(View.VISIBLE);
                    share_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sharePic(response.getResult().getRedBagAmt());
                            // Hiding the button after one tap stops repeated taps from generating
                            // and saving the image again.
                            share_bt.setVisibility(View.GONE);
                        }
                    });
                } else {
                    share_bt.setVisibility(View.GONE);
                }
                // Reward type "2" and "1" pick their own page URLs; any other type leaves strUrl
                // null.
                if (response.getResult().getRedBagType().equals("2")) {
                    strUrl = Config.getRedBagURLRelease();
                } else if (response.getResult().getRedBagType().equals("1")) {
                    strUrl = Config.getRedBagJFURL();
                }
            } else {
                strUrl = Config.getRedBagURL();
            }

            WebViewDownLoadListener webviewDownLoadListener = new WebViewDownLoadListener();
            webviewDownLoadListener.setTitle("");
            appView.setDownloadListener(webviewDownLoadListener);
            // Only the red-bag page's own origin may load in this view and reach its bridge.
            Uri page = Uri.parse(strUrl + "?" + money);
            internalWhitelist.addWhiteListEntry(page.getScheme() + "://" + page.getHost()
                    + (page.getPort() != -1 ? ":" + page.getPort() : "") + "/*", false);
            Logger.i("=====V3_RedBagWebViewActivity====",strUrl + "?" + money);
            // The amount is sent as a bare query string, so an amount of 8.88 loads strUrl +
            // "?8.88".
            appView.loadUrlIntoView(strUrl + "?" + money);
        } catch (Exception e) {
            Toaster.showLongToast("数据处理异常！");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the title bar's right view closes the screen; clicks from any other id fall
            // through and do nothing.
            case R.id.fl_title_bar_right:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {

        // The web view is stopped and destroyed before super.onDestroy so its resources are
        // released while the activity is still alive.
        if (appView != null) {
            appView.stopLoading();//停掉数据加载；
            appView.handleDestroy();//释放网页视图资源；
        }
        super.onDestroy();
    }

    protected CordovaWebViewClient makeWebViewClient(CordovaWebView webView) {
        return webView.makeWebViewClient(this);
    }

    protected CordovaChromeClient makeChromeClient(CordovaWebView webView) {
        return webView.makeWebChromeClient(this);
    }

    // 分享返回
    public void onEventMainThread(V5_ShareRedBagEvent event) {
        // Only a successful reply whose isExistRedBag is "1" reloads the page; types "2" and "1"
        // pick their share-result URLs, and the new amount goes in the query string.
        if (event.isSuccess() && event.getResult().getResult().getIsExistRedBag().equals("1")) {
            if (event.getResult().getResult().getRedBagType().equals("2")) {
                String strUrl = Config.getRedBagShareXJURL();
                appView.loadUrlIntoView(strUrl + "?" + event.getResult().getResult().getRedBagAmt());
            } else if (event.getResult().getResult().getRedBagType().equals("1")) {
                String strUrl = Config.getRedBagShareJFURL();
                appView.loadUrlIntoView(strUrl + "?" + event.getResult().getResult().getRedBagAmt());
            }
        }
    }

    /***
     *
     * @param mtext  网络返回的赏金
     */
    public void sharePic(final String mtext) {
        // The image is built on a new thread because decoding, drawing and writing the file are
        // too slow for the UI thread; the popup is shown afterward by posting back to it.
        final ShareScreenShotUtils sssutil = new ShareScreenShotUtils(this);
        new Thread() {
            public void run() {
                super.run();
                final String filePicPath = PathHelper.externalPictures() + "/";
                final File file = new File(filePicPath, "bigsharewx.jpg");
                // Any older copy of bigsharewx.jpg is deleted first, so a failed write can't leave
                // the previous amount's image to be shared.
                if (file.exists()) {
                    file.delete();
                }
                // drawTextToBitmap writes mtext onto the bundled background; when it returns null,
                // nothing is saved and no popup appears.
                Bitmap btm = sssutil.drawTextToBitmap(BitmapFactory.decodeResource(getResources(),
                        R.drawable.sharewxredbag_bg), mtext);
                if (btm != null) {
                    Logger.i("TTT", "drawTextToBitmap::::sucessed");
                    boolean b = FileUtils.writeFile(filePicPath + "/bigsharewx.jpg", BitmapUtils.Bitmap2InputStream(btm));
                    Logger.i("TTT", "微信分享生成图片是否保存成功：：" + b);
                    if (b) {

                        // Posting to share_bt moves the popup onto the UI thread, where views can
                        // be created.
                        share_bt.post(new Runnable() {
                            @Override
                            public void run() {

                                new Pop_shareRedbag(mActivity).shareRedbag_pop(popview, new Pop_shareRedbag.OnPop_shareRedbagListener() {
                                    @Override
                                    public void onll_wxSelected() {
                                        // The two popup choices differ only in the platform:
                                        // Wechat sends to a friend and WechatMoments posts to
                                        // Moments, each with the same saved image.
                                        ShareManager.shareWXRedBag(mActivity,Wechat.NAME,filePicPath + "/bigsharewx.jpg",new ShareManager.OnShareComple(){

                                            @Override
                                            public void shareComple(String plat) {
                                                V5_ShareRedBagLogic mlogic = new V5_ShareRedBagLogic(mActivity);
                                                // Once the share completes, the red bag id from the
                                                // response is sent to the server; response is always
                                                // set here because the share button is shown only
                                                // when a response exists.
                                                mlogic.requestShareRedBag(response.getResult().getRedBagId(), "");

                                            }
                                        });

                                    }

                                    @Override
                                    public void onll_pySelected() {

                                        ShareManager.shareWXRedBag(mActivity,WechatMoments.NAME,filePicPath + "/bigsharewx.jpg",new ShareManager.OnShareComple(){

                                            @Override
                                            public void shareComple(String plat) {
                                                V5_ShareRedBagLogic mlogic = new V5_ShareRedBagLogic(mActivity);
                                                mlogic.requestShareRedBag(response.getResult().getRedBagId(), "");

                                            }
                                        });

                                    }

                                    @Override
                                    public void ontv_cancel() {

                                    }
                                });


                            }
                        });
                    }

                }
            }
        }.start();
    }

    /**
     * Called when a message is sent to plugin.
     *
     * @param id The message id
     * @param data The message data
     * @return Always null.
     */
    public Object onMessage(String id, Object data) {
        // Only the "exit" message closes the activity; every message, "exit" included, returns
        // null.
        if ("exit".equals(id)) {
            super.finish();
        }
        return null;
    }

    public Activity getActivity() {
        return this;
    }

    public ExecutorService getThreadPool() {
        return threadPool;
    }

    /**
     * Launch an activity for which you would like a result when it finished. When this activity exits,
     * your onActivityResult() method will be called.
     *
     * @param command The command object
     * @param intent The intent to start
     * @param requestCode The request code that is passed to onActivityResult()
     */
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        // The plugin is recorded before the launch so the result can be routed to it; if the
        // launch throws, the callback is cleared so a later result isn't sent to a plugin whose
        // request never started.
        setActivityResultCallback(command);
        try {
            startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            activityResultCallback = null;
            throw e;
        }
    }

    /**
     * Replacing a pending plugin first tells it its request was cancelled, using the stored
     * activityResultRequestCode and no data.
     */
    public void setActivityResultCallback(CordovaPlugin plugin) {
        // Cancel any previously pending activity.
        if (activityResultCallback != null) {
            activityResultCallback.onActivityResult(activityResultRequestCode, Activity.RESULT_CANCELED, null);
        }
        activityResultCallback = plugin;
    }


}
