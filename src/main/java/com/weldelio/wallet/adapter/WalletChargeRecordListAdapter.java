/*
 * Renders wallet top-up records. Each row takes its date and time from CheckUtils.getCreateTime.
 * It shows the wallet icon with the real name of the user held in WalletCMemoryData, a title
 * chosen by channel id and the amount with a plus sign. The status label follows one of two
 * schemes: channels "3", "4", "5" and "7" read the status field, and all other channels read
 * success and orderstatus. appendData adds a page of records and redraws.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.model.WalletChargeListItemInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.List;

/**
 * 钱包充值记录列表Adapter
 */
public class WalletChargeRecordListAdapter
		extends AbsListViewAdapter<WalletChargeListItemInfo> {
	private OnWalletPayClickListener mListener;
	public WalletChargeRecordListAdapter(Context context, int resId,OnWalletPayClickListener listener) {
		super(context, resId);
		this.mListener = listener;
	}

	public void appendData(List<WalletChargeListItemInfo> data) {
		mDataList.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public void designView(final int position,final View convertView, final WalletChargeListItemInfo data) {

		WalletUserInfo userInfo = WalletCMemoryData.getUserInfo();
		// When no user info is held in memory, RealName stays empty and the name label is blank.
		String RealName = "";
		if(userInfo != null){
			RealName = userInfo.getRealname();
		}
		
		// 设置日期
		String date = " ";
		String time = " ";
		String createTime = CheckUtils.getCreateTime(data.getCreatetime());
		// The formatted time is split only when it contains a dash, with the part before it as the
		// date and the part after as the time; otherwise both labels keep a single space.
		if(createTime.contains("-")){
			date = createTime.split("-")[0];
			time = createTime.split("-")[1];
		}
		setTextViewText(convertView, ResourceUtils.getIdByName(mContext, "id",
				"tv_record_date"), date);
		setTextViewText(convertView, ResourceUtils.getIdByName(mContext, "id",
				"tv_record_time"), time);

		// 设置Icon及钱包名字
		ImageView iv_bankimg = findImageViewById(convertView,
				ResourceUtils.getIdByName(mContext, "id", "iv_record_bankimg"));
		iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext,
				"drawable", "wallet_purse"));
		setTextViewText(convertView, ResourceUtils.getIdByName(mContext, "id",
				"tv_record_BankCardName"), RealName);
		
		// 充值标题
		TextView tv_content = findTextViewById(convertView, ResourceUtils
				.getIdByName(mContext, "id", "item_record_title"));
		String content = "";
		// The numeric channel picks the title: 3 is WeChat Pay, 4 is WeChat QR payment, 5 is
		// Alipay QR payment, 6 is credit card payment and 7 is Alipay. 0, 1 and 2 give a plain
		// wallet top-up title, and any other number leaves the title empty.
		int ChannelId = FormatUtils.strToInt(data.getChannelid(), 0);
		switch (ChannelId) {
		case 3:
			content = "钱包充值 - 微信支付";
			break;
		case 4:
			content = "钱包充值 - 微信扫码支付";
			break;
		case 5:
			content = "钱包充值 - 支付宝扫码支付";
			break;
		case 6:
			content = "钱包充值 - 信用卡支付";
			break;
		case 7:
			content = "钱包充值 - 支付宝支付";
			break;
		case 1:
		case 2:
		case 0:
			content = "钱包充值";
			break;
		default:
			break;
		}
		tv_content.setText(content);
		// 充值金额
		TextView tvAmount = findTextViewById(convertView, ResourceUtils
				.getIdByName(mContext, "id", "item_record_money"));
		String mount = CheckUtils.addComma(CheckUtils.FormatNumber(data
				.getAmount()));
		// Top-ups add money to the wallet, so every amount here gets a plus sign.
		tvAmount.setText("+" + mount);

		// 交易状态
		TextView tvStatus = findTextViewById(convertView, ResourceUtils
				.getIdByName(mContext, "id", "item_record_state"));
		String success = data.getSuccess();
		String orderstatus = data.getOrderstatus();
		String status = data.getStatus();
		// The raw channel string is compared here, not ChannelId. For these channels, status "0"
		// or "1" shows awaiting payment, "2" or "4" shows paid, "99" shows closed, and any other
		// value shows payment failed.
		if (data.getChannelid().equals("3") || data.getChannelid().equals("4")
				|| data.getChannelid().equals("5") || data.getChannelid().equals("7")) {
			if (status.equals("0") || status.equals("1")) {
				tvStatus.setText("待支付");
			}else if (status.equals("2") || status.equals("4")) {
				tvStatus.setText("支付成功");
			}else if (status.equals("99")) {
				tvStatus.setText("支付关闭");
			}else {
				tvStatus.setText("支付失败");
			}
		}else{
			// Other channels, including "6" and "0" to "2", take this branch. When success is "0",
			// orderstatus "0" or "1" shows awaiting payment, "2", "4" or "5" shows paid, "6" shows
			// closed, and anything else shows failed. When success is "1", the row shows paid
			// whatever the orderstatus; any other success value sets no text here.
			if (success.equals("0")) {
				//0,1待付款
				if (orderstatus.equals("0") || orderstatus.equals("1")) {
					tvStatus.setText("待支付");
				//2,4,5支付成功
				}else if (orderstatus.equals("2") || orderstatus.equals("4") || orderstatus.equals("5")) {
					tvStatus.setText("支付成功");
				//6支付关闭
				}else if (orderstatus.equals("6")) {
					tvStatus.setText("支付关闭");
				}else{
					tvStatus.setText("支付失败");
				}
			}else if (success.equals("1")) {
				tvStatus.setText("支付成功");
			}
		}
	}
	/**
	 * Callback taking the tapped charge record; the constructor stores it in mListener.
	 */
	public interface OnWalletPayClickListener {
		 void onChargeListItemClick(WalletChargeListItemInfo data);
	}
}
