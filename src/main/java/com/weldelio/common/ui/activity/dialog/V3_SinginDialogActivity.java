/*
 * Activity shown as a sign-in dialog that fills three texts from an InfoExtra passed in the
 * intent. It sizes its root to nine tenths of the screen width. It finishes when its confirm
 * button or close icon is tapped, while outside touches are ignored.
 */
package com.weldelio.common.ui.activity.dialog;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.ScreenUtils;

/**
 * 签到对话框
 */
public class V3_SinginDialogActivity extends BaseActivity implements
		View.OnClickListener {

	protected LinearLayout ll_root;
	protected Button btn_single_confirm;
	protected ImageView iv_close;

	protected TextView tv_add_signin;
	protected TextView tv_lianxu_signin;
	protected TextView tv_tomorrow_signin;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_singin_dialog;
	}

	@Override
	protected void initData() {

		// setFinishOnTouchOutside exists from API level 11, so older systems skip this call.
		if (Build.VERSION.SDK_INT >= 11) {
			setFinishOnTouchOutside(false);// 设置为点击外部无法退出
		}
	}

	@Override
	protected void initViews() {
		ll_root = (LinearLayout) findViewById(R.id.ll_root);

		btn_single_confirm = (Button) findViewById(R.id.btn_single_confirm);
		btn_single_confirm.setOnClickListener(this);

		iv_close = (ImageView) findViewById(R.id.iv_close);
		iv_close.setOnClickListener(this);

		tv_add_signin = (TextView) findViewById(R.id.tv_add_signin);
		tv_lianxu_signin = (TextView) findViewById(R.id.tv_lianxu_signin);
		tv_tomorrow_signin = (TextView) findViewById(R.id.tv_tomorrow_signin);

		// Theme and width are set before the texts are filled, but the width itself is applied
		// later through post.
		initConfirmTheme();
		initWidth();
		InfoExtra infoExtra = (InfoExtra) getIntentExtra(InfoExtra
				.getExtraName());
		// getInfo() must hold at least three entries: the first is shown with a leading plus, and
		// the second and third as they are. Without the extra, the layout's own texts stay.
		if (infoExtra != null) {
			tv_add_signin.setText("+" + infoExtra.getInfo()[0]);
			tv_lianxu_signin.setText(infoExtra.getInfo()[1]);
			tv_tomorrow_signin.setText(infoExtra.getInfo()[2]);
		}

	}

	private void initConfirmTheme() {
		// Non-drivers get a separate button background, while drivers keep the one from the
		// layout.
		if (!CMemoryData.isDriver()) {
			btn_single_confirm.setBackground(App.getInstance().getResources()
					.getDrawable(R.drawable.sl_bg_signin_dialog_shipper_single));
		}
	}

	private void initWidth() {
		// Posted so it runs after the view is attached and has layout params, and the cast needs
		// the parent to be a FrameLayout. On a screen 1080 pixels wide the width becomes 1080 * 9
		// / 10 = 972.
		ll_root.post(new Runnable() {
			@Override
			public void run() {
				FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) ll_root
						.getLayoutParams();
				params.width = ScreenUtils.getScreenWidth(mActivity) * 9 / 10;
				ll_root.setLayoutParams(params);
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Confirm and close both just finish the activity.
		if (id == R.id.btn_single_confirm || id == R.id.iv_close) {
			finish();
		}
	}

}
