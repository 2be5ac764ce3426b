/*
 * Binds a list of history orders to row views, filling in the route, load date, goods and truck
 * summary, fee panels and status, and choosing which action buttons the row shows. designView
 * reads string fields from each item, parses the numeric codes, and then sets text, icons and
 * visibility. Each clickable region gets the adapter as its listener and the item as its tag.
 * onClick reads that tag back and passes the item to the matching callback of the listener given
 * at construction.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.MyOrderListItem;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as both the row binder and the single click handler for every clickable region in every
 * row, so clicks are told apart only by view id.
 */
public class V3_MyHistoryOrderListAdapter extends AbsListViewAdapter<MyOrderListItem> implements View.OnClickListener {
	/**
	 * May be null, in which case onClick ignores every click.
	 */
	private OnMyOrderListItemBtnClickListener mListener;


	public V3_MyHistoryOrderListAdapter(Context context, int resId, OnMyOrderListItemBtnClickListener listener) {
		super(context, resId);

		mListener = listener;
	}

	/**
	 * Adds the new items after the existing ones and refreshes the list, so already loaded rows
	 * keep their positions.
	 */
	public void appendData(List<MyOrderListItem> data) {
		mDataList.addAll(data);
		notifyDataSetChanged();
	}


	@Override
	public void designView(int position, View convertView, MyOrderListItem data) {
		if (data != null) {
			try {
				// The status codes below pass 1 as the fallback argument to strToInt, while the
				// flags and order state pass 0.
				float freightFee = FormatUtils.strToFloat(data.getFreightFee());
				int isFreightFeeManaged = FormatUtils.strToInt(data.getIsFreightFeeManaged(), 0);
				int freightFeeStatus = FormatUtils.strToInt(data.getFreightFeeStatus(), 1);
				int agencyFeeStatus = FormatUtils.strToInt(data.getAgencyFeeStatus(), 1);
				int orderState = FormatUtils.strToInt(data.getStatus(), 0);
				int isAssigned = FormatUtils.strToInt(data.getIsAssigned(), 0);
				String preOrderTotal = data.getPreOrderTotal();

				ImageView ivFreightFeeCustody = findImageViewById(convertView, R.id.iv_freightFee_custody);
				// Only the value 1 shows the freight custody icon; 0 and any other value hide it.
				if (isFreightFeeManaged == 0) {
					ivFreightFeeCustody.setVisibility(View.GONE);
				} else if (isFreightFeeManaged == 1) {
					ivFreightFeeCustody.setVisibility(View.VISIBLE);
				} else {
					ivFreightFeeCustody.setVisibility(View.GONE);
				}

				// The icon background is set even when the icon is hidden; a status outside 1 to 5
				// leaves whatever background the view already had.
				if (freightFeeStatus == 1) {
					ivFreightFeeCustody.setBackgroundResource(R.drawable.order_icon_paylist_def);
				} else if (freightFeeStatus == 2) {
					ivFreightFeeCustody.setBackgroundResource(R.drawable.order_icon_paylist_sel);
				} else if (freightFeeStatus == 3) {
					ivFreightFeeCustody.setBackgroundResource(R.drawable.pop_icon_paylist);
				} else if (freightFeeStatus == 4) {
					ivFreightFeeCustody.setBackgroundResource(R.drawable.pop_icon_refundlist_def);
				} else if (freightFeeStatus == 5) {
					ivFreightFeeCustody.setBackgroundResource(R.drawable.pop_icon_refundlist_sel);
				}

				// Both button groups are looked up because the order state decides which one is
				// shown, and the other is hidden.
				LinearLayout llThreeBtns = findLinearLayoutById(convertView, R.id.ll_ThreeBtns);
				LinearLayout llThreeBtn1 = findLinearLayoutById(convertView, R.id.ll_ThreeBtn1);
				TextView tvThreeBtn1 = findTextViewById(convertView, R.id.tv_ThreeBtn1);
				LinearLayout llThreeBtn1Count = findLinearLayoutById(convertView, R.id.ll_ThreeBtn1Count);
				TextView tvThreeBtn1Count = findTextViewById(convertView, R.id.tv_ThreeBtn1Count);
				LinearLayout llThreeBtn2 = findLinearLayoutById(convertView, R.id.ll_ThreeBtn2);
				TextView tvThreeBtn2 = findTextViewById(convertView, R.id.tv_ThreeBtn2);
				LinearLayout llThreeBtn3 = findLinearLayoutById(convertView, R.id.ll_ThreeBtn3);
				TextView tvThreeBtn3 = findTextViewById(convertView, R.id.tv_ThreeBtn3);

				LinearLayout llTwoBtns = findLinearLayoutById(convertView, R.id.ll_TwoBtns);
				LinearLayout llTwoBtn1 = findLinearLayoutById(convertView, R.id.ll_TwoBtn1);
				TextView tvTwoBtn1 = findTextViewById(convertView, R.id.tv_TwoBtn1);
				LinearLayout llTwoBtn1Count = findLinearLayoutById(convertView, R.id.ll_TwoBtn1Count);
				TextView tvTwoBtn1Count = findTextViewById(convertView, R.id.tv_TwoBtn1Count);
				LinearLayout llTwoBtn2 = findLinearLayoutById(convertView, R.id.ll_TwoBtn2);
				TextView tvTwoBtn2 = findTextViewById(convertView, R.id.tv_TwoBtn2);

				TextView tv_deliver_goods_time = findTextViewById(convertView, R.id.deliver_goods_time);
				tv_deliver_goods_time.setText(TimeUtils.showTime(data.getCreateTime()));

				LinearLayout llOrderinfo = (LinearLayout) convertView.findViewById(R.id.ll_orderinfo);
				// The tag carries the item so onClick can hand it to the listener without knowing
				// the row position.
				llOrderinfo.setOnClickListener(this);
				llOrderinfo.setTag(data);

				// The returned view is not used; only the subtime text view below is written.
				findTextViewById(convertView, R.id.tv_subtime_title);
				TextView tvSubtime = findTextViewById(convertView,R.id.tv_subtime);

				// An all-digit load date is parsed as a long and formatted to the hour with a
				// pickup suffix. Any other text is shown as is. A digit string longer than a long
				// can hold is shown as is.
				if (!StringUtils.isEmpty(data.getLoadDate())){
	                Pattern p = Pattern.compile("[0-9]*");
	                Matcher m = p.matcher(data.getLoadDate());
	                if(m.matches()){
	                    try{
	                        tvSubtime.setText(TimeUtils.getFormatDate(Long.parseLong(data.getLoadDate()),"yyyy-MM-dd HH点")+"\t提货");
	                    }catch (NumberFormatException e){
	                        tvSubtime.setText(data.getLoadDate());
	                    }
	                }else{
	                    tvSubtime.setText(data.getLoadDate());
	                }
				}else{
					tvSubtime.setText("");
				}


				TextView tvStartAdd = findTextViewById(convertView, R.id.tv_startadd);
				String StartAdd = data.getDepartContactsAddress();
				tvStartAdd.setText(StartAdd);

				TextView tvEndAdd = findTextViewById(convertView, R.id.tv_endadd);
				String EndAdd = data.getDestinationContactsAddress();
				tvEndAdd.setText(EndAdd);

				LinearLayout llfreightFee = findLinearLayoutById(convertView, R.id.ll_freightFee);
				LinearLayout llfreightFee2 = findLinearLayoutById(convertView, R.id.ll_freightFee2);
				TextView tvYunMoney = findTextViewById(convertView, R.id.tv_YunMoney);
				// The raw freight string is shown after the currency sign without formatting,
				// while its parsed float is used only for the expired-order check below.
				tvYunMoney.setText("￥" + data.getFreightFee());

				float agencyFee = FormatUtils.strToFloat(data.getAgencyFee());
				TextView tvInfoMoney = findTextViewById(convertView, R.id.tv_InfoMoney);
				LinearLayout llInfotFee = findLinearLayoutById(convertView, R.id.ll_infoFee);
				// The agency fee text is always set, but its panel is shown only when the parsed
				// fee is above zero; "0" or unparsable text hides it.
				tvInfoMoney.setText("￥" + data.getAgencyFee());
				if (agencyFee > 0) {
					llInfotFee.setVisibility(View.VISIBLE);
				} else {
					llInfotFee.setVisibility(View.GONE);
				}
				ImageView ivInfoFeCustody = findImageViewById(convertView, R.id.iv_infoFee_custody);
				// Uses the same status-to-icon mapping as the freight fee icon, with the same 1 to
				// 5 range.
				if (agencyFeeStatus == 1) {
					ivInfoFeCustody.setBackgroundResource(R.drawable.order_icon_paylist_def);
				} else if (agencyFeeStatus == 2) {
					ivInfoFeCustody.setBackgroundResource(R.drawable.order_icon_paylist_sel);
				} else if (agencyFeeStatus == 3) {
					ivInfoFeCustody.setBackgroundResource(R.drawable.pop_icon_paylist);
				} else if (agencyFeeStatus == 4) {
					ivInfoFeCustody.setBackgroundResource(R.drawable.pop_icon_refundlist_def);
				} else if (agencyFeeStatus == 5) {
					ivInfoFeCustody.setBackgroundResource(R.drawable.pop_icon_refundlist_sel);
				}

				String TruckTypeName = data.getTruckTypeName();
				TextView tvTruckinfo = findTextViewById(convertView, R.id.tv_truckinfo);
				// String concatenation turns any null field into the text "null" rather than
				// failing.
				String strTruckinfo = data.getGoodsName() + data.getWeight() + "吨　" + TruckTypeName + "　" + data.getTruckLengthName();
				tvTruckinfo.setText(strTruckinfo);

				TextView tv_IsCarpool = findTextViewById(convertView, R.id.tv_IsCarpool);
				// Only "0" and "1" set a label; an empty value or any other code leaves the text
				// the view already had.
				if(!StringUtils.isEmpty(data.getIsCarpool())){
					if(data.getIsCarpool().equals("0")){
						tv_IsCarpool.setText("整车");
					} else if(data.getIsCarpool().equals("1")){
						tv_IsCarpool.setText("可拼车");
					}
				}

				LinearLayout llOrderState = findLinearLayoutById(convertView, R.id.ll_orderstate);
				TextView tvOrderState = findTextViewById(convertView, R.id.tv_orderstate);
				String strOrderState = "";
				// Each matched state shows one button group and hides the other, with both buttons
				// wired to this adapter and tagged with the item. A state outside 8 to 14 changes
				// neither group and leaves the status text empty.
				if (orderState == 8 || orderState == 10) {
					llOrderState.setBackground(mContext.getResources().getDrawable(R.drawable.icon_gray));
					strOrderState = "待评价";
					llfreightFee.setVisibility(View.VISIBLE);
					llfreightFee2.setVisibility(View.GONE);
					llThreeBtns.setVisibility(View.GONE);
					// The count badge on the first button is hidden in every state that shows this
					// group.
					llTwoBtn1Count.setVisibility(View.GONE);
					llTwoBtns.setVisibility(View.VISIBLE);
					llTwoBtn1.setOnClickListener(this);
					llTwoBtn1.setTag(data);
					llTwoBtn2.setOnClickListener(this);
					llTwoBtn2.setTag(data);
					tvTwoBtn1.setText("评价赚积分");
					tvTwoBtn2.setText("复制订单");
				} else if (orderState == 9 || orderState == 11) {
					llOrderState.setBackground(mContext.getResources().getDrawable(R.drawable.icon_gray));
					strOrderState = "已评价";
					llfreightFee.setVisibility(View.VISIBLE);
					llfreightFee2.setVisibility(View.GONE);
					llTwoBtns.setVisibility(View.GONE);
					llThreeBtn1Count.setVisibility(View.GONE);
					llThreeBtns.setVisibility(View.VISIBLE);
					llThreeBtn1.setOnClickListener(this);
					llThreeBtn1.setTag(data);
					llThreeBtn2.setOnClickListener(this);
					llThreeBtn2.setTag(data);
					llThreeBtn3.setOnClickListener(this);
					llThreeBtn3.setTag(data);
					tvThreeBtn1.setText("呼叫司机");
					tvThreeBtn2.setText("给他下单");
					tvThreeBtn3.setText("复制订单");
				} else if (orderState == 13 || orderState == 12 || orderState == 14) {
					llOrderState.setBackground(mContext.getResources().getDrawable(R.drawable.icon_gray));
					strOrderState = "已撤销";
					llfreightFee.setVisibility(View.VISIBLE);
					llfreightFee2.setVisibility(View.GONE);
					llThreeBtns.setVisibility(View.GONE);
					llTwoBtn1Count.setVisibility(View.GONE);
					llTwoBtns.setVisibility(View.VISIBLE);
					llTwoBtn1.setOnClickListener(this);
					llTwoBtn1.setTag(data);
					llTwoBtn2.setOnClickListener(this);
					llTwoBtn2.setTag(data);
					if (orderState == 14) {
						tvTwoBtn2.setText("复制订单");
					} else {
						tvTwoBtn2.setText("重新启用");
					}
					tvTwoBtn1.setText("删除订单");
				}
				tvOrderState.setText(strOrderState);

				// Runs after the shared label is set so that state 12 overrides it with its own
				// text. A freight fee that parses to 0 shows the alternate fee panel instead of
				// the normal one; for example, "0" gives 0f and shows llfreightFee2.
				if(orderState == 12){
					tvOrderState.setText("已过期");
					if(freightFee == 0){
						llfreightFee2.setVisibility(View.VISIBLE);
						llfreightFee.setVisibility(View.GONE);
					}else{
						llfreightFee2.setVisibility(View.GONE);
						llfreightFee.setVisibility(View.VISIBLE);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Each callback matches a button slot, not a fixed action; the label a slot shows, and so what
	 * the callback should do, depends on the order state.
	 */
	public interface OnMyOrderListItemBtnClickListener {
		void onThreeBtn1Click(MyOrderListItem data);

		void onThreeBtn2Click(MyOrderListItem data);

		void onThreeBtn3Click(MyOrderListItem data);

		void onTwoBtn1Click(MyOrderListItem data);

		void onTwoBtn2Click(MyOrderListItem data);

		void onOrderInfoClick(MyOrderListItem data);
	}

	@Override
	public void onClick(View v) {
		if (mListener != null) {
			// Relies on designView having tagged every view it registered with a MyOrderListItem,
			// so the cast holds for the ids handled below.
			MyOrderListItem data = (MyOrderListItem) v.getTag();
			switch (v.getId()) {
				case R.id.ll_ThreeBtn1:
					mListener.onThreeBtn1Click(data);
					break;
				case R.id.ll_ThreeBtn2:
					mListener.onThreeBtn2Click(data);
					break;
				case R.id.ll_ThreeBtn3:
					mListener.onThreeBtn3Click(data);
					break;
				case R.id.ll_TwoBtn1:
					mListener.onTwoBtn1Click(data);
					break;
				case R.id.ll_TwoBtn2:
					mListener.onTwoBtn2Click(data);
					break;
				case R.id.ll_orderinfo:
					mListener.onOrderInfoClick(data);
					break;
				default:
					break;
			}
		}
	}
}
