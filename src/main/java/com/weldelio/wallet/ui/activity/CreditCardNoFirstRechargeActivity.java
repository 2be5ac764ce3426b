/*
 * Lets a user top up the wallet from an already bound credit card by picking a card, entering the
 * card's reserved phone number and confirming. On start it requests the bound card list. That
 * reply fills cardInfoList, picks the default card and shows it. Tapping the bank row opens a list
 * dialog, and the CardInfo handler treats incoming CardInfo events as picks from it. The next
 * button works only for a valid 11-digit phone and posts a pay request; its reply supplies an
 * order id in StrOrderID, which drives a credit sub-payment request, and that reply opens the SMS
 * verification screen. The three server-reply handlers ignore events whose tag is not this class's
 * name.
 */
package com.weldelio.wallet.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.AllBillTypeListAdapter;
import com.weldelio.wallet.adapter.BankListAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.BankCardLogic;
import com.weldelio.wallet.logic.WalletConfirmLogic;
import com.weldelio.wallet.model.AllbillListInfo;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.CreditSubpayEvent;
import com.weldelio.wallet.model.event.GetBankCardListEvent;
import com.weldelio.wallet.model.event.WalletPayEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.PhoneValidator;
import com.weldelio.wallet.utils.ResourceUtils;
import com.welvora.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CreditCardNoFirstRechargeActivity extends CommonTitleBarActivity implements View.OnClickListener{
	private BankCardLogic logic;
	private WalletConfirmLogic confirmLogic;

	private TextView tv_credutcard_money;//充值金额
	private TextView tv_cardholder_name;//持卡人姓名
	private TextView tv_recharge_name;//银行卡名称
	private TextView tv_recharge_describe;//尾号xxxx
	private ImageView iv_cardholder_hint;//持卡人说明
	private ImageView iv_recharge_icon;//银行卡icon

	private EditText et_phone;//手机号码
	private ImageView iv_phone_clear;//清除手机号码
	private ImageView iv_phone_hint;//Tips

	private Button btn_next;//下一步
	/**
	 * Set by the phone watcher: true only while the digits form an 11-digit number that
	 * PhoneValidator accepts; it gates the pay request in onClick.
	 */
	private boolean isnext=false;
	private WalletInfoExtra extra;//传过来的额外参数
	private ListView lv_bank;//银行列表
	private ArrayList<AllbillListInfo> banklist= new ArrayList<AllbillListInfo>();
	private PopupWindow ppwAllBill;
	private AllBillTypeListAdapter typeAdapter;
	private int item=0;
	private View ll_bank_name;
	
	private String money,owner,idcard;//充值金额；持卡人姓名；身份证号码;
	private CardInfo cardInfo;//银行卡信息
	/**
	 * StrOrderID is filled from the pay reply and reused by the sub-payment reply handler when it
	 * starts the SMS screen.
	 */
	private String CardNo,ValidDate,BankCvv,BankMobile,BankCode,StrOrderID,BankName;//银行卡号；有效期；CVV；银行卡绑定的手机号；银行编码；订单号；银行名称
	private String identityid;//用户身份标识
	private String additionInfo="";//附加信息
	private Dialog alertDialog;
	/**
	 * Guards the CardInfo handler: while false, the next CardInfo event is ignored and only sets
	 * this back to true, so only later events are taken as user picks.
	 */
	private boolean isShow;
	/**
	 * Bound cards in server order, followed by one placeholder whose bank name is "other"; the
	 * same list is handed to the bank list adapter.
	 */
	private List<CardInfo> cardInfoList = new ArrayList<CardInfo>();
	@Override
	protected void initTitleBar() {
		getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("钱包充值");
	}
	@Override
	public int getLayoutResId() {
		return R.layout.activity_creditcardnofirstrecharge;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initData() {
		super.initData();
		extra=(WalletInfoExtra) getIntentExtra(WalletInfoExtra.getExtraName());
		// The amount is the second element of the extra's info array; with a shorter array or no
		// extra, money stays null.
		if(extra != null && extra.getInfo()!= null && extra.getInfo().length >= 2)
		{
			money=extra.getInfo()[1];
		}
		logic = new BankCardLogic(this);
		logic.GetBankListInfo("1",false);

		confirmLogic = new WalletConfirmLogic(this);
		// The reply arrives as a GetBankCardListEvent tagged with this class name, which is how
		// its handler below recognises it.
		logic.PostGetBankCardList("1","CreditCardNoFirstRechargeActivity");
	}

	@Override
	protected void initViews() {
		super.initViews();
		ll_bank_name = findViewById(R.id.ll_bank_name);
		   tv_credutcard_money=(TextView) findViewById(R.id.tv_credutcard_money);
		   tv_cardholder_name=(TextView) findViewById(R.id.tv_cardholder_name);
		   tv_recharge_name = (TextView) findViewById(R.id.tv_recharge_name);
		   tv_recharge_describe = (TextView) findViewById(R.id.tv_recharge_describe);
		   iv_cardholder_hint = (ImageView) findViewById(R.id.iv_cardholder_hint);
		   iv_recharge_icon = (ImageView) findViewById(R.id.iv_recharge_icon);

		   et_phone=(EditText) findViewById(R.id.et_phone);
		   iv_phone_clear=(ImageView) findViewById(R.id.iv_phone_clear);
		   iv_phone_hint=(ImageView) findViewById(R.id.iv_phone_hint);
		   
		   btn_next=(Button) findViewById(R.id.btn_next);
		   ll_bank_name.setOnClickListener(this);
		   iv_cardholder_hint.setOnClickListener(this);
		   iv_phone_hint.setOnClickListener(this);
		   btn_next.setOnClickListener(this);

		   et_phone.addTextChangedListener(phoneWatcher);
		   // 13 equals the 11 phone digits plus the two dashes the watcher inserts.
		   CheckUtils.addlistenerForEditText(et_phone,iv_phone_clear,13,false);
		   
		   tv_credutcard_money.setText(CheckUtils.addComma(money));
		   WalletUserInfo info = WalletCMemoryData.getUserInfo();
		   if(info!=null){
			   owner = info.getRealname();
			   idcard= info.getCerno();
			   tv_cardholder_name.setText(owner);
		   }
		   WalletLoginInfo loginInfo = WalletCMemoryData.getWalletLoginInfo();
		   if(loginInfo!=null){
			   identityid = loginInfo.getUserIdenty();
		   }
	}
	
	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.ll_bank_name) {
			// Disarms the CardInfo handler before the dialog opens; see isShow.
			isShow = false;
			selectBankDialog();

		} else if (i == R.id.iv_cardholder_hint) {
			DialogManager.getCardHolderExplainDialog(this, 1);

		} else if (i == R.id.iv_phone_hint) {
			DialogManager.getMoblieExplainDialog(this);

		} else if (i == R.id.btn_next) {
			// The selected card is stored in WalletCMemoryData even when the button is not active.
			WalletCMemoryData.setCardInfo(cardInfo);
			if (isnext) {
				// Starts the chain PostPay, then WalletPayEvent, then PostCreditSubpay, then
				// CreditSubpayEvent, then the SMS screen.
				confirmLogic.PostPay(cardInfo.getCardNo(), money, cardInfo.getBankCardId(), "6", "CreditCardNoFirstRechargeActivity");

			}

		}
	}
	// 手机号格式化为 xxx-xxxx-xxxx
	TextWatcher phoneWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Returning on empty text leaves a cleared field alone.
			if(s == null || s.length() == 0) return;
			StringBuilder sb = new StringBuilder();
			// Rebuilds the text keeping every digit but only dashes sitting at index 3 or 8, and
			// inserts a dash in front of the fourth or ninth kept character when none is there.
			for (int i = 0; i < s.length(); i++) {
			if (i == 3 || i == 8 || s.charAt(i) != '-') {
			sb.append(s.charAt(i));
			if (sb.length() == 4 || sb.length() == 9) {
			 if(sb.charAt(sb.length() - 1) != '-') sb.insert(sb.length() - 1, '-');
			}
			}
			}
			// The setText below re-enters this watcher; on that pass the rebuilt text equals the
			// input, so this check ends the recursion. Example: typing 1 after 138 gives s="1381",
			// start=3, before=0; sb becomes "138-1", sb[3] is a dash and nothing was deleted, so
			// the cursor goes to 3+1+1=5, after the new digit.
			if (!sb.toString().equals(s.toString())) {
				int index = start + 1;
				if (start < sb.length() && sb.charAt(start) == '-') {
					if (before == 0) {
						index++;
					} else {
						index--;
					}
				} else {
					// Deleting one character away from a dash puts the cursor at start, where the
					// character was removed.
					if (before == 1) {
						index--;
					}
				}
				et_phone.setText(sb.toString());
				// Clamped because adding or dropping a dash can leave index past the end of the
				// rebuilt text.
				et_phone.setSelection(Math.min(index, sb.length()));
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}


		@Override
		public void afterTextChanged(Editable s) {
			// Validation looks only at the digits; the dashes are formatting.
			String mobile = et_phone.getText().toString().replace("-","");
			if(CheckUtils.isEmpty(et_phone.getText().toString())){
				    btn_next.setBackgroundResource(R.drawable.gradient_gray);
					isnext=false;
			}else{
				if(mobile.length()==11&&PhoneValidator.validateMobile(mobile)){
				// The enabled colour depends on whether the user is a driver; isnext is what
				// actually gates the button.
				if(WalletCMemoryData.isDriver()){
					btn_next.setBackgroundResource(R.drawable.gradient_blue);
				}else{
					btn_next.setBackgroundResource(R.drawable.gradient_green);
				}
					isnext=true;
				}else{
					btn_next.setBackgroundResource(R.drawable.gradient_gray);
					isnext=false;
				}
			}
		}
		
	};

	public void onEventMainThread(WalletPayEvent event) {
		if (event == null)
			return;
		if (!"CreditCardNoFirstRechargeActivity".equals(event.getTag()))
			return;
		if (event.isSuccess()) {
			if (event.getData() == null)
				return;
			// The order id is kept in a field because the CreditSubpayEvent handler needs it for
			// the SMS screen.
			StrOrderID = Utils.getJosnObjectValue(event.getData(),"chargeorderid");
			// The bank-reserved phone is sent without dashes.
			final String bankmobile = et_phone.getText().toString().trim().replace("-","");
			confirmLogic.PostCreditSubpay(cardInfo.getCardNo(),money, identityid, StrOrderID, 
					cardInfo.getIdcardno(), owner, additionInfo, bankmobile, cardInfo.getBankCode(), cardInfo.getValiddate(),cardInfo.getBankcvv(),"CreditCardNoFirstRechargeActivity");
		
		}

	}

	/**
	 * On success this passes the order id, the amount and the phone to the SMS verification
	 * screen; a failure does nothing here.
	 */
	public void onEventMainThread(CreditSubpayEvent event) {
		if (event == null)
			return;
		if (!"CreditCardNoFirstRechargeActivity".equals(event.getTag()))
			return;
		final String bankmobile = et_phone.getText().toString().replace("-","");
		if (event.isSuccess()) {
			WalletInfoExtra extra= new WalletInfoExtra("3","",StrOrderID,money,bankmobile);
			startActivityWithData(BandBankCradSMSActivity.class,extra);

		}

	}

	public void onEventMainThread(GetBankCardListEvent event) {
		if (event == null)
			return;
		if (!"CreditCardNoFirstRechargeActivity".equals(event.getTag()))
			return;
		if (event.isSuccess()) {
			if (event.getData()== null)
				return;
			Gson gson = new Gson();
			try {
				// Each element of bankcardlist is read with Gson, and its bankcardno is copied
				// into cardNo, which the pay and sub-payment calls read.
				JSONArray jsonArray = event.getData().getJSONArray("bankcardlist");
				for (int i = 0; i < jsonArray.length(); i++) {
					CardInfo cardInfo = gson.fromJson(jsonArray.get(i).toString(),CardInfo.class);
					cardInfo.setCardNo(cardInfo.getBankcardno());
					cardInfoList.add(cardInfo);
					// If several cards have isdefault 1, the last one wins.
					if(cardInfo.getIsdefault()==1){
						this.cardInfo =cardInfo;
					}

				}
				// Placeholder at the end of the list; picking it in the dialog opens the
				// first-recharge screen instead of selecting a card.
				CardInfo cardInfo=new CardInfo();
				cardInfo.setBankName("other");
				cardInfoList.add(cardInfo);
				// Without a default, the first list entry is used; with an empty array, that entry
				// is the placeholder.
				if(this.cardInfo ==null){
					this.cardInfo = cardInfoList.get(0);
				}
				upDataCardInfo();

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

	private void upDataCardInfo() {

		// The icon is looked up by name from the lower-cased bank code, so code "XYZ" gives the
		// drawable bankicon_xyz. getIdentifier returns 0 when no such drawable exists, and then
		// the previous icon stays.
		int resId = getResources().getIdentifier("bankicon_" + this.cardInfo.getBankCode().toLowerCase(), "drawable", getPackageName());

		if(resId != 0) iv_recharge_icon.setImageResource(resId);
		tv_recharge_name.setText(this.cardInfo.getBankName());

		tv_recharge_describe.setVisibility(View.VISIBLE);
		tv_recharge_describe.setText("尾号" + cardInfo.getBankLastNum() + " 信用卡");
	}

	private void selectBankDialog() {
		// The layout and its ids are resolved by name through ResourceUtils, not through R.
		final View categoryView = LayoutInflater.from(
				this).inflate(
				ResourceUtils.getIdByName(getApplication(), "layout", "common_list_dialog"),
				null);
		alertDialog = DialogManager.showAlerts(this, categoryView, false);
		ListView listview = (ListView) categoryView.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "list"));
		ImageView ivclose = (ImageView) categoryView.findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ivLeftClose"));
		ivclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				alertDialog.dismiss();
			}
		});
		BankListAdapter bankListAdapter = new BankListAdapter(this, ResourceUtils.getIdByName(mActivity, "layout", "item_wallet_list"), cardInfoList, listview, cardInfo);
		listview.setAdapter(bankListAdapter);
	}

	/**
	 * Acts only while isShow is true. Picking the "other" placeholder opens the first-recharge
	 * screen with the amount and returns with the dialog still open. Any other card becomes the
	 * selection, closes the dialog and refreshes the card views.
	 */
	public void onEventMainThread(CardInfo event) {
		if (event == null) return;
		if (isShow) {
			if ("other".equals(event.getBankName())) {
				WalletInfoExtra extra= new WalletInfoExtra("0",money);
				startActivityWithData(CreditCardFirstRechargeActivity.class, extra);
				return;
			} else {
				cardInfo = event;
				alertDialog.dismiss();
				upDataCardInfo();
			}
		}
		isShow = true;
	}
}
