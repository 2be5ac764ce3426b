/*
 * Shows a guide web page inside a custom dialog over this activity and reacts to a button in that
 * page. onCreate reads the mobile number and the page URL from the stored login result and builds
 * the dialog; its WebView runs JavaScript and exposes an object named jsObj. When the page calls
 * jsObj.rytOnclick, the mobile it passes goes through a Handler to WalletUserLogic, which checks
 * whether the number has a wallet. A successful check with data marks the login result's entrance
 * as "EasyThrow" and jumps on through BridgingCenter; a failure with message id 1005 or 2007 calls
 * CheckUserError() in the page.
 */
package com.weldelio.wallet.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.WalletUserLogic;
import com.weldelio.wallet.model.BridgingCenter;
import com.weldelio.wallet.model.WalletLoginResult;
import com.weldelio.wallet.model.event.CheckMoblieIsWalletEvent;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;

public class EasyThrowGuideActivity extends BaseActivity{
	
	private static final String FROYO_USERAGENT =
            "Mozilla/5.0 (Linux; U; Android 2.2; en-us; Nexus One Build/FRF91)"
                    + " AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1";
    private static final String HONEYCOMB_USERAGENT =
            "Mozilla/5.0 (Linux; U; Android 4.2.2; zh-cn; Galaxy Nexus Build/JDQ39)"
                    + " AppleWebKit/534.30 (KHTML, like Gecko) Version/5.0 Mb2345Browser/4.0 Mobile Safari/534.30";
    private String moblie;
    private String url;
	private WebView wb_easy;
	private Dialog dialog;
	private WalletUserLogic logic;
	@Override
	public int getLayoutResId() {
		// The activity's own layout is resolved by name; the visible guide lives in the dialog
		// built by initWebView.
		return ResourceUtils.getIdByName(getApplication(), "layout", "griditem_city_right");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If no login result is stored, url stays null and is still passed on to loadUrl.
		WalletLoginResult info = WalletCMemoryData.getLoginResult();
		if(info!=null){
			moblie=info.getMoblie();
			url=info.getUrl();
		}
		initWebView(true,url,false);
	}
	
	@Override
	protected void initData() {
		super.initData();
		// logic must exist before the page's script calls back, since the Handler calls it.
		logic = new WalletUserLogic(this);
	}

	private WebViewClient mWebViewClient = new WebViewClient() {
		@Override
		public void onLoadResource(WebView view, String url) {
			super.onLoadResource(view, url);
		}

		@Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Network images are blocked while a page loads and unblocked again once it finishes.
            view.getSettings().setBlockNetworkImage(true);
        }

