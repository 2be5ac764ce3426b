/*
 * Shows today's weather and up to three weather index entries for a city, under its own title row
 * with a back button and a city picker. initRequests fetches the current city's weather through
 * WeatherLogic, and the reply arrives as a GetWeatherDetailEvent. showDetail then fills the views
 * from the first forecast entry. Picking a city raises an AreaSelectedEvent, which fetches again
 * only when that city's weather id differs from mCurrWeatherId. The content block stays hidden
 * until a reply has city info, forecast info and at least one forecast entry.
 */
package com.weldelio.common.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.WeatherLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.WeatherCityInfo;
import com.weldelio.common.model.WeatherForecast;
import com.weldelio.common.model.WeatherForecastDetailInfo;
import com.weldelio.common.model.WeatherForecastInfo;
import com.weldelio.common.model.WeatherIndex;
import com.weldelio.common.model.WeatherIndexDetail;
import com.weldelio.common.model.event.AreaSelectedEvent;
import com.weldelio.common.model.event.GetWeatherDetailEvent;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;

@SuppressLint("ResourceAsColor")
public class V3_WeatherActivity extends AutoOptionsSlidingActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_weather;
    }

    /**
     * Views of the layout's own title row, used in place of the hidden TitleBar.
     */
    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;

    private LinearLayout llContent;
    private TextView tvTemperature;
    private TextView tvWeather;
    private TextView tvWindDirection;
    private TextView tvWindPower;
    private TextView tvNightWindDirection;
    private TextView tvNightWindPower;
    private TextView tvSunriseSunset;
    private TextView tvIndex1;
    private TextView tvIndex1Detail;
    private TextView tvIndex2;
    private TextView tvIndex2Detail;
    private TextView tvIndex3;
    private TextView tvIndex3Detail;

    private WeatherLogic mWeatherLogic;

    /**
     * City last chosen in the picker; null until one is chosen. Once set, showDetail takes the
     * title from it.
     */
    private CityItem mSelectedCityItem;

    /**
     * Weather id of the last request, compared in the area handler so the same id is not fetched
     * twice.
     */
    private String mCurrWeatherId;
    

    @Override
    protected void initTitleBar() {
        hideTitleBar();
        iv_back= (ImageView) findViewById(R.id.iv_back);
        tv_title= (TextView) findViewById(R.id.tv_title);
        tv_right= (TextView) findViewById(R.id.tv_right);

        iv_back.setOnClickListener(mTitleBarClickListener);
        tv_right.setOnClickListener(mTitleBarClickListener);
        
        
    }
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On API 19 and up the status and navigation bars become translucent; the 50-pixel top
		// padding pushes the content block down. llContent must already be assigned at this point.
		if (android.os.Build.VERSION.SDK_INT >= 19) {
			// 状态透明
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			llContent.setPadding(0, 50, 0, 0);
		}
	}

    @Override
    protected void initData() {
        mWeatherLogic = new WeatherLogic(this);
        // The title starts as the current city's name, before any weather arrives.
        tv_title.setText(AreaDataDict.getCurrCityName());
    }

    @Override
    protected void initViews() {
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        tvTemperature = (TextView) findViewById(R.id.tv_temperature);
        tvWeather = (TextView) findViewById(R.id.tv_weather);
        tvWindDirection = (TextView) findViewById(R.id.tv_wind_direction);
        tvWindPower = (TextView) findViewById(R.id.tv_wind_power);
        tvNightWindDirection = (TextView) findViewById(R.id.tv_night_wind_direction);
        tvNightWindPower = (TextView) findViewById(R.id.tv_night_wind_power);
        tvSunriseSunset = (TextView) findViewById(R.id.tv_sunrise_sunset);
        tvIndex1 = (TextView) findViewById(R.id.tv_index1);
        tvIndex1Detail = (TextView) findViewById(R.id.tv_index1_detail);
        tvIndex2 = (TextView) findViewById(R.id.tv_index2);
        tvIndex2Detail = (TextView) findViewById(R.id.tv_index2_detail);
        tvIndex3 = (TextView) findViewById(R.id.tv_index3);
        tvIndex3Detail = (TextView) findViewById(R.id.tv_index3_detail);

        // Stays hidden until showDetail receives complete data.
        llContent.setVisibility(View.GONE);
    }

    @Override
    protected void initRequests() {
        mCurrWeatherId = AreaDataDict.getCurrWeatherId();
        Logger.i("===CCC===","getCurrWeatherId:"+mCurrWeatherId);
        mWeatherLogic.getWeatherDetail(mCurrWeatherId);
        
    }

    private View.OnClickListener mTitleBarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == com.weldelio.common.R.id.iv_back) {
                onBackPressed();

            } else if (id == R.id.tv_right) {
                // Third-level areas are turned off before the picker opens, anchored to the
                // content block.
                setIsThirdLevelAllowed(false);

                showCitySelectPopWindow(llContent, false, false, false);
            }
        }
    };

    private void showDetail(WeatherForecast weatherForecast, WeatherIndex weatherIndex) {

        // Cuts the name at the first "市", so "X市" becomes "X"; names without it are used as they
        // are. Until a city is picked, the title from initData stays.
        if (mSelectedCityItem != null) {
            if (mSelectedCityItem.getCityName().contains("市")) {
                tv_title.setText(mSelectedCityItem.getCityName().split("市")[0]);
            } else {
                tv_title.setText(mSelectedCityItem.getCityName());
            }
        }
        WeatherCityInfo weatherCityInfo = weatherForecast.getC();
        WeatherForecastInfo weatherForecastInfo = weatherForecast.getF();
        ArrayList<WeatherForecastDetailInfo> weatherForecastDetailInfos = null;
        if (weatherForecastInfo != null) {
            weatherForecastDetailInfos = weatherForecastInfo.getF1();
        }
        // All three parts are required; otherwise nothing changes on screen and no message is
        // shown.
        if (weatherCityInfo != null && weatherForecastInfo != null && !ListUtils.isEmpty(weatherForecastDetailInfos)) {

            llContent.setVisibility(View.VISIBLE);

            WeatherForecastDetailInfo weatherForecastDetailInfo = weatherForecastDetailInfos.get(0);

            mWeatherLogic.displayTemperature(tvTemperature, weatherForecastDetailInfo);
            mWeatherLogic.displayWeatherPhenomenon(tvWeather, weatherForecastDetailInfo);
            mWeatherLogic.displayWindDirection(tvWindDirection, tvWindPower, weatherForecastDetailInfo);
            // The night wind views are filled by displayWindPower from the same forecast entry.
            mWeatherLogic.displayWindPower(tvNightWindDirection, tvNightWindPower, weatherForecastDetailInfo);
            mWeatherLogic.displaySunriseSunset(tvSunriseSunset, weatherForecastDetailInfo);

            ArrayList<WeatherIndexDetail> weatherIndexDetails = weatherIndex.getI();

            // Index views are filled in order; the second and third need a long enough list and a
            // non-null entry. Views without an entry keep their previous text.
            if (!ListUtils.isEmpty(weatherIndexDetails)) {
                mWeatherLogic.displayIndex(tvIndex1, tvIndex1Detail, weatherIndexDetails.get(0));
                if(weatherIndexDetails.size() > 1 && weatherIndexDetails.get(1)!=null){
                    mWeatherLogic.displayIndex(tvIndex2, tvIndex2Detail, weatherIndexDetails.get(1));
                }
                if(weatherIndexDetails.size() > 2 && weatherIndexDetails.get(2)!=null){
                    mWeatherLogic.displayIndex(tvIndex3, tvIndex3Detail, weatherIndexDetails.get(2));
                }
                Logger.i("MyLog","forecastDetailInfo=="+weatherForecastDetailInfo.toString()+"====="+weatherForecastInfo.getF1().toString());
                
            }

        }

    }

    /**
     * Both forecast and index must be present: a success with either one missing shows the same
     * failure toast as a failed request.
     */
    public void onEventMainThread(GetWeatherDetailEvent event) {
        if (event.isSuccess()) {
            WeatherForecast weatherForecast = event.getWeatherForecast();
            WeatherIndex weatherIndex = event.getWeatherIndex();

            if (weatherForecast != null && weatherIndex != null) {
                showDetail(weatherForecast, weatherIndex);
            } else {
                Toaster.showLongToast(R.string.toast_get_weather_failure);
            }
        } else {
            Toaster.showLongToast(R.string.toast_get_weather_failure);
        }
    }

    /**
     * An empty weather id shows the failure toast, and the same id as the current one is ignored.
     * Otherwise the id is recorded before the request, so picking the same city again does not
     * fetch twice.
     */
    public void onEventMainThread(AreaSelectedEvent event) {
        AreaInfo mAreaInfo = event.getAreaInfo();
        if (mAreaInfo != null) {
            String mCityId = mAreaInfo.getLastCityId();
            mSelectedCityItem = AreaDataDict.getCityItemByCityId(mCityId);
            String mWeatherId = mSelectedCityItem.getWeatherId();
            if (StringUtils.isEmpty(mWeatherId)) {
                Toaster.showLongToast(R.string.toast_get_weather_failure);

            } else {
                if (!mWeatherId.equals(mCurrWeatherId)) {
                    mCurrWeatherId = mWeatherId;
                    mWeatherLogic.getWeatherDetail(mWeatherId);
                    Logger.d("CCC","mCurrWeatherId:"+mCurrWeatherId);
                }
            }
        }

    }

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

}
