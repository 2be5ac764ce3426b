/*
 * Collects a mobile number for a wallet transfer, formatting it as xxx-xxxx-xxxx while typing and
 * enabling the next button only for a valid 11-digit number. The number can be typed or picked
 * from the contact list screen; a contact with several numbers opens a dialog whose list calls
 * back into onItemClick. On start the logic object asks whether the user has recharged before, and
 * a result of "0" shows a blocking dialog that either sends the user to recharge or closes this
 * screen. Pressing next asks the logic whether the number belongs to a wallet, and a successful
 * event opens the second transfer screen with the returned info.
 */
package com.weldelio.wallet.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.weldelio.wallet.adapter.TransfersMobileAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.TransfersLogic;
import com.weldelio.wallet.model.ContactsDto;
import com.weldelio.wallet.model.IphoneInfo;
import com.weldelio.wallet.model.event.GetCheckMoblieEvent;
import com.weldelio.wallet.model.event.GetCheckRechargeEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.PhoneValidator;
import com.weldelio.wallet.utils.ResourceUtils;
import com.welvora.util.Utils;

import java.util.ArrayList;

public class TransfersActivity extends AutoTitleBarActivity implements View.OnClickListener,
		TransfersMobileAdapter.OnMobileClickListener {

	private ImageView           iv_transfers_clear;
	private ImageView           iv_transfers_book;
	private TextView            tv_transfers_attribution;
	private EditText            et_transfers_mobile;      // 手机号输入框
	private Button              btn_transfers_next;     // 下一步按钮
	private Dialog              detailDlg;              // 信息详情窗口
	/**
	 * Created in initData and used by initRequests and onClick, so it must exist before either
	 * runs; its results come back as events to the onEventMainThread methods.
	 */
	private TransfersLogic      logic;

	/**
	 * Request code passed to startActivityForResult for the contact picker; onActivityResult
	 * compares against the literal 1, so the two must stay equal.
	 */
	public static final int REQ_CODE_PICK_CONTACTS = 1; //跳转到WalletContactListActivity  后，返回选中的手机号

	@Override
	protected TitleBar.Theme getTitleBarTheme() {
		return TitleBar.Theme.WALLET;
	}

	@Override
	protected void initTitleBar() {
		// The right-hand text opens the transfer history list.
		getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
				.setTitle("转账")
				.setRightText("历史记录")
				.setRightClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						quickStartActivity(TransfersChargeRecordListActivity.class);
					}
				});
	}

	@Override
	public int getLayoutResId() {
		// Layouts, views, drawables and colors are looked up by resource name at runtime rather
		// than through generated constants, here and throughout this class.
		return ResourceUtils.getIdByName(getApplication(), "layout", "activity_wallet_transfers");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		et_transfers_mobile = (EditText) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "et_transfers_mobile"));
		et_transfers_mobile.addTextChangedListener(mMobileEtWatcher);
		et_transfers_mobile.setOnClickListener(this);

		tv_transfers_attribution = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_transfers_attribution"));

		iv_transfers_clear = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_transfers_clear"));
		iv_transfers_clear.setOnClickListener(this);

		iv_transfers_book = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_transfers_book"));
		iv_transfers_book.setOnClickListener(this);


		btn_transfers_next = (Button) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "btn_transfers_next"));
		btn_transfers_next.setOnClickListener(this);
		// Starts unclickable; only afterTextChanged makes it clickable, through UpdateBtnStyle,
		// once a valid number has been entered.
		btn_transfers_next.setClickable(false);


	}

	@Override
	protected void initData() {
		super.initData();
		logic = new TransfersLogic(this);
	}

	@Override
	protected void initViews() {
		super.initViews();
	}

	@Override
	protected void initRequests() {
		super.initRequests();
		logic.PostGetCheckRecharge();
	}

	@Override
	public void onClick(View view) {
		// Ids are resolved by name on each click and compared with the clicked view's id.
		if (view.getId() == ResourceUtils.getIdByName(getApplication(), "id", "iv_transfers_clear")) {
			et_transfers_mobile.setText("");
		} else if (view.getId() == ResourceUtils.getIdByName(getApplication(), "id", "iv_transfers_book")) {
			Intent intent = new Intent(TransfersActivity.this, WalletContactListActivity.class);
			startActivityForResult(intent, REQ_CODE_PICK_CONTACTS);
		} else if (view.getId() == ResourceUtils.getIdByName(getApplication(), "id", "btn_transfers_next")) {
			// The text is sent with its '-' separators still in it.
			logic.PostGetCheckMoblieIsWallet(et_transfers_mobile.getText().toString());
		}
	}

	//更新下一步按钮的状态
	private void UpdateBtnStyle(boolean isable, Button btn) {
		// The enabled background depends on WalletCMemoryData.isDriver(): blue when true, green
		// otherwise; disabled is gray, and clickability follows isable in both branches.
		if (isable) {
			if (WalletCMemoryData.isDriver()) {
				btn.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_blue"));
			} else {
				btn.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_green"));
			}
			btn.setClickable(isable);
		} else {
			btn.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_gray"));
			btn.setClickable(isable);
		}
	}

	/**
	 * 当手机号编辑框内容有变化时重新设置界面，并按 xxx-xxxx-xxxx 格式插入'-'
	 */
	private TextWatcher mMobileEtWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

			// Rebuilds the text so that '-' sits only at positions 3 and 8, then restores the
			// cursor. Example: typing the fourth digit of 1381 gives s=1381, start=3, before=0;
			// the loop yields 138-1, the character at start is '-' and before is 0, so the cursor
			// moves from 4 to 5, the end of the text.
			if (s == null || s.length() == 0) return;
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < s.length(); i++) {
				// 技巧：
				// 在3和8位置的时候，若不判断是否等于'-'，会导致正在删除3或者8这两个数字时，系统会提前删除'-'在次。
				// 经测试发现再次输入会出现3和8的数字没有添加上'-'格式，就是前面的格式会变，进而影响了后面得格式
				if (i != 3 && i != 8 && s.charAt(i) == '-') {
					continue;
				} else {
					sb.append(s.charAt(i));
					// When sb reaches 4 or 9 characters without a trailing '-', the separator goes
					// in before the last character, pushing that digit to position 4 or 9.
					if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != '-') {
						sb.insert(sb.length() - 1, '-');
					}
				}
			}
			// Writes back only when the formatted text differs; setText fires this watcher again,
			// and the second pass produces the same string, which ends the recursion.
			if (!sb.toString().equals(s.toString())) {
				// The cursor starts just after the edited character, then steps over a separator
				// found at start: forward when inserting, back when deleting; a plain
				// one-character deletion also moves back by one, and Math.min keeps it within the
				// new text.
				int index = start + 1;
				if (start < sb.length() && sb.charAt(start) == '-') {
					if (before == 0) {
						index++;
					} else {
						index--;
					}
				} else if (before == 1) {
					index--;
				}
				et_transfers_mobile.setText(sb.toString());
				et_transfers_mobile.setSelection(Math.min(index, sb.length()));
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
		                              int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			/** 将实际输入的手机号中的"-"去掉,然后拿到实际的手机号 */
			String mobile = s.toString().replace("-", "");
			Logger.i("TTT", mobile);

			/** 手机号已输入完整且是个有效手机号 */
			if (mobile.length() == 11 && PhoneValidator.validateMobile(mobile)) {
				UpdateBtnStyle(true, btn_transfers_next);
			} else {
				if (mobile.length() != 0) {
					iv_transfers_clear.setVisibility(View.VISIBLE);
					iv_transfers_book.setVisibility(View.INVISIBLE);
				} else {
					iv_transfers_clear.setVisibility(View.GONE);
					iv_transfers_book.setVisibility(View.VISIBLE);
				}
				UpdateBtnStyle(false, btn_transfers_next);
				tv_transfers_attribution.setText("");
			}
		}
	};

	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent intent) {
		super.onActivityResult(reqCode, resultCode, intent);
		// Only a successful return from the contact picker is handled; the chosen contact arrives
		// as a ContactsDto under the key "iphone".
		if (reqCode == 1 && resultCode == Activity.RESULT_OK) {
			ContactsDto dto = (ContactsDto) intent.getSerializableExtra("iphone");
			Logger.i("MyLog", "联系人集合：" + dto);
			if (dto != null) {
				ArrayList<IphoneInfo> list = dto.getIphone();
				if (list != null && list.size() > 0) {
					// A single number is filled in directly; two or more open the choice dialog.
					if (list.size() == 1) {
						String mobile = list.get(0).getMobile();
						// When the number contains "+86", its first three characters are dropped,
						// so +8613800000000 becomes 13800000000.
						if (mobile.contains("+86")) {
							mobile = mobile.substring(3, mobile.length());
						}
						setMobileClear(mobile);
					} else {
						FromContactsDialog(dto);
						Logger.i("MyLog", "联系人集合：" + list.toString());
					}
				}
			}
		}
	}

	/**
	 * 填入选中的手机号，不为空时显示清除按钮
	 */
	private void setMobileClear(String mobile) {
		// setText passes through mMobileEtWatcher, so the number is reformatted and the button
		// state updated before the cursor is moved to the end.
		et_transfers_mobile.setText(mobile);

		if (!CheckUtils.isEmpty(mobile)) {
			iv_transfers_clear.setVisibility(View.VISIBLE);
			iv_transfers_book.setVisibility(View.INVISIBLE);
			et_transfers_mobile.setSelection(et_transfers_mobile.length());
		}
	}

	/**
	 * 联系人号码超过1个时的选择框
	 */
	private void FromContactsDialog(ContactsDto dto) {
		if (dto != null) {
			LayoutInflater inflater = getLayoutInflater();
			View view = inflater.inflate(ResourceUtils.getIdByName(getApplication(), "layout", "transfers_dialog"), null);
			// Kept in detailDlg so the dialog's tv_dlg_next button and onItemClick can dismiss it
			// later.
			detailDlg = DialogManager.showAlerts(this, view, false);

			TextView tv_dlg_name = (TextView) view.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_dlg_name"));
			tv_dlg_name.setText(dto.getName() + "有多个号码，请选择");

			TextView tv_dlg_next = (TextView) view.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_dlg_next"));
			tv_dlg_next.setOnClickListener(onClick);

			ListView lv_dlg = (ListView) view.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "lv_dlg"));
			TransfersMobileAdapter adapter = new TransfersMobileAdapter(getApplication(),
					ResourceUtils.getIdByName(getApplication(), "layout", "item_transfers_mobile"), this);
			lv_dlg.setAdapter(adapter);
			// The adapter was given this activity as its listener, so tapping a listed number
			// calls onItemClick.
			adapter.update(dto.getIphone());
		}
	}

	private View.OnClickListener onClick = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (view.getId() == ResourceUtils.getIdByName(getApplication(), "id", "tv_dlg_next")) {
				detailDlg.dismiss();
			}
		}
	};

	@Override
	public void onItemClick(IphoneInfo data) {
		// Same "+86" handling as onActivityResult, then the dialog opened by FromContactsDialog is
		// closed.
		String mobile = data.getMobile();
		if (mobile.contains("+86")) {
			mobile = mobile.substring(3, mobile.length());
		}
		setMobileClear(mobile);
		detailDlg.dismiss();
	}

	/**
	 * 检查手机号是否是钱包会员的结果，成功后进入下一步
	 */
	public void onEventMainThread(GetCheckMoblieEvent e) {
		// Only a successful event that carries info leads on; the info is passed to
		// TransfersTwoActivity under the key "info".
		if (e != null && e.isSuccess() && e.getInfo() != null) {
			Intent intent = new Intent(TransfersActivity.this, TransfersTwoActivity.class);
			intent.putExtra("info", e.getInfo());
			startActivity(intent);
		}
	}

	/**
	 * Answer to the request sent in initRequests. isrecharg and minrecharg are read from the event
	 * data as strings; only the value "0" shows the dialog, and any other value leaves the screen
	 * usable.
	 */
	public void onEventMainThread(GetCheckRechargeEvent e){
		if(e != null && e.isSuccess() && e.getData() != null){
			final String isrecharg = Utils.getJosnObjectValue(e.getData(),"isrecharg");
			final String minrecharg = Utils.getJosnObjectValue(e.getData(),"minrecharg");
			if(isrecharg.equals("0")){
				final AutoDialog autoDialog = new AutoDialog(this);
				// Not cancelable, so the user must pick a button; both buttons hide the dialog and
				// finish this screen.
				autoDialog.setCancelable(false);
				autoDialog.setTitle("");
				autoDialog.setTitleVisible(false);
				autoDialog.setContent("为了您的资金安全，首次转账请先向钱包至少充入" + minrecharg + "元，以验证您的身份");
				autoDialog.setLeftText("取消");
				autoDialog.setRightText("去充值");
				if (WalletCMemoryData.isDriver())
					autoDialog.setRightTextColor(ResourceUtils.getIdByName(getApplication(), "color", "sl_auto_dialog_click_color_blue"), 1);
				else
					autoDialog.setRightTextColor(ResourceUtils.getIdByName(getApplication(), "color", "sl_auto_dialog_click_color_green"), 1);

				autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
					@Override
					public void onLeftClick() {
						autoDialog.toggleShow();
						finish();
					}

					@Override
					public void onRightClick() {
						autoDialog.toggleShow();
						// The minimum amount is carried to WalletPayActivity so the recharge
						// screen can use it.
						WalletInfoExtra infoExtra = new WalletInfoExtra(minrecharg);
						startActivityWithData(WalletPayActivity.class,infoExtra);
						finish();
					}
				});
				autoDialog.toggleShow();
			}
		}
	}
}
