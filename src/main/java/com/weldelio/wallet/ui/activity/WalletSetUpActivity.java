/*
 * Builds the wallet settings list. initViews attaches a WalletSetUpAdapter to the ListView and
 * fills it with three entries: change payment password, small-amount password-free, and service
 * agreement. The second entry is labelled on or off from the cached user info and removed for
 * enterprise users. Taps are dispatched on each entry's stored position, and the result returned
 * by the password-free screen updates its label.
 */
package com.weldelio.wallet.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.weldelio.wallet.adapter.WalletSetUpAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConstants;
import com.weldelio.wallet.model.WalletSetUpInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;

public class WalletSetUpActivity extends AutoTitleBarActivity implements
		WalletSetUpAdapter.onItemClickListener {

	private ArrayList<WalletSetUpInfo> dataList = new ArrayList<WalletSetUpInfo>();
	private WalletSetUpAdapter mAdapter;
	private ListView lv_wallet_setup;
	private String type = "";
	private String[] name = { "修改支付密码", "小额免密", "服务协议" };
	private String[] typeName = { "", "", "" };
	/**
	 * Each entry keeps its own position value, so dispatch still works after the middle entry is
	 * removed from the list.
	 */
	private int[] position = { 0, 1, 2 };

	@Override
	protected TitleBar.Theme getTitleBarTheme() {
		return TitleBar.Theme.WALLET;
	}

	@Override
	protected void initTitleBar() {
		getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("钱包设置");
	}

	@Override
	public int getLayoutResId() {
		return ResourceUtils.getIdByName(getApplication(), "layout",
				"activity_wallet_setup");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initViews() {
		super.initViews();
		lv_wallet_setup = (ListView) findViewById(ResourceUtils.getIdByName(
				getApplication(), "id", "lv_wallet_setup"));
		mAdapter = new WalletSetUpAdapter(getApplication(),
				ResourceUtils.getIdByName(getApplication(), "layout",
						"item_wallet_setup"), this);
		lv_wallet_setup.setAdapter(mAdapter);
		setWalletSetUpList();
	}

	/**
	 * 列表项点击回调
	 * 
	 * @param data
	 */
	@Override
	public void onItemInfoClick(WalletSetUpInfo data) {
		// Dispatches on the stored position, not the list index. Position 1 forwards the current
		// state in type and waits for a result under request code 0.
		if (data.getPosition() == 0) {
			quickStartActivity(ModifyPayPwdActivity.class, false);
		} else if (data.getPosition() == 1) {
			Intent i = new Intent(this, SmallAmountFreePwdActivity.class);
			i.putExtra("type", type);
			startActivityForResult(i, 0);
		} else if (data.getPosition() == 2) {
			Intent i = new Intent(this, ServiceAgreementActivity.class);
			i.putExtra("type", "WalletSetUpActivity");
			startActivity(i);
		}
	}

	private void setWalletSetUpList() {
		// 设置列表数据
		for (int i = 0; i < name.length; i++) {
			WalletSetUpInfo data = new WalletSetUpInfo();
			data.setName(name[i]);
			data.setTypeName(typeName[i]);
			data.setPosition(position[i]);
			dataList.add(data);
		}
		// 设置小额免密是否已开通
		WalletUserInfo userInfo = WalletCMemoryData.getUserInfo();
		if (userInfo != null) {
			// type keeps the open-state string so it can be passed to SmallAmountFreePwdActivity.
			// "1" gives the enabled label and anything else the disabled one; without user info
			// the label stays empty.
			type = userInfo.getIsopenpwdfree();
			if ("1".equals(type)) {
				dataList.get(1).setTypeName("已开启");
			} else {
				dataList.get(1).setTypeName("未开启");
			}
		}

		// Enterprise users lose the password-free entry, so they never start the request-code-0
		// screen whose result edits index 1.
		if (WalletConstants.isQiye()) {
			// 企业用户的时候，移除小额免密码功能
			dataList.remove(1);
		}

		mAdapter.update(dataList);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result with a non-empty type changes the label. The whole list is then handed
		// to the adapter again so it redraws.
		if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
			type = data.getStringExtra("type");
			if (!CheckUtils.isEmpty(type)) {
				if (type.equals("1")) {
					dataList.get(1).setTypeName("已开启");
				} else {
					dataList.get(1).setTypeName("未开启");
				}
				mAdapter.update(dataList);
			}
		}
	}
}
