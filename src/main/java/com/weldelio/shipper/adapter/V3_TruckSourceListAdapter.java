/*
 * Lists truck sources. Each row shows a truck photo, a plate number on a coloured background,
 * truck type and length, the driver's name and count, the address and the business line. Four row
 * actions are wired to the listener given in the constructor: look up location, call, add or
 * remove a familiar truck, and order directly. designView fills the display fields and then calls
 * processContent, which sets up the action buttons. Each click gets its data from a view tag, the
 * captured item, or the row position looked up in mDataList.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.V3_TruckSourceListInfo;

import java.util.HashMap;
import java.util.List;

public class V3_TruckSourceListAdapter extends AbsListViewAdapter<V3_TruckSourceListInfo> {
    Context context;
    /**
     * Must be non-null before any row button is tapped, because every click handler calls it
     * directly.
     */
    private onItemBtnClickListener mListener;

    public V3_TruckSourceListAdapter(Context context, int resId, onItemBtnClickListener listener) {
        super(context, resId);
        this.context = context;
        mListener = listener;
    }

    /**
     * Adds the new rows after the existing ones and redraws the list.
     */
    public void appendData(List<V3_TruckSourceListInfo> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    // 用来处理ListView中Button的点击事件
    public interface onItemBtnClickListener {
        /**
         * buttonText is the button's current label, which lets the receiver tell an add from a
         * remove.
         */
        void onDeleteClick(String driverTruckId, String buttonText, int position);

        /**
         * conact holds the keys "name" and "mobile". Each value is an empty string when the item's
         * value is null.
         */
        void onClickCall(HashMap<String, String> conact);

        /**
         * truckTypeAndLength is the type id and the length id joined by a comma, for example
         * "3,7".
         */
        void onToOrderClick(String truckTypeAndLength, String driverId, String mobile, String driverTruckId, String driverName);

        /**
         * Receives the whole item that was bound to the tapped location icon.
         */
        void onLookLocationClick(V3_TruckSourceListInfo truckSourceListInfo);

    }


    @Override
    public void designView(final int position, View convertView, final V3_TruckSourceListInfo item) {
        if (item != null) {
            ImageView carImage = findImageViewById(convertView, R.id.iv_car);

            // Without both a photo URL and a photo key, the default drawable is set as the
            // background. Otherwise the file named by the key under
            // PathHelper.externalMD5Pictures() is shown from disk when it exists. Only when that
            // file is missing is UILController given the URL and key.
            if (StringUtils.isBlank(item.getTruckPhotoUrl()) || StringUtils.isBlank(item.getTruckPhotoKey())) {
                carImage.setBackgroundResource(R.drawable.v3_trucksource_default);
            } else {
                String filePath = PathHelper.externalMD5Pictures() + "/" + item.getTruckPhotoKey();
                if (FileUtils.isFileExist(filePath)) {
                    ImageLoader.getInstance().displayImage("file:///" + filePath, carImage, UILController.geTruckSourceUILOption());
                } else {
                    UILController.displayImage(item.getTruckPhotoUrl(), carImage,
                            item.getTruckPhotoKey(), UILController.geTruckSourceUILOption());
                }
            }

            // The plate reads part one plus part two, a space, then part three. For example, parts
            // A, B and C give "AB C". Any null part blanks the text.
            if (item.getPlateNo1() == null || item.getPlateNo2() == null || item.getPlateNo3() == null) {
                setTextViewText(convertView, R.id.tv_plateNo, "");
            } else {
                setTextViewText(convertView, R.id.tv_plateNo,
                        item.getPlateNo1() + item.getPlateNo2() + " " + item.getPlateNo3());
            }
            // Colour code "1" gives the blue plate background and "2" the yellow one. Any other
            // value leaves the background as it is.
            if (item.getPlateColor() != null) {
                TextView tv_plateNo = findTextViewById(convertView, R.id.tv_plateNo);
                if (item.getPlateColor().equals("1")) {
                    tv_plateNo.setBackgroundResource(R.drawable.v3_carnumbe_blue);
                } else if (item.getPlateColor().equals("2")) {
                    tv_plateNo.setBackgroundResource(R.drawable.v3_carnumbe_yellow);
                }

            }
            if (StringUtils.isNotBlank(item.getTruckTypeName())) {
                setTextViewText(convertView, R.id.tv_truck_type, item.getTruckTypeName());
            } else {
                setTextViewText(convertView, R.id.tv_truck_type, "");
            }
            if (StringUtils.isNotBlank(item.getTruckLengthName())) {
                setTextViewText(convertView, R.id.tv_truck_length, item.getTruckLengthName());
            } else {
                setTextViewText(convertView, R.id.tv_truck_length, "");
            }
            if (item.getName() == null) {
                setTextViewText(convertView, R.id.tv_name, "");
            } else {
                setTextViewText(convertView, R.id.tv_name, item.getName());
            }
            // An empty driver count shows the number 0.
            if (StringUtils.isEmpty(item.getDriverCount())) {
                setTextViewText(convertView, R.id.tv_count, 0);
            } else {
                setTextViewText(convertView, R.id.tv_count, item.getDriverCount());
            }
            // The item is stored as the icon's tag so the click handler gets the row it was last
            // bound to. With no address, the icon is disabled and the text shows the no-location
            // label.
            final ImageView iv_location = findImageViewById(convertView, R.id.iv_location);
            iv_location.setTag(item);
            if (StringUtils.isEmpty(item.getAddress())) {
                setTextViewText(convertView, R.id.tv_location, "无位置信息");
                iv_location.setEnabled(false);
            } else {
                iv_location.setEnabled(true);
                setTextViewText(convertView, R.id.tv_location, item.getAddress());
            }
            iv_location.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View
                                                                           v) {
                                                   V3_TruckSourceListInfo tagitem = (V3_TruckSourceListInfo) v.getTag();
                                                   mListener.onLookLocationClick(tagitem);
                                               }
                                           }
            );

            // A null business line shows as empty text.
            if (item.getBusinessLine() != null) {
                setTextViewText(convertView, R.id.tv_toLocationinfo, item.getBusinessLine());
            } else {
                setTextViewText(convertView, R.id.tv_toLocationinfo, "");
            }

            // Runs after the display fields are filled and sets up the four row buttons.
            processContent(position, convertView, item);
        }
    }


    /**
     * Labels the familiar-truck button and attaches the call, familiar-truck and order click
     * handlers for one row.
     */
    private void processContent(final int position, View convertView, final V3_TruckSourceListInfo item) {

        //添加/删除熟车
        final TextView tv_deletecar = findTextViewById(convertView, R.id.tv_deletecar);
        // Only "1" labels the button as remove. Null, "0" and every other value label it as add.
        // That label is later passed to onDeleteClick.
        String isFamiliarTruck = item.getIsFamiliarTruck();
        if (isFamiliarTruck == null) {
            tv_deletecar.setText("添加熟车");
        } else if (isFamiliarTruck.equals("0")) {
            tv_deletecar.setText("添加熟车");
        } else if (isFamiliarTruck.equals("1")) {
            tv_deletecar.setText("删除熟车");
        } else {
            tv_deletecar.setText("添加熟车");
        }

        //调用司机
        final ImageView iv_phone = findImageViewById(convertView, R.id.iv_phone);
        // A new map is built on each bind and set as the phone icon's tag. Each click therefore
        // reports the name and mobile of the row last bound to that view.
        HashMap<String, String> map = new HashMap<String, String>();
        String name = "";
        String mobile = "";
        if (item.getName() != null) {
            name = item.getName();
        }
        if (item.getMobile() != null) {
            mobile = item.getMobile();
        }
        map.put("name", name);
        map.put("mobile", mobile);

        iv_phone.setTag(map);
        iv_phone.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        HashMap<String,String> mobile = (HashMap<String,String>) v.getTag();
                                        Logger.i("TTT","mobile = " + mobile);
                                            mListener.onClickCall(mobile);
                                        }
                                    }

        );
        tv_deletecar.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Log.d("TTT", "position = " + position);
                                                // Reads driverTruckId from mDataList at the captured
                                                // position when clicked, and sends it with the
                                                // button's current label.
                                                mListener.onDeleteClick(mDataList.get(position).getDriverTruckId(), tv_deletecar.getText().toString(), position);
                                            }
                                        }

        );

        //直接下单
        final TextView tv_to_order = findTextViewById(convertView, R.id.tv_to_order);
        // The tag holds the type id and the length id joined by a comma, and the click handler
        // passes it on as-is.
        tv_to_order.setTag(item.getTruckTypeId() + "," + item.getTruckLengthId());
        tv_to_order.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               String truckTypeAndLength = (String) v.getTag();
                                               // The plate is saved through CPersisData.setplateNO
                                               // before the listener is told. It is built as part
                                               // one plus part two, a space, then part three.
                                               CPersisData.setplateNO(item.getPlateNo1() + item.getPlateNo2() + " " + item.getPlateNo3());
                                               mListener.onToOrderClick(truckTypeAndLength, item.getDriverId(), item.getMobile(), item.getDriverTruckId(), item.getName());
                                           }
                                       }
        );
    }
}
