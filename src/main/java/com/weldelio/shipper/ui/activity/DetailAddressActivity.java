/*
 * Shows a map-based address picker. The caller passes the region, the last address and the
 * coordinates as extras, and onCreate centres the DetailAddressView on them. The button closes the
 * screen and returns the chosen district, address and coordinates as an OK result. The map view is
 * destroyed together with the activity.
 */
package com.weldelio.shipper.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.utils.Logger;
import com.weldelio.shipper.R;
import com.weldelio.shipper.ui.widget.DetailAddressView;

public class DetailAddressActivity extends Activity {
    private DetailAddressView customView;

    EditText etAddress;

    private String district;

    private String cityName;

    private String shortCityName;

    private String lastAddress;

    private String latitude;

    private String longitude;

    private AreaInfo mDepart;
    private LinearLayout llContent;
    private boolean isUpdata;

    private String fullCityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_activity_detailaddressview);
        customView = (DetailAddressView) this.findViewById(R.id.cunstom_view);
        etAddress = (EditText) this.findViewById(R.id.ed_address);
        TextView tvCity = (TextView) this.findViewById(R.id.tv_city);
        TextView tvCancel = (TextView) this.findViewById(R.id.tv_ok_cancel);
        llContent = (LinearLayout) findViewById(R.id.ll_content);


        Intent intent = getIntent();
        // Each missing extra yields null, and that null is passed to moveMap unchanged.
        mDepart = (AreaInfo) intent.getSerializableExtra("depart");
        latitude = (String) intent.getSerializableExtra("latitude");
        longitude = (String) intent.getSerializableExtra("longitude");
        lastAddress = (String) intent.getSerializableExtra("lastAddress");
        cityName = (String) intent.getSerializableExtra("cityName");


        // Without a depart area, the second-level name serves as both the displayed and the short
        // city name. The district flag is true and the third-level name is used as the district.
        if (mDepart == null) {
            customView.moveMap(intent.getStringExtra("secondCityName"), true, intent.getStringExtra("thirdCityName"),
                    intent.getStringExtra("secondCityName"),  latitude, longitude, lastAddress, cityName);
            tvCity.setText(intent.getStringExtra("secondCityName"));
        } else {
            fullCityName = mDepart.getSecondLevel().getCityFullName();
            shortCityName = mDepart.getSecondLevel().getCityName();
            tvCity.setText(fullCityName);
            // With no third level, moveMap receives a false district flag and an empty district
            // string.
            if (mDepart.getThirdLevel() == null)  // 没有区县
            {
                customView.moveMap(fullCityName, false,
                        "", shortCityName,  latitude, longitude, lastAddress, cityName);
            } else {
                district = mDepart.getThirdLevel().getCityFullName();
                customView.moveMap(fullCityName, true,
                        district, shortCityName, latitude, longitude, lastAddress, cityName);
            }
        }


        // This button saves rather than discards: close() always returns RESULT_OK with the map's
        // current selection.
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Logger.i("oye",  "btn close");
                close();

            }
        });

    }


    public void close() {  // 保存并且进行关闭当前界面
        Intent intent = new Intent();
        String district = customView.getDistrictName();
        intent.putExtra("district", district);//地址
        intent.putExtra("lastAddress", customView.getLastAddress());//地址

        Logger.i("oye", "    customView.getLastAddress()  == "+customView.getLastAddress());
        // Coordinates are returned as strings by concatenation, so 31.23 becomes "31.23" and the
        // caller must parse them back.
        intent.putExtra("latitude", customView.getCityLatLng().latitude + "");//经纬度
        intent.putExtra("longitude", customView.getCityLatLng().longitude + "");//经纬度
        setResult(Activity.RESULT_OK, intent);//设置处理结果，告诉调用者处理成功
        finish();
    }

    //退出当前的Activity
    @Override
    protected void onDestroy() {
        super.onDestroy();

        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理

        if (customView != null && customView.getMapView() != null) {
            // Frees the map view's resources. The null checks skip this when the view or its map
            // is absent.
            customView.getMapView().onDestroy();
        }


    }


}
