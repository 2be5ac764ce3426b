/*
 * Fills each truck-source row from a V3_TruckSourceListInfo: truck photo, plate with a
 * colour-dependent background, type, length, driver name, order count, location and business line.
 * The adapter is itself the click listener for the phone, location, delete, batch-order and detail
 * views. designView stores on each of these views the value that its onClick case later casts back
 * and hands to onItemBtnClickListener. The batch-order click also writes the plate string to
 * CPersisData before calling back, and appendData adds pages to the inherited mDataList.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.V3_TruckSourceListInfo;

import java.util.HashMap;
import java.util.List;

public class V3_TruckListAdapter extends
		AbsListViewAdapter<V3_TruckSourceListInfo> implements
		View.OnClickListener {
	/**
	 * Receives all row clicks; when it is null, onClick does nothing, including the plate save.
	 */
	private onItemBtnClickListener mListener;

	public V3_TruckListAdapter(Context mContext, int mItemLayoutResId,onItemBtnClickListener listener) {
		super(mContext, mItemLayoutResId);
		mListener = listener;
	}

	/**
	 * Appends the page after the existing rows and redraws the list.
	 */
	public void appendData(List<V3_TruckSourceListInfo> data) {
		mDataList.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public void designView(int position, View convertView,
			V3_TruckSourceListInfo data) {
		// item所对应的数据
		if (data != null) {
			// 车头照
			ImageView carImage = findImageViewById(convertView, R.id.iv_car);
			String truckPhotoUrl = data.getTruckPhotoUrl(); // 车头照
			String truckPhotoKey = data.getTruckPhotoKey(); // 线上key

			if (!StringUtils.isBlank(truckPhotoUrl)
					&& !StringUtils.isBlank(truckPhotoKey)) {

				String headPath = PathHelper.externalMD5Pictures() + "/"
						+ truckPhotoKey;
				if (FileUtils.isFileExist(headPath)) {
					ImageLoader.getInstance().displayImage(
							"file:///" + headPath, carImage,
							UILController.geTruckSourceUILOption());
				} else {
					UILController.displayImage(data.getTruckPhotoUrl(),
							carImage, data.getTruckPhotoKey(),
							UILController.geTruckSourceUILOption());
				}
			} else {
				// 显示默认的车头照片
				ImageLoader.getInstance().cancelDisplayTask(carImage);
				// The pending load is cancelled first, so a download started for the item this
				// recycled view showed before cannot replace the default picture. The drawable is
				// cleared because the default is set as the background, not as the image.
				carImage.setImageDrawable(null);
				carImage.setBackgroundResource(R.drawable.v3_trucksource_default);
			}

			// 车牌号
			TextView tvPlateNo = findTextViewById(convertView, R.id.tv_plateNo);

			// The plate shows only when all three parts are non-empty, as part1 plus part2, a
			// space, then part3; for parts "A", "B" and "123" the text is "AB 123".
			if (!StringUtils.isEmpty(data.getPlateNo1())
					&& !StringUtils.isEmpty(data.getPlateNo2())
					&& !StringUtils.isEmpty(data.getPlateNo3())) {
				tvPlateNo.setText(data.getPlateNo1() + data.getPlateNo2()
						+ " " + data.getPlateNo3());
			} else {
				tvPlateNo.setText("");
			}

			// Colour code "2" selects the yellow plate background; an empty value or any other
			// code selects blue.
			if (!StringUtils.isEmpty(data.getPlateColor())
					&& data.getPlateColor().equals("2")) {
				tvPlateNo.setBackgroundResource(R.drawable.v3_carnumbe_yellow);
			} else {
				tvPlateNo.setBackgroundResource(R.drawable.v3_carnumbe_blue);
			}

			// 车型
			if (StringUtils.isNotBlank(data.getTruckTypeName())) {
				setTextViewText(convertView, R.id.tv_truck_type, data.getTruckTypeName());
			} else {
				setTextViewText(convertView, R.id.tv_truck_type, "");
			}
			// 车长
			if (StringUtils.isNotBlank(data.getTruckLengthName())) {
				setTextViewText(convertView, R.id.tv_truck_length, data.getTruckLengthName());
			} else {
				setTextViewText(convertView, R.id.tv_truck_length, "");
			}

			// 司机名字
			if (!StringUtils.isEmpty(data.getName())) {
				setTextViewText(convertView, R.id.tv_name, data.getName());
			} else {
				setTextViewText(convertView, R.id.tv_name, "");
			}

			// 订单数量
			if (!StringUtils.isEmpty(data.getDriverCount())) {
				// An empty count falls back to 0.
				setTextViewText(convertView, R.id.tv_count, data.getDriverCount());
			} else {
				setTextViewText(convertView, R.id.tv_count, 0);
			}

			ImageView iv_location = findImageViewById(convertView,
					R.id.iv_location);
			String address = data.getAddress();
			// 司机位置
			if (!StringUtils.isEmpty(data.getAddress())) {
				setTextViewText(convertView, R.id.tv_location, data.getAddress());
			} else {
				setTextViewText(convertView, R.id.tv_location, "无位置信息");
			}

			// 常跑业务线
			if (!StringUtils.isEmpty(data.getBusinessLine())) {
				findTextViewById(convertView, R.id.tv_toLocationinfo).setText(
						data.getBusinessLine());
			} else {
				findTextViewById(convertView, R.id.tv_toLocationinfo).setText(
						"");
			}

			// 点击拨打电话
			ImageView iv_phone = findImageViewById(convertView, R.id.iv_phone);
			iv_phone.setOnClickListener(this);
			// The phone tag is a map with the keys "name" and "mobile", which onClick passes whole
			// to onClickCall.
			HashMap<String, String> map = new HashMap<>();
			map.put("name", data.getName());
			map.put("mobile", data.getMobile());
			iv_phone.setTag(map);

			// The location icon is made clickable only when the row has an address; its tag is
			// then the whole item.
			if (!StringUtils.isEmpty(address)) {
				iv_location.setClickable(true);
				iv_location.setOnClickListener(this);
				iv_location.setTag(data);
			} else {
				// 没有地址的时候不可点击
				iv_location.setClickable(false);
			}

			// 删除车源
			TextView delete = findTextViewById(convertView, R.id.tv_deletecar);
			delete.setOnClickListener(this);
			delete.setTag(data);

			// 批量找车
			TextView tv_to_order = findTextViewById(convertView,
					R.id.tv_to_order);
			tv_to_order.setOnClickListener(this);
			tv_to_order.setTag(data);

			//点击了整个车源信息区域，进入车源详情页面
			RelativeLayout rl_detail = findRelativeLayoutById(convertView,R.id.rl_detail);
			rl_detail.setOnClickListener(this);
			// Unlike the other views, the detail area is tagged with the driver-truck id string,
			// which matches the String cast in onClick.
			rl_detail.setTag(data.getDriverTruckId());

		}

	}

	@Override
	public void onClick(View v) {

		if(mListener != null){
			switch (v.getId()) {
				// 打电话
				case R.id.iv_phone:
					// Each case casts the tag to the type that designView stored for that view id,
					// so changing a tag's type in one place requires the same change in the other.
					HashMap<String, String> mobile = (HashMap) v.getTag();
					mListener.onClickCall(mobile);
					break;

				// 地图找车
				case R.id.iv_location:
					V3_TruckSourceListInfo info = (V3_TruckSourceListInfo) v
							.getTag();
					mListener.onLookLocationClick(info);
					break;

				// 点击进入司机详情页面
				case R.id.rl_detail:
					String stringId = (String) v.getTag();
					mListener.onLookDriverDetail(stringId);
					break;

				// 删除车源
				case R.id.tv_deletecar:
					V3_TruckSourceListInfo truckInfo = (V3_TruckSourceListInfo) v
							.getTag();
					mListener.onDeleteClick(truckInfo);
					break;

				// 批量找车
				case R.id.tv_to_order:
					V3_TruckSourceListInfo data = (V3_TruckSourceListInfo) v
							.getTag();
					// 保存车牌号到本地
					CPersisData.setplateNO(data.getPlateNo1()+data.getPlateNo2()+" "+data.getPlateNo3());
					// The first argument joins the type id and the length id with a comma, for
					// example "3,7".
					mListener.onToOrderClick(data.getTruckTypeId()+","+data.getTruckLengthId(), data.getDriverId(), data.getMobile(), data.getDriverTruckId(), data.getName());
					break;

				default:
					break;
			}
		}
	}

	/**
	 * Implemented by the hosting screen; each method's argument type matches the tag stored on the
	 * view that triggers it.
	 */
	public interface onItemBtnClickListener{
		void onClickCall(HashMap<String, String> map);
		void onLookLocationClick(V3_TruckSourceListInfo info);
		void onLookDriverDetail(String driverTruckId);
		void onDeleteClick(V3_TruckSourceListInfo data);
		void onToOrderClick(String truckTypeLength, String driverId, String mobile, String driverTruckId, String name);
	}
}
