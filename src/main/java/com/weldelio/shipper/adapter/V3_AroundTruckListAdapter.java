/*
 * Binds each row of the home screen's truck-source list and wires that row's click handlers. A row
 * shows the truck photo, the plate and its colour, the type, length, driver name, count, location
 * and route. Every handler captures the row's item, so a click acts on the data bound with it.
 * "Take order" goes to the onItemBtnClickListener passed in, and the familiar-truck add or remove
 * request goes through TruckSourcelistLogic with the row position. The detail and location screens
 * open through the host activity, which the constructor casts to V3_MainActivity.
 */
package com.weldelio.shipper.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.common.App;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.TruckSourcelistLogic;
import com.weldelio.shipper.model.V3_TruckSourceListInfo;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;
import com.weldelio.shipper.model.extra.V3_ShipperTruckDetailExtra;
import com.weldelio.shipper.ui.activity.V3_DriverLocationDetailActivity;
import com.weldelio.shipper.ui.activity.V3_MainActivity;
import com.weldelio.shipper.ui.activity.V3_ShipperTruckDetailActivity;

import java.util.List;

/**
 * 首页
 * 车源列表Item 适配器
 */
public class V3_AroundTruckListAdapter extends AbsListViewAdapter<V3_TruckSourceListInfo> {

    /**
     * Built from the adapter's context, it sends the familiar-truck update for a row, tagged with
     * the row position and the "V3_AroundTruckList" source string.
     */
    private TruckSourcelistLogic mLogic;
    private V3_MainActivity mActivity;
    /**
     * Shared by all rows and holds the most recently shown delete confirmation, so that its button
     * callbacks can hide it with toggleShow.
     */
    private AutoDialog deleteDialog;
    private onItemBtnClickListener mListener;

    public V3_AroundTruckListAdapter(Context context, int resId, Activity activity, onItemBtnClickListener listener) {
        super(context, resId);
        // The cast throws ClassCastException for any other Activity, because the click handlers
        // need V3_MainActivity's startActivityWithData.
        mActivity = (V3_MainActivity) activity;
        mLogic = new TruckSourcelistLogic(context);
        mListener = listener;
    }

