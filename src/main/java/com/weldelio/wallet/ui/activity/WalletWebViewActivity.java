/*
 * Hosts a WebViewFragment in fl_fragment and passes it a URL and a type taken from the launching
 * Intent. The title extra sets the title bar text, or hides the bar when it is empty. A non-empty
 * type extra also makes the status bar translucent on API 19 and later.
 */
package com.weldelio.wallet.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.weldelio.wallet.R;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.fragment.WebViewFragment;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;

/**
 * <p>
 * 此Activity,只负责加载WebViewFragment,专门管理流程 用于复杂的交互状态，如果跟Fragment处理，使得业务会特别的复杂
 * </p>
 */
@SuppressLint("NewApi")
public class WalletWebViewActivity extends CommonTitleBarActivity {
	private TitleBar titlebar;

	@Override
	protected void initTitleBar() {
		// Kept in a field because onCreate uses it after super.onCreate returns.
		titlebar = getTitleBar().setMode(TitleBar.Mode.BACK_TITLE);
	}

	@Override
	public int getLayoutResId() {
		return ResourceUtils.getIdByName(getApplication(), "layout",
				"activity_wallet_webview");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent myIntent = this.getIntent();
		// 设置标题，无标题时隐藏标题栏
		String title = myIntent.getStringExtra("title");
		if (!CheckUtils.isEmpty(title)) {
			titlebar.setTitle(title);
		} else {
			titlebar.setVisibility(View.GONE);
		}
		// Stays "" when the type extra is empty, and then no translucent status bar is requested.
		String type = "";
		if (!CheckUtils.isEmpty(myIntent.getStringExtra("type"))) {
			type = myIntent.getStringExtra("type");
			// 沉侵式状态栏显示效果
			if (Build.VERSION.SDK_INT >= 19) {// android 4.4
				getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
		}
		WebViewFragment webViewFragment = new WebViewFragment();
		Bundle bundle = new Bundle();
		bundle.putString("type", type);
		// The URL travels in the Intent's action string, not in an extra.
		bundle.putString("url", this.getIntent().getAction());
		webViewFragment.setArguments(bundle);

		// Added under the tag "WebViewFragment" in fl_fragment.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.fl_fragment, webViewFragment, "WebViewFragment")
				.commit();
	}

}