		@Override
		public void onPageFinished(WebView view, String url) {
            view.getSettings().setBlockNetworkImage(false);
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false makes this WebView load every navigated URL itself instead of
			// handing it to another app.
			return false;
		}
	};
	
	private WebChromeClient mWebChromeClient = new WebChromeClient() {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);

		}
	};
	private void initWebView(boolean istran,String url,boolean Cancelable) {
		  final View categoryView = getLayoutInflater().inflate(ResourceUtils.getIdByName(getApplication(), "layout", "activity_easythrow_guide"),
					null);
		  dialog = DialogManager.showCustomAlert(this, categoryView, Cancelable);
		  RelativeLayout ll_easy = (RelativeLayout) categoryView.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_easy"));
		  ll_easy.setVisibility(View.VISIBLE);
		  if(istran){
			  LinearLayout ll_easy1 = (LinearLayout) categoryView.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_easy1"));
			  ll_easy1.setVisibility(View.VISIBLE);
		  }
		  ImageView iv_easyClose=(ImageView) categoryView.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_easyClose"));
		  iv_easyClose.setOnClickListener(onClick);
		  wb_easy=(WebView) categoryView.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "wb_easy"));
		  // The setBackgroundColor(0) call right after replaces this drawable with a fully
		  // transparent colour.
		  wb_easy.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "bg_transparent29"));
			wb_easy.setBackgroundColor(0);
		  wb_easy.setWebChromeClient(mWebChromeClient);
		  wb_easy.setWebViewClient(mWebViewClient);
		  // Settings and the JS bridge are set up before loadUrl, so the first page load already
		  // has JavaScript and jsObj.
		  initWebViewSettings(wb_easy);
		  initJSInterface();
		  wb_easy.loadUrl(url);
	}
	  protected void initWebViewSettings(WebView w) {
	        // Make sure we get focus.
	        w.setScrollbarFadingEnabled(false);
	        w.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
	        w.setMapTrackballToArrowKeys(true); // use trackball directly
	        w.getSettings().setPluginState(WebSettings.PluginState.ON);
	        w.getSettings().setGeolocationEnabled(true);
	        w.getSettings().setJavaScriptEnabled(true);
	        w.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	        w.getSettings().setDomStorageEnabled(true);
	        w.getSettings().setNeedInitialFocus(true);
	        w.getSettings().setBuiltInZoomControls(true);
	        w.getSettings().setSupportMultipleWindows(false);
	        w.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
			w.getSettings().setLoadWithOverviewMode(true);
			w.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

	        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
	            w.getSettings().setUserAgentString(FROYO_USERAGENT);
	        } else {
	            w.getSettings().setUserAgentString(HONEYCOMB_USERAGENT);
	        }
	        boolean supportsMultiTouch =
	                getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
	        // On-screen zoom buttons are shown only on devices without multitouch, where pinch
	        // zoom is not possible.
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	            w.getSettings().setDisplayZoomControls(!supportsMultiTouch);
	        }

	        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			int h=wm.getDefaultDisplay().getWidth();
			int v=wm.getDefaultDisplay().getHeight();
			// A fixed 302 by 382 dp, converted to pixels, overrides whatever size the inflated
			// layout gave the WebView.
			int width=CheckUtils.dip2px(this, 302);
			int height=CheckUtils.dip2px(this, 382);
			w.getLayoutParams().width=width;
			w.getLayoutParams().height= height;
	        w.setFocusable(true);
	        w.setFocusableInTouchMode(true);
	        w.setClickable(true);
	        w.setLongClickable(true);
	    }
	  @SuppressLint("JavascriptInterface")
	  public void initJSInterface(){
		  // The object is registered as jsObj, so page script calls jsObj.rytOnclick(uuid,
		  // mobile). From API 17 on, only methods annotated with @JavascriptInterface can be
		  // called from script. The uuid argument is not used.
		  wb_easy.addJavascriptInterface(new Object(){
				@JavascriptInterface
				public void rytOnclick(String uuid,String mobile) {
					Logger.i("11","111111");
					//其中0x1为消息标示id，msg.obj为一个Object对象
					Message msg = handler.obtainMessage(1);
					msg.obj = mobile;
					//发送消息
					handler.sendMessage(msg);
				}
		     }, "jsObj");
	  }
	    //JS回调不在主线程，通过Handler切换到主线程执行
	    Handler handler = new Handler(){
	          @Override
	          public void handleMessage(Message msg) {
	              switch (msg.what) {
	                  // Matches the what value 1 given to obtainMessage in rytOnclick.
	                  case 1:
	                	  String moblie=(String) msg.obj;
	                	  logic.GetCheckMoblieIsWallet(moblie,true);
	                      break;
	              }
	          }
	    };
	
	  View.OnClickListener onClick=new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				if (viewId == ResourceUtils.getIdByName(getApplication(), "id", "iv_easyClose")) {
					if(dialog!=null&&dialog.isShowing()){
						dialog.dismiss();
					}
					// Finishing after the dismiss also closes the activity behind the dialog.
					EasyThrowGuideActivity.this.finish();
				} 
			}
		};

	    public void onEventMainThread(CheckMoblieIsWalletEvent event) {
			if (event == null)
				return;
			if (event.isSuccess()) {
				if(event.getData()!=null){
					WalletLoginResult loginResult = WalletCMemoryData.getLoginResult();
					// The entrance flag is written back into WalletCMemoryData before
					// BridgingCenter jumps onward.
					loginResult.setIsEntrance("EasyThrow");
					WalletCMemoryData.setLoginResult(loginResult);
					BridgingCenter bc = new BridgingCenter();
					bc.OutJumEasyThrow(EasyThrowGuideActivity.this,true, 4);
				}
			} else {
				// Only these two message ids make the page run its CheckUserError function; other
				// failures are ignored.
				if(event.getMsgId().equals("1005")||event.getMsgId().equals("2007")){
					wb_easy.loadUrl("javascript:CheckUserError();");
				}
			}
	    }
}