    /**
     * Adds the new items after the existing ones instead of replacing them, so successive pages
     * accumulate, then refreshes the list.
     */
    public void appendData(List<V3_TruckSourceListInfo> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, final V3_TruckSourceListInfo item) {
        if (item != null) {
            /** 车头下面的图标 */
            ImageView carImage = findImageViewById(convertView, R.id.iv_car);
            // The remote photo loads only when both its URL and key are present; otherwise the
            // default drawable is set, which also replaces any photo left in a recycled row.
            if (!StringUtils.isEmpty(item.getTruckPhotoUrl()) && !StringUtils.isEmpty(item.getTruckPhotoKey())) {
                UILController.displayImage(item.getTruckPhotoUrl()
                        , carImage
                        , item.getTruckPhotoKey()
                        , UILController.getAvatarUILOptions());
            } else {
                carImage.setImageResource(R.drawable.v3_trucksource_default);
            }

            /**车牌样式*/
            TextView tvPlateNo = findTextViewById(convertView, R.id.tv_plateNo);
            // All three plate parts must be non-empty; they join as part1+part2, a space, then
            // part3 (e.g. "X","Y","123" gives "XY 123"). Otherwise the text is cleared so a
            // recycled view does not keep an old plate.
            if (!StringUtils.isEmpty(item.getPlateNo1()) && !StringUtils.isEmpty(item.getPlateNo2()) && !StringUtils.isEmpty(item.getPlateNo3())) {
                tvPlateNo.setText(item.getPlateNo1() + item.getPlateNo2() + " " + item.getPlateNo3());
            } else {
                tvPlateNo.setText("");
            }

            /**车牌颜色--2 黄，其余 蓝*/
            if (!StringUtils.isEmpty(item.getPlateColor()) && item.getPlateColor().equals("2")) {
                tvPlateNo.setBackgroundResource(R.drawable.v3_carnumbe_yellow);
            } else {
                tvPlateNo.setBackgroundResource(R.drawable.v3_carnumbe_blue);
            }

            /** 车型 */
            if (StringUtils.isNotBlank(item.getTruckTypeName()))
                setTextViewText(convertView, R.id.tv_truck_type, item.getTruckTypeName());
             else
                setTextViewText(convertView, R.id.tv_truck_type, "");

            /** 车长 */
            if (StringUtils.isNotBlank(item.getTruckLengthName()))
                setTextViewText(convertView, R.id.tv_truck_length, item.getTruckLengthName());
            else
                setTextViewText(convertView, R.id.tv_truck_length,"");

            /** 名称 */
            if (!StringUtils.isEmpty(item.getName()))
                setTextViewText(convertView, R.id.tv_name, item.getName());
            else
                setTextViewText(convertView, R.id.tv_name,"");

            /** 司机数量 */
            if (!StringUtils.isEmpty(item.getDriverCount()))
                setTextViewText(convertView, R.id.tv_count, item.getDriverCount());
            else
                setTextViewText(convertView, R.id.tv_count, 0);

            /** 到了哪里*/
            final ImageView iv_location= findImageViewById(convertView, R.id.iv_location);
            // An empty address shows the fixed "无位置信息" text instead of a blank.
            if (!StringUtils.isEmpty(item.getAddress()))
                setTextViewText(convertView, R.id.tv_location, item.getAddress());
            else
                setTextViewText(convertView, R.id.tv_location,"无位置信息");
            if (!StringUtils.isEmpty(item.getBusinessLine())){
                setTextViewText(convertView, R.id.tv_toLocationinfo, item.getBusinessLine());
            }else {
                setTextViewText(convertView, R.id.tv_toLocationinfo,"");
            }

            /**添加/删除熟车*/
            final TextView tv_deletecar = findTextViewById(convertView, R.id.tv_deletecar);
            // Only the value "1" gives the delete label; "0", empty or any other value gives the
            // add label. The same label is stored as the view's tag, which the click handler below
            // reads to choose its action.
            String isFamiliarTruck = item.getIsFamiliarTruck();
            if (StringUtils.isEmpty(isFamiliarTruck)) {
                tv_deletecar.setText("添加熟车");
                tv_deletecar.setTag("添加熟车");
            }else {
                if (isFamiliarTruck.equals("0")) {
                    tv_deletecar.setText("添加熟车");
                    tv_deletecar.setTag("添加熟车");
                } else if (isFamiliarTruck.equals("1")) {
                    tv_deletecar.setTag("删除熟车");
                    tv_deletecar.setText("删除熟车");
                } else {
                    tv_deletecar.setTag("添加熟车");
                    tv_deletecar.setText("添加熟车");
                }
            }


            /**
             * 去接单
             * */
            TextView tv_to_order=findTextViewById(convertView,R.id.tv_to_order);
            // The handler first persists the joined plate string through CPersisData, then passes
            // type and length ids joined by a comma (e.g. 3 and 7 give "3,7") with the driver id,
            // mobile, truck id and name.
            tv_to_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 保存当前车牌号
                    CPersisData.setplateNO(item.getPlateNo1() + item.getPlateNo2() + " " + item.getPlateNo3());
                    mListener.onToOrderClick(item.getTruckTypeId()+","+item.getTruckLengthId(),item.getDriverId(),item.getMobile(),item.getDriverTruckId(),item.getName());
                }
            });

            /**
             * 车辆详情
             * */
            RelativeLayout llDetail= (RelativeLayout) convertView.findViewById(R.id.rl_detail);
            llDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the driverTruckId is passed to the truck detail screen; every other
                    // field of the extra is an empty string.
                    mActivity.startActivityWithData(V3_ShipperTruckDetailActivity.class, new V3_ShipperTruckDetailExtra(item.getDriverTruckId(), "", "", "", "", "", "", "","","","","",""));
                }
            });
            /**
             * 点击跳转司机定位详情
             * */
            iv_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The two branches differ only in the plate argument near the end: the joined
                    // plate when all three parts exist, otherwise an empty string.
                    if (!StringUtils.isEmpty(item.getPlateNo1()) && !StringUtils.isEmpty(item.getPlateNo2()) && !StringUtils.isEmpty(item.getPlateNo3())) {
                        mActivity.startActivityWithData(V3_DriverLocationDetailActivity.class,new V3_DriverLocationDetailExtra(
                                item.getAddress(),
                                item.getLongitude(),
                                item.getLatitude(),
                                item.getUpdateTime(),
                                item.getDriverTruckId(),
                                item.getMobile(),
                                item.getName(),
                                "","","","","","","","",
                                false,"","","","",item.getPlateNo1()+item.getPlateNo2()+" "+item.getPlateNo3(),""));
                    }else {
                        mActivity.startActivityWithData(V3_DriverLocationDetailActivity.class,new V3_DriverLocationDetailExtra(
                                item.getAddress(), //定位地址
                                item.getLongitude(), //经度
                                item.getLatitude(), //纬度
                                item.getUpdateTime(), //时间
                                item.getDriverTruckId(), //TruckID
                                item.getMobile(), //电话
                                item.getName(), //司机名
                                "","","","","","","","",
                                false,
                                "","","","","",""));
                    }
                }
            });
            /** 打电话 */
            ImageView iv_phone = findImageViewById(convertView, R.id.iv_phone);
            // The tag is reset on every bind, so a recycled view carries the current row's truck
            // id; the click compares it with the captured item before offering the call
            // confirmation for that driver's mobile.
            iv_phone.setTag(item.getDriverTruckId());
            iv_phone.setOnClickListener(new View.OnClickListener() {//打电话
                @Override
                public void onClick(View v) {
                    if (v.getTag().equals(item.getDriverTruckId())) {
                        CommonUtils.showCallPhoneConfirmDialog2(mActivity, null, item.getMobile());// 打电话
                    }
                }
            });
            // The tag is read once at bind time, so the click action follows the label set above.
            // It changes only when the row is bound again, not when the request itself returns.
            final String tag = (String) tv_deletecar.getTag();
            tv_deletecar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tag.equals("删除熟车")) {
                        // Removal needs confirmation: the right button sends the update with this
                        // row's truck id and position and then hides the dialog, while the left
                        // button only hides it.
                        deleteDialog = CommonUtils.showBothConfirmDialog(mActivity, null, "一旦删除后将在熟车列表中消失\n是否删除？", new AutoDialog.OnBothConfirmListener() {
                            @Override
                            public void onRightClick() {
                                mLogic.sendRequestupdateFamiliarTruck(item.getDriverTruckId(), position, "V3_AroundTruckList");
                                deleteDialog.toggleShow();
                            }

                            @Override
                            public void onLeftClick() {
                                deleteDialog.toggleShow();
                            }
                        });
                        // When the current user is not a driver, the confirm button is recoloured
                        // with the shipper colour.
                        if (!CMemoryData.isDriver()) {
                            deleteDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
                        }
                    } else if (tag.equals("添加熟车")) {
                        // Adding sends the same update call as removal, immediately and without a
                        // dialog.
                        mLogic.sendRequestupdateFamiliarTruck(item.getDriverTruckId(), position, "V3_AroundTruckList");
                    }
                }
            });
        }
    }


    /**
     * Implemented by the host screen; onToOrderClick receives the "typeId,lengthId" string, driver
     * id, mobile, truck id and driver name, in that order.
     */
    public interface onItemBtnClickListener{
        void onToOrderClick(String typeAndLength,String driveId,String mobile,String truckId,String name);
    }
}
