/*
 * Fills each rush-order row from a V3_RushOrderListItem: driver name, order count, plate, truck
 * type and length, truck age, address, distance, rating, a familiar-truck badge, an audit badge
 * and the label of the right-hand button. The adapter registers itself as the click listener of
 * every interactive view in the row and tags each view with the row's item. Its single onClick can
 * then map the tapped view's id to one of the five callbacks of
 * OnRushOrderListItemBtnClickListener. appendData grows the inherited mDataList page by page.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.V3_RushOrderListItem;

import java.util.List;

public class V3_RushOrderListAdapter extends AbsListViewAdapter<V3_RushOrderListItem> implements View.OnClickListener {

	/**
	 * Receives every row click; when it is null, onClick ignores all clicks.
	 */
	private OnRushOrderListItemBtnClickListener mListener;

	public V3_RushOrderListAdapter(Context mContext, int mItemLayoutResId, OnRushOrderListItemBtnClickListener listener) {
		super(mContext, mItemLayoutResId);
		mListener = listener;
	}

	/**
	 * Adds the page after the existing rows and asks the list to redraw; rows already shown are
	 * kept.
	 */
	public void appendData(List<V3_RushOrderListItem> data) {
		mDataList.addAll(data);
		notifyDataSetChanged();
	}
	
	@Override
	public void designView(int position, View convertView, V3_RushOrderListItem data) {
		//预下单
		// 按抢单状态（preOrderStatus）设置右侧按钮：1、3显示[确认成交]，2显示[取消交易]

		if (data != null) {
			// Any exception while binding is printed and skips the remaining steps for this row,
			// so later views keep whatever the recycled row last showed.
			try {
				// A missing or non-numeric status becomes 0, which matches none of the button
				// cases at the end of this method.
				int orderState = FormatUtils.strToInt(data.getPreOrderStatus(),0);

				LinearLayout llTwoBtn1 = findLinearLayoutById(convertView, R.id.ll_TwoBtn1);
				LinearLayout llTwoBtn2 = findLinearLayoutById(convertView, R.id.ll_TwoBtn2);
				TextView tvTwoBtn2 = findTextViewById(convertView,R.id.tv_TwoBtn2);
				ImageView ivTwoBtn2 = findImageViewById(convertView,R.id.iv_TwoBtn2);

				// One listener instance serves every row, so the tag carries the row's item for
				// onClick to read back. Tags are set again on every bind because convert views are
				// recycled between items.
				llTwoBtn1.setOnClickListener(this);
				llTwoBtn1.setTag(data);
				llTwoBtn2.setOnClickListener(this);
				llTwoBtn2.setTag(data);

				// 司机姓名
				findTextViewById(convertView, R.id.tv_name).setText(data.getDriverName());
				// 接单次数
				findTextViewById(convertView, R.id.tv_count).setText(data.getOrderCount() + "次");
				TextView tvTruckNo = findTextViewById(convertView, R.id.tv_truckNo);
				tvTruckNo.setText(data.getPlateNo());
				tvTruckNo.setOnClickListener(this);
				tvTruckNo.setTag(data);
				// 车型车长
				TextView tvTruckType = findTextViewById(convertView, R.id.tv_trucktype);
				// The type and length text is derived from the truck type id alone, through
				// DisplayUtils.
				String strTruckTypeAndTruckLeng = DisplayUtils.getTruckTypeAndLength(data.getTruckTypeId());
				tvTruckType.setText(strTruckTypeAndTruckLeng);
				tvTruckType.setOnClickListener(this);
				tvTruckType.setTag(data);
				// 车龄
				TextView tvTypeLenage = findTextViewById(convertView, R.id.tv_typelenage);
				tvTypeLenage.setText("车龄" + data.getTruckAge()  + "年" );
				tvTypeLenage.setOnClickListener(this);
				tvTypeLenage.setTag(data);
				// 位置业务线
				TextView tvLocation = findTextViewById(convertView, R.id.tv_location);
				tvLocation.setText(  data.getAddressDetail() );
				tvLocation.setOnClickListener(this);
				tvLocation.setTag(data);
				// 距离提货地
				TextView tvJuLi = findTextViewById(convertView, R.id.tv_juli);
				tvJuLi.setText( "距离提货地" + FormatUtils.changeToStr(data.getDistance()) + "公里");
				tvJuLi.setOnClickListener(this);
				tvJuLi.setTag(data);
				// 地址
				ImageView ivLocation = findImageViewById(convertView, R.id.iv_location);
				ivLocation.setOnClickListener(this);
				ivLocation.setTag(data);
				// 评论
				RatingBar rbTotal = (RatingBar) findViewById(convertView, R.id.rb_comment);
				//注意String转float类型
				rbTotal.setRating(FormatUtils.strToFloat(data.getDriverCommentLevel(),0f));
				rbTotal.setOnClickListener(this);
				rbTotal.setTag(data);

				//熟悉车辆
				ImageView iv_familiar_truck = findImageViewById(convertView,R.id.iv_familiar_truck);
				String isFamiliarTruck = data.getIsFamiliarTruck();
				// Only "1" shows the badge; null, "0" and any other value hide it, so a recycled
				// row never keeps the badge of an earlier item.
				if (isFamiliarTruck == null){
					iv_familiar_truck.setVisibility(View.GONE);

				}else if(isFamiliarTruck.equals("0")){
					iv_familiar_truck.setVisibility(View.GONE);

				}else if(isFamiliarTruck.equals("1")){
					iv_familiar_truck.setVisibility(View.VISIBLE);
					iv_familiar_truck.setImageResource(R.drawable.v3_familiar_truck_icon);
				}else{
					iv_familiar_truck.setVisibility(View.GONE);
				}

				//车辆审核
				String auditStatus = data.getTruckAuditStatus();
				ImageView iv_car_yes = findImageViewById(convertView, R.id.iv_car_yes);
				// Null hides the badge; "2" picks v3_truck_yes, and every other non-null value
				// picks v3_truck_no.
				if(auditStatus == null){
					iv_car_yes.setVisibility(View.GONE);

				}else {
					iv_car_yes.setVisibility(View.VISIBLE);
					if(auditStatus.equals("2")){// 审核通过
						iv_car_yes.setImageResource(R.drawable.v3_truck_yes);

					}else if(auditStatus.equals("3")){
						iv_car_yes.setImageResource(R.drawable.v3_truck_no);

					}else if(auditStatus.equals("4")){
						iv_car_yes.setImageResource(R.drawable.v3_truck_no);

					}else if(auditStatus.equals("1")){
						iv_car_yes.setImageResource(R.drawable.v3_truck_no);

					}else{
						iv_car_yes.setImageResource(R.drawable.v3_truck_no);
					}
				}

				// 界面按钮样式、文字处理
				if(orderState == 1){
					tvTwoBtn2.setText("确认成交");
					ivTwoBtn2.setImageResource(R.drawable.v3_querencj);
				} else if(orderState == 2){
					tvTwoBtn2.setText("取消交易");
					ivTwoBtn2.setImageResource(R.drawable.v3_quxiaojy);

				} else if(orderState == 3){
					tvTwoBtn2.setText("确认成交");
					ivTwoBtn2.setImageResource(R.drawable.v3_querencj);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	@Override
	public void onClick(View v) {

		if(mListener != null){
			// Every view this adapter listens to is tagged with its row item in designView, so
			// this cast holds for every handled id.
			V3_RushOrderListItem item = (V3_RushOrderListItem) v.getTag();

			// The five info text views share one callback; an id not listed here is ignored.
			switch (v.getId()) {
				case R.id.ll_TwoBtn1: // 两个按钮，左
					mListener.onOneBtnClick(item);
					break;

				case R.id.ll_TwoBtn2: // 两个按钮，右
					mListener.onTwoBtnClick(item);
					break;

				case R.id.tv_trucktype: // 车型
				case R.id.tv_location:  // 业务线
				case R.id.tv_typelenage:// 车龄
				case R.id.tv_truckNo:   // 车牌
				case R.id.tv_juli:		// 距离提货地
					mListener.onOrderInfoClick(item);
					break;

				case R.id.rb_comment:   // 评论
					mListener.onCallCommentClick(item);
					break;
				case R.id.iv_location:   // 位置
					mListener.onCallLocationClick(item);
					break;
			}
		
		}


	}

	/**
	 * Implemented by the hosting screen; each method receives the item of the tapped row.
	 */
	public interface OnRushOrderListItemBtnClickListener{
		void onOneBtnClick(V3_RushOrderListItem item);
		void onTwoBtnClick(V3_RushOrderListItem item);
		void onOrderInfoClick(V3_RushOrderListItem item);
		void onCallCommentClick(V3_RushOrderListItem item);
		void onCallLocationClick(V3_RushOrderListItem item);
	}
}
