/*
 * Shows a two-page payment sheet: the first page holds the order amount and the chosen payment
 * source, and the second lists payment modes (wallet balance, bound bank cards, and WeChat when
 * enabled) plus a loan row. onCreate reads the order fields from the intent extra and builds both
 * pages through PaymentDetail. initRequests then asks for a parameter set and the account balance,
 * whose replies arrive as event callbacks. Those callbacks reset the loan minimum and rebuild the
 * pages, store the balance, request the bank card list and fill the mode list from its reply. A
 * CardInfo event records the chosen source in fields that PostCreateChargeOrder forwards to the
 * next activity.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.wallet.adapter.BankListAdapter;
import com.weldelio.wallet.adapter.NoSlidingPagerAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.BankCardLogic;
import com.weldelio.wallet.logic.GetAccountAmtByOutLogic;
import com.weldelio.wallet.logic.WalletUserLogic;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletMainInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.GetAccountAmtByOutEvent;
import com.weldelio.wallet.model.event.GetBankCardListEvent;
import com.weldelio.wallet.model.event.GetParamSetEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.wallet.ui.widget.CustomViewPager;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubPwdPayActivity extends BaseActivity {
	
	private WalletUserLogic logic;
	private BankCardLogic cardLogic;
	private GetAccountAmtByOutLogic getAccountAmtByOutLogic;
	
	private WalletInfoExtra extra;
	
	/**
	 * Rows of the mode list in display order; this same instance is cleared and refilled on every
	 * rebuild and handed to each new adapter.
	 */
	private List<CardInfo> listCard = new ArrayList<CardInfo>();
	private ListView listview;
	private BankListAdapter bankListAdapter;
	/**
	 * Current source handed to WalletCMemoryData on every click; reset to the balance row by each
	 * list rebuild and nulled when the loan is chosen.
	 */
	private CardInfo selectCard;
	
	private List<View> viewList;
	private NoSlidingPagerAdapter pagerAdapter;
	private CustomViewPager viewPager;

	private TextView tv_title;
	private TextView tv_wallet_balance, tv_wallet_100money, tv_100money;
	private RelativeLayout  rl_wallet_56loan;
	
	private String ordMoney, paymentorderid, type, sourceType;
	/**
	 * Filled only by the CardInfo event, and only when that row has both an id and a card number;
	 * PostCreateChargeOrder reads them.
	 */
	private String BankCardId, BankName, BankCardNo, lastCardNo, BankCode, BankMobile;
	/**
	 * Shown as the balance row's amount until the balance reply replaces it with a formatted
	 * value.
	 */
	private String Amount = "0.00";
	private String desc, isFlashed = "", isopenloans = "", loan56Money = "100", isopenwx = "";
	/**
	 * Set by PaymentDetail only when the loan is usable for this amount; gates the loan row click
	 * on the second page.
	 */
	private boolean is56loan = false;

	
	private JSONArray bankJsonArray;
	private ImageView iv_selected;
	
	@Override
	protected void onRestart() {
		super.onRestart();
		
	}
	
	@Override
	public int getLayoutResId() {
		return ResourceUtils.getIdByName(getApplication(), "layout",  "activity_sub_pay_pwd");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		extra = (WalletInfoExtra) getIntentExtra(WalletInfoExtra.getExtraName());
		
		// Info array layout is description, amount, order id, type, source type; for a
		// three-element array, type and sourceType stay null.
		if(extra != null && extra.getInfo() != null){
			desc = extra.getInfo()[0];
			
			if(extra.getInfo() != null && extra.getInfo().length >= 2){
				ordMoney = extra.getInfo()[1];
				paymentorderid = extra.getInfo().length > 2 ? extra.getInfo()[2] : null;
				type = extra.getInfo().length > 3 ? extra.getInfo()[3] : null;
				sourceType = extra.getInfo().length > 4 ? extra.getInfo()[4] : null;
				Logger.i("MyLog", "ordMoney:" + ordMoney + "--paymentorderid:" + paymentorderid + "--type:" + type + "--sourceType:" + sourceType);
			}
		}
		
		// These flags are later compared with "1", so a missing user record leaves them empty and
		// every loan option off.
		WalletUserInfo userinfo = WalletCMemoryData.getUserInfo();
		if (userinfo != null){
			isopenloans = userinfo.getIsopenloans();
			isFlashed = userinfo.getIsflashed();
		}
		
		WalletMainInfo pltFunConfInfo = WalletCMemoryData.getWalletMainInfo();
		if(pltFunConfInfo != null){
			isopenwx = pltFunConfInfo.getIsopenwx();
		}

		// Runs with loan56Money still at its default of "100"; the parameter reply calls it again
		// with the real limit.
		PaymentDetail();
	}
	
	@Override
	protected void initData() {
		super.initData();
		
		logic = new WalletUserLogic(this);
		cardLogic = new BankCardLogic(this);
		getAccountAmtByOutLogic = new GetAccountAmtByOutLogic(this);
 	}
	
	@Override
	protected void initRequests() {
		super.initRequests();
		// The reply comes back as GetParamSetEvent, which carries the cashminlimit value.
		logic.GetParamSet("3", false);
		// Login info must already be in memory, since its wallet id and token are read without a
		// null check.
		WalletLoginInfo walletLoginInfo = WalletCMemoryData.getWalletLoginInfo();
		getAccountAmtByOutLogic.request("2", walletLoginInfo.getWalletId(), walletLoginInfo.getToken());	
	}
	
 	private void PaymentDetail(){

		// An empty amount is treated as "0", so the label shows zero and the loan test below uses
		// 0.
		if(CheckUtils.isEmpty(ordMoney)){
			ordMoney = "0";
		}
		
		double money = FormatUtils.strToDouble(ordMoney, 0);
		// The fallback of 100 matches the default loan56Money. It is used when the value does not
		// parse; the thousands commas of the shown limit are dropped first.
		double minMoney = FormatUtils.strToDouble(loan56Money.replace(",", ""), 100);
		
		tv_title = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "tv_subpay_title"));
		
 		ImageView iv_close = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "iv_subpay_close"));
		iv_close.setOnClickListener(onclick);
		
		LayoutInflater inflater = getLayoutInflater();
		// Inflated with no parent; it only becomes visible as page 0 of the pager set up at the
		// end.
		View item = inflater.inflate(ResourceUtils.getIdByName(getApplication(), "layout",  "payment_details_dialog"), null);
		
		RelativeLayout rl_wallet_balance = (RelativeLayout) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "rl_subpay_detail_balance"));
		rl_wallet_balance.setOnClickListener(onclick);
		
		tv_wallet_balance = (TextView) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "tv_subpay_detail_balance"));
		TextView tv_detail_title = (TextView) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "tv_subpay_detail_title"));
		
		// Uses the description from the extra when present, otherwise a fixed title.
		if(!CheckUtils.isEmpty(desc)){
			tv_detail_title.setText(desc);
		} else {
			tv_detail_title.setText("560支付");
		}
		
		rl_wallet_56loan = (RelativeLayout) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "rl_subpay_detail_56loan"));
		TextView tv_wallet_56loan = (TextView) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "tv_subpay_detail_56loan"));
		TextView tv_wallet_56recommend = (TextView) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "tv_subpay_detail_56recommend"));
		tv_wallet_100money = (TextView) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "tv_subpay_detail_100money"));
		
		Button btn_use = (Button) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "btn_subpay_detail_use"));
		btn_use.setOnClickListener(onclick);
		
		TextView tv_wallet_money = (TextView) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "tv_subpay_detail_money"));
		// Formats to two decimals, then adds thousands commas, then appends the currency suffix.
		tv_wallet_money.setText(CheckUtils.addComma(CheckUtils.holdTwoDecimal(ordMoney))+"元");
		
		Button btn_confirm = (Button) item.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "btn_subpay_confirm"));
		btn_confirm.setOnClickListener(onclick);

		// Only the confirm button background depends on whether the user is a driver.
		if (WalletCMemoryData.isDriver()) {
			btn_confirm.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable",  "gradient_blue"));
		} else {
			btn_confirm.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable",  "gradient_green"));
		}
		
		View item1 = inflater.inflate(ResourceUtils.getIdByName(getApplication(), "layout",  "payment_mode_dialog"), null);
		
		RelativeLayout rl_56loan = (RelativeLayout) item1.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "rl_subpay_56loan"));
		rl_56loan.setOnClickListener(onclick);
		
		TextView tv_56loan = (TextView) item1.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "tv_subpay_56loan"));
		TextView tv_56recommend = (TextView) item1.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "tv_subpay_56recommend"));
		tv_100money = (TextView) item1.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "tv_subpay_100money"));
		iv_selected = (ImageView) item1.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "iv_subpay_selected"));
		
		listview = (ListView) item1.findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "lv_subpay_detail"));

		Logger.i("MyLog", "是否开通56贷："+ isFlashed +"--支付金额："+ money+"--最小金额："+ minMoney);
		
		// Three outcomes: loans closed hides both loan rows; loans open but not activated shows an
		// activation hint; activated shows the loan only if the amount reaches the minimum. For
		// example, amount 150 against minimum 100 shows the loan row and sets is56loan, while 50
		// shows the minimum hint instead.
		if("1".equals(isopenloans)){
			if("1".equals(isFlashed)){
				if(money >= minMoney){
					rl_wallet_56loan.setVisibility(View.VISIBLE);
					tv_wallet_56loan.setTextColor(getResources().getColor(ResourceUtils.getIdByName(getApplication(), "color",  "text_color4")));
					tv_wallet_56recommend.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable",  "bg_btn_red"));
					btn_use.setVisibility(View.VISIBLE);
					tv_wallet_100money.setVisibility(View.GONE);
					
					tv_56loan.setTextColor(getResources().getColor(ResourceUtils.getIdByName(getApplication(), "color",  "text_color4")));
					tv_56recommend.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable",  "bg_btn_red"));

					is56loan = true;
				} else {
					tv_wallet_100money.setText(loan56Money+"元及以上支付推荐使用");
					tv_100money.setText(loan56Money+"元及以上支付推荐使用");
					tv_100money.setVisibility(View.VISIBLE);

					is56loan = false;
				}
			} else {
				tv_wallet_100money.setText("开通56贷即可使用");
				tv_100money.setText("开通56贷即可使用");
				tv_100money.setVisibility(View.VISIBLE);
			}
		} else {
			rl_wallet_56loan.setVisibility(View.GONE);
			rl_56loan.setVisibility(View.GONE);
		}
		
		// Starts with no cards, so the list shows only the balance row and, if enabled, WeChat
		// until the card reply arrives.
		initPayModeList(new ArrayList<CardInfo>());
		
		// Page 0 is the details page and page 1 the mode list; the click handler switches between
		// them by these indexes.
		viewList = new ArrayList<View>();
		viewList.add(item);
		viewList.add(item1);
		
		viewPager = (CustomViewPager) findViewById(ResourceUtils.getIdByName(getApplication(), "id",  "subpay_custom_viewpager"));
		pagerAdapter = new NoSlidingPagerAdapter(getApplication(), viewList);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
	}
	
	/**
	 * Removes any card selection when the loan is the chosen source and asks the adapter to redraw
	 * its rows.
	 */
	private void ClearSelectBank(){
		if(selectCard != null ){
			selectCard = null;
			bankListAdapter.initList();
		}
	}
	
	private void PostCreateChargeOrder(){

		// The WeChat activity is used only when a source name exists, the label is not the loan,
		// and the name equals the WeChat row name. Every other case goes to the confirm activity
		// with the label text, card id, type and bank code.
		if(!CheckUtils.isEmpty(BankName) && !"56贷".equals(tv_wallet_balance.getText().toString())){
			if(BankName.equals("微信支付")){
				startActivityWithData(SubPwdPayWXActivity.class, new WalletInfoExtra(sourceType, paymentorderid, ordMoney));
			}else{
				startActivityWithData(SubPwdPayConfirmActivity.class, new WalletInfoExtra(sourceType, paymentorderid, 
						tv_wallet_balance.getText().toString(), BankCardId, type , ordMoney,BankCode));
			}
		} else {
			startActivityWithData(SubPwdPayConfirmActivity.class, new WalletInfoExtra(sourceType, paymentorderid, 
					tv_wallet_balance.getText().toString(), BankCardId, type , ordMoney,BankCode));
		}
	}
	
	/**
	 * Each branch resolves a view id by resource name and compares it with the clicked view; a
	 * name that matches no clicked view leaves the click without effect.
	 */
	View.OnClickListener onclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Runs before the branch check, so every click, close included, stores the current
			// selection.
			WalletCMemoryData.setCardInfo(selectCard);
			
			if(v.getId() == ResourceUtils.getIdByName(getApplication(), "id",  "iv_subpay_close")){
				finish();
			}else if (v.getId() == ResourceUtils.getIdByName(getApplication(), "id",  "rl_subpay_detail_balance")) {
				viewPager.setCurrentItem(1);
				tv_title.setText("付款方式");
				
				// Opening the mode page marks the loan row as selected only when the loan is the
				// current source; any card selection is then dropped.
				if(tv_wallet_balance.getText().toString().equals("56贷")) {
					iv_selected.setVisibility(View.VISIBLE);
					ClearSelectBank();
				} else {
					iv_selected.setVisibility(View.GONE);
				}
			} else if (v.getId() == ResourceUtils.getIdByName(getApplication(), "id",  "btn_subpay_detail_use")) {
				// Choosing the loan on the details page hides its promotion row; the CardInfo
				// event shows it again when a card is picked.
				tv_wallet_balance.setText("56贷");
				rl_wallet_56loan.setVisibility(View.GONE);
			} else if (v.getId() == ResourceUtils.getIdByName(getApplication(), "id",  "rl_subpay_56loan")) {
				// Ignored unless PaymentDetail found the loan usable for this amount.
				if(is56loan){
					viewPager.setCurrentItem(0);
					tv_title.setText("付款详情");
					tv_wallet_balance.setText("56贷");
					rl_wallet_56loan.setVisibility(View.GONE);
				}
			} else if (v.getId() == ResourceUtils.getIdByName(getApplication(), "id",  "btn_subpay_confirm")) {
				// Repeated fast taps are dropped so one confirm opens only one next screen.
				if (!CheckUtils.isFastDoubleClick()) {
				
					PostCreateChargeOrder();
				}
			}
		}
	};
	
	/**
	 * On success the balance is formatted like the order amount, and the list is rebuilt so the
	 * balance row shows it.
	 */
	public void onEventMainThread(GetAccountAmtByOutEvent e){
		if (e != null) {
			if (e.isSuccess() && e.getData() != null ) {								
				Amount = Utils.getJosnObjectValue(e.getData(), "amount");
				Amount = CheckUtils.addComma(CheckUtils.holdTwoDecimal(Amount));
				Logger.i("TTT", "获取可用余额：" + e.getData());

				initPayModeList(new ArrayList<CardInfo>());
				

			} 	
			// The card list is requested whether or not the balance call succeeded, so cards still
			// load after a failed balance reply.
			cardLogic.PostGetBankCardList("0", "SubPwdPayActivity");
		}
	}
	
	public void onEventMainThread(GetParamSetEvent e){
		if(e!= null && e.isSuccess() && e.getData()!= null){
			String cashMinMoney = Utils.getJosnObjectValue(e.getData(), "cashminlimit");
			// The limit is stored formatted, such as "1,000.00". The comparison first runs in
			// onCreate with the default "100", so the pages are built again with this limit.
			loan56Money = CheckUtils.addComma(CheckUtils.holdTwoDecimal(cashMinMoney));
			// Rebuilds both pages and a new list adapter, so any selection made before this reply
			// is lost.
			PaymentDetail();
			Logger.i("TTT", "获取56贷支付最小额：" + e.getData());

		}
	}
	
	public void onEventMainThread(GetBankCardListEvent e){
		// Only replies tagged with this activity's name are handled, since the request above sends
		// that tag.
		if(e!= null && "SubPwdPayActivity".equals(e.getTag()) && e.isSuccess() && e.getData()!= null){
			List<CardInfo> cardinfo;
			try {
				int allrows = Integer.parseInt(Utils.getJosnObjectValue(e.getData(), "allrows"));
				
				// With no bound cards a toast is shown and the list keeps its current rows.
				if(allrows > 0){
					cardinfo = new ArrayList<CardInfo>();
					bankJsonArray = e.getData().getJSONArray("bankcardlist");
					
					int iSize = bankJsonArray.length();
					// Each JSON entry becomes one CardInfo with id, code, name, full card number
					// and mobile, kept in reply order.
					for(int i=0;i< iSize; i++){
						JSONObject jsonObj = bankJsonArray.getJSONObject(i);
						
						CardInfo card = new CardInfo();
						card.setBankCardId(Utils.getJosnObjectValue(jsonObj, "bankcardid"));
						card.setBankCode(Utils.getJosnObjectValue(jsonObj, "bankcode"));
						card.setBankName(Utils.getJosnObjectValue(jsonObj, "bankname"));
						card.setCardNo(Utils.getJosnObjectValue(jsonObj, "bankcardno"));
						card.setBankMobile(Utils.getJosnObjectValue(jsonObj, "bankmobile"));
						
						cardinfo.add(card);

						String IsDefault = Utils.getJosnObjectValue(jsonObj, "isdefault");
						if(i == 0){
							String StrBankCardId =  "";
							String StrBankName =  "";
							String StrBankCardNo =  "";
							String StrlastCardNo = StrBankCardNo;
							
							String StrBankCode = "";
							String StrMobile = "";
							
							StrBankCardId = Utils.getJosnObjectValue(jsonObj, "bankcardid");
							StrBankName = Utils.getJosnObjectValue(jsonObj, "bankname");
							StrBankCardNo = Utils.getJosnObjectValue(jsonObj, "bankcardno");
							
							StrBankCode = Utils.getJosnObjectValue(jsonObj, "bankcode");
							StrMobile = Utils.getJosnObjectValue(jsonObj, "bankmobile");
							
							if (!Utils.isEmpty(StrBankCardNo)) { // 截取银行卡后四位
								StrlastCardNo = StrBankCardNo.substring(StrBankCardNo.length()-4, StrBankCardNo.length()); 
							}
						}
						
						if(IsDefault.equals("1")){
							String StrBankCardId =  "";
							String StrBankName =  "";
							String StrBankCardNo =  "";
							String StrlastCardNo = StrBankCardNo;
							
							String StrBankCode = "";
							String StrMobile = "";
							
							StrBankCardId = Utils.getJosnObjectValue(jsonObj, "bankcardid");
							StrBankName = Utils.getJosnObjectValue(jsonObj, "bankname");
							StrBankCardNo = Utils.getJosnObjectValue(jsonObj, "bankcardno");
							
							StrBankCode = Utils.getJosnObjectValue(jsonObj, "bankcode");
							StrMobile = Utils.getJosnObjectValue(jsonObj, "bankmobile");
							
							if (!Utils.isEmpty(StrBankCardNo)) { // 截取银行卡后四位
								StrlastCardNo = StrBankCardNo.substring(StrBankCardNo.length()-4, StrBankCardNo.length()); 
							}
						}
					}
					
					// Cards go between the balance row and the WeChat row.
					initPayModeList(cardinfo);

				} else {
					Toaster.showLongToast("您暂未绑定银行卡，需要绑定银行卡后方能操作！");
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
	}
	
	/**
	 * Row order is always the balance first, then the given cards, then WeChat when isopenwx is
	 * "1".
	 */
	private void initPayModeList(List<CardInfo> cardinfo) {

		if (listCard != null){
			listCard.clear();
		} 
		
		CardInfo balance = getCardInfo("Balance", "balance", "余额支付", Amount, "");
		listCard.add(balance);
		
		listCard.addAll(cardinfo);
		
		
		if("1".equals(isopenwx)){
			CardInfo WX = getCardInfo("WX", "wx", "微信支付", "0", "");	
			listCard.add(WX);
		}
		
		// Every rebuild makes the balance row the selection, both in this field and in the new
		// adapter.
		selectCard = balance;
		bankListAdapter = new BankListAdapter(this, ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_list"), listCard, listview, selectCard);
		listview.setAdapter(bankListAdapter);
	}
	
	/**
	 * For the balance and WeChat rows the card-number field carries a money value (the balance
	 * amount or "0") rather than a card number.
	 */
	private CardInfo getCardInfo(String id, String code, String name, String money, String mobile){
		CardInfo balance = new CardInfo();
		
		balance.setBankCardId(id);
		balance.setBankCode(code);
		balance.setBankName(name);
		balance.setCardNo(money);
		balance.setBankMobile(mobile);
		
		return balance;
	}
	
	/**
	 * Updates the details page from the chosen row and returns the pager to page 0.
	 */
	public void onEventMainThread(CardInfo e){
		if (e != null) {
			String  StrBankCardId =  "";
			String  StrBankName =  "";
			String  StrBankCardNo =  "";
			
			String  vlastCardNo = StrBankCardNo;
			
			String  StrBankCode = "";
			String  StrMobile = "";
			
			StrBankCardId = e.getBankCardId();
			StrBankName = e.getBankName();
			StrBankCardNo = e.getCardNo();
			vlastCardNo = StrBankCardNo;
			
			if (!Utils.isEmpty(StrBankCardNo)){
				// Only numbers longer than five characters are cut to their last four, so
				// "6222020200112233" shows "2233" while the balance value "0.00" stays whole.
				if(StrBankCardNo.length() > 5){
					vlastCardNo = StrBankCardNo.substring(StrBankCardNo.length()-4, StrBankCardNo.length());
				}
			}
			
			StrBankCode = e.getBankCode();
			StrMobile = e.getBankMobile();
						
			// Balance and WeChat rows also pass this check, because their id and money fields are
			// non-empty; their names then become BankName and steer PostCreateChargeOrder.
			if (!Utils.isEmpty(StrBankCardId) && !Utils.isEmpty(StrBankCardNo)) {
				BankCardId = StrBankCardId;
				BankName = StrBankName;
				BankCardNo = StrBankCardNo;
				lastCardNo = vlastCardNo;
				
				BankCode = StrBankCode;
				BankMobile = StrMobile;
				
				CardInfo cd = new CardInfo();
				cd.setBankCardId(StrBankCardId);
				cd.setBankCode(StrBankCode);
				cd.setBankMobile(StrMobile);
				cd.setBankName(StrBankName);
				cd.setCardNo(StrBankCardNo);
				cd.setLastCardNo(vlastCardNo);
				selectCard = cd;
			}
			
			tv_title.setText("付款详情");
			
			// The label changes even when the check above failed and the fields kept their old
			// values.
			tv_wallet_balance.setText(StrBankName);
			// Only names containing the bank suffix get the card tail appended, so the balance and
			// WeChat labels stay plain.
			if(StrBankName.contains("银行")){
				tv_wallet_balance.setText(StrBankName+ "(尾号"+ vlastCardNo +")");
			}
			
			// Picking any row shows the loan promotion again when loans are open, undoing the hide
			// done when the loan was chosen.
			if(isopenloans.equals("1")){
				rl_wallet_56loan.setVisibility(View.VISIBLE);
			} else {
				rl_wallet_56loan.setVisibility(View.GONE);
			}

			viewPager.setCurrentItem(0);
		} 
	}
}
