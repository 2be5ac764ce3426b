/*
 * Fetches four paged record lists (phone orders, cash orders, wallet charges and transfer orders)
 * from the remote wallet interface, each on its own background thread, and turns each JSON reply
 * into a typed list event. Each request method reads the login token on the calling thread. It
 * then calls WalletConfig.walletif with the merchant id, the page index, a fixed page size and the
 * configured keys, and parses resultcode and data. The finished event goes into a Message whose
 * what code names its type, and mHandler unpacks it on its own thread and passes it to postEvent.
 * Requests are not cancelled or ordered against one another, so replies come back in whatever
 * order the threads finish.
 */
package com.weldelio.wallet.logic;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.model.CashOrderListItemInfo;
import com.weldelio.wallet.model.PhoneChargeListItemInfo;
import com.weldelio.wallet.model.TransfersChargeListItemInfo;
import com.weldelio.wallet.model.WalletChargeListItemInfo;
import com.weldelio.wallet.model.event.CashOrderListRequestEvent;
import com.weldelio.wallet.model.event.PhoneChargeListRequestEvent;
import com.weldelio.wallet.model.event.TransfersChargeListRequestEvent;
import com.weldelio.wallet.model.event.WalletChargeListRequestEvent;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletSomeRecordQueryLogic extends RefreshLayoutLogic {

	/**
	 * Message what codes. Each one tells handleMessage which event class msg.obj holds, so a code
	 * and the event built beside it in a request method must stay paired.
	 */
	final private static int REQUEST_PHONE_CHARGE = 1;
	final private static int REQUEST_GET_CASH = 2;
	final private static int REQUEST_WALLET_CHARGE = 3;
	final private static int REQUEST_WALLET_TRANSFERS = 4;
	/**
	 * Page size passed as a string on every list call.
	 */
	final private String PER_PAGE_COUNT = "15";


	public WalletSomeRecordQueryLogic(Context mContext) {
		super(mContext);

	}

	/**
	 * Loads one page of the phone order list. pageIndex is sent as given, and isRefresh is copied
	 * unchanged into the resulting event on every path, both success and failure.
	 */
	public void requestPhoneChargeList(final String pageIndex, final boolean isRefresh) {
		// Read on the caller's thread and captured as a final String, so a token change after this
		// call does not affect the running request.
		final String token = WalletCMemoryData.getWalletLoginInfo().getToken();

		new Thread() {
			@Override
			public void run() {
				// Synchronous call that returns the raw JSON reply; it runs on this worker thread
				// so the caller is not held up.
				String result = WalletConfig.walletif.GetPhoneAndFlowOrderList(mContext, WalletConfig.MerchantId, pageIndex, PER_PAGE_COUNT, token, WalletConfig.merPrivateKey, WalletConfig.publicKey);
				Logger.i("TTT", "requestPhoneChargeList result : " + result);
				try {
					JSONObject jo = new JSONObject(result);
					// getString throws JSONException when resultcode is missing, which lands in
					// the catch block and yields a failure event.
					String resultCode = jo.getString("resultcode");
					PhoneChargeListRequestEvent event = new PhoneChargeListRequestEvent();
					// Only the exact string "0" counts as success. For example, resultcode "1"
					// gives success false with no list set.
					if (resultCode != null && resultCode.equals("0")) {//成功
						// A missing data key also throws and becomes a failure event, while an
						// empty value means a successful page with no records.
						String data = jo.getString("data");

						if (!CheckUtils.isEmpty(data)) {// data有;有数据

							// getString returns the text of a nested object or the value of a JSON
							// string, so re-parsing works for both forms. The array must sit under
							// "list", or the catch path runs.
							JSONObject dataJO = new JSONObject(jo.getString("data"));
							JSONArray ja = dataJO.getJSONArray("list");
							Gson gson = new Gson();
							// The anonymous TypeToken subclass keeps the generic element type, so
							// Gson builds PhoneChargeListItemInfo objects rather than maps.
							Type type = new TypeToken<ArrayList<PhoneChargeListItemInfo>>() {}.getType();
							List<PhoneChargeListItemInfo> listData = gson.fromJson(ja.toString(),type);
							event.setListData(listData);

						} else {// data空;没数据
							// A successful page with no records still carries a non-null, empty
							// list.
							event.setListData(new ArrayList<PhoneChargeListItemInfo>());
						}

						event.setSuccess(true);

					} else {//失败
						event.setSuccess(false);
					}
					event.setRefresh(isRefresh);


					// obtainMessage takes a pooled Message bound to mHandler; sending it moves the
					// event to the handler's thread.
					Message msg = mHandler.obtainMessage(REQUEST_PHONE_CHARGE);
					msg.obj = event;
					mHandler.sendMessage(msg);
				} catch (JSONException e) {
					// A JSON fault still produces an answer: a failure event with no list and the
					// same isRefresh flag.
					e.printStackTrace();
					PhoneChargeListRequestEvent event = new PhoneChargeListRequestEvent();
					event.setSuccess(false);
					event.setRefresh(isRefresh);
					Message msg = mHandler.obtainMessage(REQUEST_PHONE_CHARGE);
					msg.obj = event;
					mHandler.sendMessage(msg);
				}
			}

		}.start();
	}

	/**
	 * Same flow as requestPhoneChargeList, but the records sit under data.cashorderlist and the
	 * event is a CashOrderListRequestEvent sent with REQUEST_GET_CASH.
	 */
	public void requestGetCashList(final String pageIndex, final boolean isRefresh) {
		final String token = WalletCMemoryData.getWalletLoginInfo().getToken();

		new Thread() {
			@Override
			public void run() {
				String result = WalletConfig.walletif.GetCashOrderList(mContext, WalletConfig.MerchantId, pageIndex, PER_PAGE_COUNT, token, WalletConfig.merPrivateKey, WalletConfig.publicKey);
				Logger.i("TTT", "requestPhoneChargeList result : " + result);
				try {
					JSONObject jo = new JSONObject(result);
					String resultCode = jo.getString("resultcode");
					CashOrderListRequestEvent event = new CashOrderListRequestEvent();
					if (resultCode != null && resultCode.equals("0")) {//成功
						String data = jo.getString("data");

						if (!CheckUtils.isEmpty(data)) {// data有;有数据

							JSONObject dataJO = new JSONObject(jo.getString("data"));
							JSONArray ja = dataJO.getJSONArray("cashorderlist");
							Gson gson = new Gson();
							Type type = new TypeToken<ArrayList<CashOrderListItemInfo>>() {}.getType();
							List<CashOrderListItemInfo> listData = gson.fromJson(ja.toString(),type);
							event.setListData(listData);

						} else {// data空;没数据
							event.setListData(new ArrayList<CashOrderListItemInfo>());
						}

						event.setSuccess(true);

					} else {//失败
						event.setSuccess(false);
					}
					event.setRefresh(isRefresh);

					Message msg = mHandler.obtainMessage(REQUEST_GET_CASH);
					msg.obj = event;
					mHandler.sendMessage(msg);
				} catch (JSONException e) {
					e.printStackTrace();
					CashOrderListRequestEvent event = new CashOrderListRequestEvent();
					event.setSuccess(false);
					event.setRefresh(isRefresh);
					Message msg = mHandler.obtainMessage(REQUEST_GET_CASH);
					msg.obj = event;
					mHandler.sendMessage(msg);
				}
			}

		}.start();
	}

	/**
	 * Same flow for wallet charges: array key chargelist, WalletChargeListRequestEvent, code
	 * REQUEST_WALLET_CHARGE.
	 */
	public void requestWalletChargeList(final String pageIndex, final boolean isRefresh) {
		final String token = WalletCMemoryData.getWalletLoginInfo().getToken();

		new Thread() {
			@Override
			public void run() {
				String result = WalletConfig.walletif.GetChargeList(mContext, WalletConfig.MerchantId, pageIndex, PER_PAGE_COUNT, token, WalletConfig.merPrivateKey, WalletConfig.publicKey);
				Logger.i("TTT", "requestGetCashList result : " + result);
				try {
					JSONObject jo = new JSONObject(result);
					String resultCode = jo.getString("resultcode");
					WalletChargeListRequestEvent event = new WalletChargeListRequestEvent();
					if (resultCode != null && resultCode.equals("0")) {//成功
						String data = jo.getString("data");

						if (!CheckUtils.isEmpty(data)) {// data有;有数据

							JSONObject dataJO = new JSONObject(jo.getString("data"));
							JSONArray ja = dataJO.getJSONArray("chargelist");
							Gson gson = new Gson();
							Type type = new TypeToken<ArrayList<WalletChargeListItemInfo>>() {}.getType();
							List<WalletChargeListItemInfo> listData = gson.fromJson(ja.toString(),type);
							event.setListData(listData);

						} else {// data空;没数据
							event.setListData(new ArrayList<WalletChargeListItemInfo>());
						}

						event.setSuccess(true);

					} else {//失败
						event.setSuccess(false);
					}
					event.setRefresh(isRefresh);


					Message msg = mHandler.obtainMessage(REQUEST_WALLET_CHARGE);
					msg.obj = event;
					mHandler.sendMessage(msg);
				} catch (JSONException e) {
					e.printStackTrace();
					WalletChargeListRequestEvent event = new WalletChargeListRequestEvent();
					event.setSuccess(false);
					event.setRefresh(isRefresh);
					Message msg = mHandler.obtainMessage(REQUEST_WALLET_CHARGE);
					msg.obj = event;
					mHandler.sendMessage(msg);
				}
			}

		}.start();
	}

	/**
	 * Same flow for transfer orders, except the wallet id from the login info is also sent. The
	 * array key is transferorderlist and the code is REQUEST_WALLET_TRANSFERS.
	 */
	public void requestTransfersChargeList(final String pageIndex, final boolean isRefresh) {
		final String token = WalletCMemoryData.getWalletLoginInfo().getToken();
		final String walletId = WalletCMemoryData.getWalletLoginInfo().getWalletId();

		new Thread() {
			@Override
			public void run() {
				String result = WalletConfig.walletif.GetMyTransferOrderListUrl(mContext, WalletConfig.MerchantId,walletId ,pageIndex, PER_PAGE_COUNT, token, WalletConfig.merPrivateKey, WalletConfig.publicKey);
				Logger.i("TTT", "requestTransfersChargeList result : " + result);
				try {
					JSONObject jo = new JSONObject(result);
					String resultCode = jo.getString("resultcode");
					TransfersChargeListRequestEvent event = new TransfersChargeListRequestEvent();
					if (resultCode != null && resultCode.equals("0")) {//成功
						String data = jo.getString("data");

						if (!CheckUtils.isEmpty(data)) {// data有;有数据

							JSONObject dataJO = new JSONObject(jo.getString("data"));
							JSONArray ja = dataJO.getJSONArray("transferorderlist");
							Gson gson = new Gson();
							Type type = new TypeToken<ArrayList<TransfersChargeListItemInfo>>() {}.getType();
							List<TransfersChargeListItemInfo> listData = gson.fromJson(ja.toString(),type);
							event.setListData(listData);

						} else {// data空;没数据
							event.setListData(new ArrayList<TransfersChargeListItemInfo>());
						}

						event.setSuccess(true);

					} else {//失败
						event.setSuccess(false);
					}
					event.setRefresh(isRefresh);

					Message msg = mHandler.obtainMessage(REQUEST_WALLET_TRANSFERS);
					msg.obj = event;
					mHandler.sendMessage(msg);
				} catch (JSONException e) {
					e.printStackTrace();
					TransfersChargeListRequestEvent event = new TransfersChargeListRequestEvent();
					event.setSuccess(false);
					event.setRefresh(isRefresh);
					Message msg = mHandler.obtainMessage(REQUEST_WALLET_TRANSFERS);
					msg.obj = event;
					mHandler.sendMessage(msg);
				}
			}

		}.start();
	}

	/**
	 * Built during construction with the no-argument constructor, so it is bound to the Looper of
	 * the thread that created this object. That thread must have a Looper, and postEvent runs
	 * there rather than on the worker threads.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Codes not listed are ignored, and each cast assumes the sender put the matching
			// event type in msg.obj.
			switch (msg.what) {
				case REQUEST_PHONE_CHARGE:
					PhoneChargeListRequestEvent event = (PhoneChargeListRequestEvent) msg.obj;
					postEvent(event);
					break;
				case REQUEST_GET_CASH:
					CashOrderListRequestEvent event1 = (CashOrderListRequestEvent) msg.obj;
					postEvent(event1);
					break;
				case REQUEST_WALLET_CHARGE:
					WalletChargeListRequestEvent event2 = (WalletChargeListRequestEvent) msg.obj;
					postEvent(event2);
					break;
				case REQUEST_WALLET_TRANSFERS:
					TransfersChargeListRequestEvent event3 = (TransfersChargeListRequestEvent) msg.obj;
					postEvent(event3);
					break;
			}
		};
	};


}
