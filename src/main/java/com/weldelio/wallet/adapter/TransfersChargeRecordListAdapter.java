/*
 * Renders one row of a transfer and charge record list. It splits the item's creation time into
 * date and time labels, shows the user's avatar with the real name beside it, and shows the
 * transfer message and the amount with a leading minus sign. A text status derived from the item's
 * status code completes the row. appendData adds a further page of items to the inherited list and
 * redraws it.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.controller.UILController;
import com.weldelio.wallet.model.TransfersChargeListItemInfo;
import com.weldelio.wallet.ui.widget.RoundImageView;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.List;

/**
 * 转账充值记录列表Adapter
 */
public class TransfersChargeRecordListAdapter extends AbsListViewAdapter<TransfersChargeListItemInfo> {

	public TransfersChargeRecordListAdapter(Context context, int resId) {
		super(context, resId);
	}

	/**
	 * Keeps the rows already shown and adds the new ones at the end, with no de-duplication;
	 * notifyDataSetChanged makes the list view rebind.
	 */
	public void appendData(List<TransfersChargeListItemInfo> data) {
		mDataList.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public void designView(int position,final View convertView, final TransfersChargeListItemInfo data) {

		// 设置日期
		String date = " ";
		// Single spaces are the defaults, so the date and time labels still get text when
		// createtime is empty.
		String time = " ";
		if (!CheckUtils.isEmpty(data.getCreatetime())) {
			// The value is split on spaces, and the first piece has its dashes turned into
			// slashes: "Y-M-D h:m" gives the date "Y/M/D" and the time "h:m".
			String[] createtime = data.getCreatetime().split(" ");
			date = createtime[0].replace("-", "/");
			time = createtime[1];
		}
		setTextViewText(convertView, ResourceUtils.getIdByName(mContext, "id",
				"tv_record_date"), date);
		setTextViewText(convertView, ResourceUtils.getIdByName(mContext, "id",
				"tv_record_time"), time);

		// 设置Icon及银行卡名字
		ImageView iv_bankimg = findImageViewById(convertView,
				ResourceUtils.getIdByName(mContext, "id", "iv_record_bankimg"));

		RoundImageView iv_avatar = (RoundImageView) convertView
				.findViewById(ResourceUtils.getIdByName(mContext, "id",
						"iv_record_avatar"));
		
		// Both visibilities are set on every bind, so this row always shows the user's picture in
		// place of the bank icon.
		iv_bankimg.setVisibility(View.GONE);
		iv_avatar.setVisibility(View.VISIBLE);
		UILController.displayImage(data.getUserpicurl(), iv_avatar, data.getUserpic(),
				UILController.getAvatarUILOptions());
		setTextViewText(convertView, ResourceUtils.getIdByName(mContext, "id",
				"tv_record_BankCardName"), data.getRealname());
		// 充值标题
		setTextViewText(convertView, ResourceUtils.getIdByName(mContext, "id",
				"item_record_title"), data.getTransmsg());

		// 充值金额
		TextView tvAmount = findTextViewById(convertView, ResourceUtils
				.getIdByName(mContext, "id", "item_record_money"));
		String money = CheckUtils.addComma(CheckUtils.FormatNumber(data
				.getTransmoney()));
		// Every amount in this list gets a minus sign.
		tvAmount.setText("-"+money);

		// 交易状态
		TextView tvStatus = findTextViewById(convertView, ResourceUtils
				.getIdByName(mContext, "id", "item_record_state"));
		String status = data.getStatus();
		// Status "0" shows an order created and "99" shows the trade closed; any other value is
		// shown as a successful trade.
		if(status.equals("0")){
			tvStatus.setText("创建订单");
		}else if(status.equals("99")){
			tvStatus.setText("交易关闭");
		}else{
			tvStatus.setText("交易成功");
		}
	}
}
