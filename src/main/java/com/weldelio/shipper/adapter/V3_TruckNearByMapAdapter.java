/*
 * Fills rows of nearby trucks from GetNearbyMapList items: driver photo, plate, type, length,
 * driver name, order count, city and business line. Unlike the other list adapters, click handling
 * is rebuilt on each bind as anonymous listeners that capture the bound item. These listeners
 * start screens or a call dialog directly through the hosting V3_AroundTruckNearBymapActivty
 * instead of calling back to a listener interface. Every click therefore depends on mActivity,
 * which only the three-argument constructor sets.
 */
package com.weldelio.shipper.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.GetNearbyMapList;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;
import com.weldelio.shipper.model.extra.V3_ShipperTruckDetailExtra;
import com.weldelio.shipper.ui.activity.V3_AroundTruckNearBymapActivty;
import com.weldelio.shipper.ui.activity.V3_DriverLocationDetailActivity;
import com.weldelio.shipper.ui.activity.V3_ShipperTruckDetailActivity;

import java.util.List;

public class V3_TruckNearByMapAdapter extends
		AbsListViewAdapter<GetNearbyMapList> {
	/**
	 * Set only by the three-argument constructor; every click handler in designView calls through
	 * it.
	 */
	private V3_AroundTruckNearBymapActivty mActivity;

	public V3_TruckNearByMapAdapter(Context mContext, int mItemLayoutResId) {
		super(mContext, mItemLayoutResId);
	}

	public V3_TruckNearByMapAdapter(Context mContext, int mItemLayoutResId,
			Activity mActivity) {
		super(mContext, mItemLayoutResId);
		// The cast requires the passed Activity to be a V3_AroundTruckNearBymapActivty; any other
		// Activity throws ClassCastException here.
		this.mActivity = (V3_AroundTruckNearBymapActivty) mActivity;
	}

	/**
	 * Appends the page after the existing rows and redraws the list.
	 */
	public void appendData(List<GetNearbyMapList> data) {
		mDataList.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public void designView(int position, View convertView,
			final GetNearbyMapList item) {
		// item所对应的数据
		if (item != null) {
			// Any exception while binding is printed and skips the rest of this row's setup.
			try {

				// 车头照
				ImageView carImage = findImageViewById(convertView, R.id.iv_car);

				// The URL and the key must both be non-empty to load the photo, using the avatar
				// display options; otherwise the default truck image is shown.
				if (!StringUtils.isEmpty(item.getDriverUrl())
						&& !StringUtils.isEmpty(item.getDriverKey())) {
					UILController.displayImage(item.getDriverUrl(),
							carImage, item.getDriverKey(),
							UILController.getAvatarUILOptions());
				} else {
					// 显示默认的车头照片
					carImage.setImageResource(R.drawable.v3_trucksource_default);
				}

				// 车牌号
				TextView tvPlateNo = findTextViewById(convertView, R.id.tv_plateNo);
				if (!StringUtils.isEmpty(item.getPlateNo())) {
					tvPlateNo.setText(item.getPlateNo());
				} else {
					tvPlateNo.setText("");
				}
				// Colour code "2" selects the yellow plate background; anything else selects blue.
				if (!StringUtils.isEmpty(item.getPlateColor())
						&& item.getPlateColor().equals("2")) {
					tvPlateNo.setBackgroundResource(R.drawable.v3_carnumbe_yellow);
				} else {
					tvPlateNo.setBackgroundResource(R.drawable.v3_carnumbe_blue);
				}
				// 车型
				if (StringUtils.isNotBlank(item.getTruckTypeName())) {
					setTextViewText(convertView, R.id.tv_truck_type, item.getTruckTypeName());
				} else {
					setTextViewText(convertView, R.id.tv_truck_type, "");
				}
				// 车长
				if (StringUtils.isNotBlank(item.getTruckLengthName())) {
					setTextViewText(convertView, R.id.tv_truck_length, item.getTruckLengthName());
				} else {
					setTextViewText(convertView, R.id.tv_truck_length, "");
				}

				// 司机名字
				if (!StringUtils.isEmpty(item.getDriverName())) {
					setTextViewText(convertView, R.id.tv_name, item.getDriverName());
				} else {
					setTextViewText(convertView, R.id.tv_name, "");
				}

				// 订单数量
				if (!StringUtils.isEmpty(item.getOrderCount())) {
					setTextViewText(convertView, R.id.tv_count, item.getOrderCount());
				} else {
					// An empty count falls back to "0".
					setTextViewText(convertView, R.id.tv_count, "0");
				}

				ImageView iv_location = findImageViewById(convertView, R.id.iv_location);
				// 司机位置
				if (!StringUtils.isEmpty(item.getCityDetail())) {
					setTextViewText(convertView, R.id.tv_location, item.getCityDetail());
				} else {
					setTextViewText(convertView, R.id.tv_location, "无位置信息");
				}
				// 常跑业务线
				if (!StringUtils.isEmpty(item.getBusinessLine())) {
					setTextViewText(convertView, R.id.tv_toLocationinfo, item.getBusinessLine());
				} else {
					setTextViewText(convertView, R.id.tv_toLocationinfo,
							"");
				}


				// 点击进入司机详情页面
				RelativeLayout llDetail = (RelativeLayout) convertView
						.findViewById(R.id.rl_detail);
				// New listeners replace the previous ones on every bind, so each click acts on the
				// item captured here even after the view has been recycled.
				llDetail.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// Only the driver-truck id is passed to the detail screen; the other
						// twelve constructor arguments are empty strings.
						mActivity
								.startActivityWithData(
										V3_ShipperTruckDetailActivity.class,
										new V3_ShipperTruckDetailExtra( item.getDriverTruckId(),"", "", "", "", "", "", "", "", "", "", "", ""));

					}
				});

				iv_location.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The two branches differ only in the plate argument, which is the plate
						// when present and an empty string otherwise. The city, coordinates,
						// update time, id, mobile and name are passed the same way in both.
						if (!StringUtils.isEmpty(item.getPlateNo())) {
							mActivity
									.startActivityWithData(
											V3_DriverLocationDetailActivity.class,
											new V3_DriverLocationDetailExtra(
													item.getCityDetail(),
													item.getLongitude(),
													item.getLatitude(),
													item.getUpdateTime(),
                                                    item.getDriverTruckId(),
													item.getDriverMobile(),
													item.getDriverName(),
                                                    "",
													"", "", "", "", "",
													"", "", false, "", "", "",
													"", item.getPlateNo(), ""));
						} else {
							mActivity
									.startActivityWithData(
											V3_DriverLocationDetailActivity.class,
											new V3_DriverLocationDetailExtra(
													item.getCityDetail(),
													item.getLongitude(),
													item.getLatitude(),
													item.getUpdateTime(),
                                                    item.getDriverTruckId(),
													item.getDriverMobile(),
													item.getDriverName(),
                                                    "",
													"", "", "", "", "",
													"", "", false, "", "", "",
													"", "", ""));
						}
					}
				});

				// 点击拨打电话
				ImageView iv_phone = findImageViewById(convertView, R.id.iv_phone);
				// The tag and the listener are set in the same bind, so the comparison in onClick
				// matches the id of the item captured here.
				iv_phone.setTag(item.getDriverTruckId());
				iv_phone.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (v.getTag().equals(item.getDriverTruckId())) {
							// Passes the activity and the driver's mobile number to
							// CommonUtils.showCallPhoneConfirmDialog2.
							CommonUtils.showCallPhoneConfirmDialog2(mActivity,
									null, item.getDriverMobile());
						}
					}
				});

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
