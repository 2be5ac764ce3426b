/*
 * Shows the screen reached after a payment password has been changed, using the wallet title-bar
 * theme and the shared success layout. Its one confirm button sends the user back to the wallet
 * main screen.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.weldelio.common.R;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;

public class ModifyPayPwdSuccActivity extends CommonTitleBarActivity  implements View.OnClickListener{

	private Button btnConfirm;
	
	@Override
	protected TitleBar.Theme getTitleBarTheme() {
		
		return TitleBar.Theme.WALLET;
	}

	@Override
	protected void initTitleBar() {
		getTitleBar().setMode(TitleBar.Mode.BACK_HTEXT_TITLE).setTitle("密码修改成功");

	}

	@Override
	public int getLayoutResId() {
		
		return R.layout.activity_set_pay_pwd_succ;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		btnConfirm = (Button) findViewById(R.id.btn_confirm); 
		btnConfirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		// Only the confirm button registers this listener, and the view id is not checked, so any
		// click that reaches here goes to the wallet main screen.
		quickStartActivity(WalletMainActivity.class, true);

	}
	
}
