/*
 * Fetches a forecast and a life index for one area through two independent WeatherRequest calls,
 * and merges them into one GetWeatherDetailEvent. getWeatherDetail clears three flags, then starts
 * both requests. Each success stores its parsed model in a field and calls checkAllSuccess; only
 * the call that finds both flags set posts the success event with both models. The first failure
 * posts a failure event, and eitherFailure suppresses any later one. The display methods are
 * separate helpers that turn forecast or index detail objects into TextView text and hide views
 * whose data is missing.
 */
package com.weldelio.common.logic;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.weldelio.common.R;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.WeatherForecast;
import com.weldelio.common.model.WeatherForecastDetailInfo;
import com.weldelio.common.model.WeatherIndex;
import com.weldelio.common.model.WeatherIndexDetail;
import com.weldelio.common.model.WeatherPhenomenonData;
import com.weldelio.common.model.WeatherWindDirectionData;
import com.weldelio.common.model.WeatherWindPowerData;
import com.weldelio.common.model.event.GetWeatherDetailEvent;
import com.weldelio.common.net.request.WeatherRequest;
import com.weldelio.common.utils.ArrayUtils;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;

import org.apache.http.Header;

/**
 * 天气相关
 */
public class WeatherLogic extends BaseLogic {


    /**
     * Appended after every temperature value built in displayTemperature.
     */
    public static final String TEMPERATURE_UNIT = "℃";
    /**
     * Joins the two temperatures in displayTemperature, and the sunrise and sunset times in
     * displaySunriseSunset.
     */
    public static final String TEMPERATURE_DIVIDER = "-";
    /**
     * Escaped because String.split takes a regular expression. "06:10|18:30" splits into "06:10"
     * and "18:30", whereas a bare "|" would split between every character.
     */
    public static final String SUNRISE_SUNSET_SPLIT = "\\|";

    /**
     * The latest parsed models. Whichever success callback completes the pair reads both fields,
     * including the one stored earlier by the other callback.
     */
    private WeatherForecast mWeatherForecast;
    private WeatherIndex mWeatherIndex;

    /**
     * Set by the two request callbacks and cleared when a new detail request starts. A success
     * event needs both success flags, and eitherFailure lets only the first failure post.
     */
    private boolean isForecastSuccess;
    private boolean isIndexSuccess;
    private boolean eitherFailure;

    /**
     * Tells checkAllSuccess which of the two success flags to set.
     */
    private enum Type {
        FORECAST, INDEX
    }

    public WeatherLogic(Context context) {
        super(context,true);
    }

    /**
     * 获取天气的详情
     */
    public void getWeatherDetail(String areaid) {
        // One progress indicator covers both requests. It is dismissed by the success that
        // completes the pair, or by the first failure.
        showOriginalProgress();
        // Cleared before either request starts, so flags left by an earlier call cannot complete
        // or block this one. Calling getWeatherForecast or getWeatherIndex directly skips this
        // reset.
        isForecastSuccess = false;
        isIndexSuccess = false;
        eitherFailure = false;
        getWeatherForecast(areaid);
        getWeatherIndex(areaid);
    }

    /**
     * 获取天气预测信息
     *
     * @param areaid
     */
    public void getWeatherForecast(String areaid) {
        WeatherRequest weatherRequest = new WeatherRequest(mContext);
        // Same request class as getWeatherIndex; only the first argument, "forecast_f" versus
        // "index_f", differs.
        weatherRequest.setParams("forecast_f", areaid);
        weatherRequest.request(new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                mWeatherForecast = new Gson().fromJson(responseString, WeatherForecast.class);
                Logger.i("CCC","mWeatherForecast: " + mWeatherForecast);

                // Posts only when the index response has already arrived. Otherwise this result
                // waits in mWeatherForecast for the index callback to post it.
                if (checkAllSuccess(Type.FORECAST)) {
                    dismissOriginalProgress();
                    postEvent(new GetWeatherDetailEvent(true, mWeatherForecast, mWeatherIndex));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.i("CCC", "===onFailure====");
                // With both requests failing, only the first to arrive posts. If one request fails
                // and the other succeeds, the failure event is the only one posted, because
                // checkAllSuccess never sees both flags.
                if (!eitherFailure) {
                    eitherFailure = true;
                    dismissOriginalProgress();
                    postEvent(new GetWeatherDetailEvent(false));
                }

            }
        });
    }

    /**
     * 获取生活指数信息
     */
    public void getWeatherIndex(String areaid) {
        WeatherRequest weatherRequest = new WeatherRequest(mContext);
        weatherRequest.setParams("index_f", areaid);
        weatherRequest.request(new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                mWeatherIndex = new Gson().fromJson(responseString, WeatherIndex.class);

                // Mirrors the forecast callback: it posts only if the forecast already succeeded.
                if (checkAllSuccess(Type.INDEX)) {
                    dismissOriginalProgress();
                    postEvent(new GetWeatherDetailEvent(true, mWeatherForecast, mWeatherIndex));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (!eitherFailure) {
                    eitherFailure = true;
                    dismissOriginalProgress();
                    postEvent(new GetWeatherDetailEvent(false));
                }
            }
        });
    }

    /**
     * 检测是否全部接口都请求成功
     *
     * @param type
     * @return
     */
    public synchronized boolean checkAllSuccess(Type type) {
        // Synchronized so that setting a flag and reading both happen as one step per call. For
        // example, forecast first: forecast flag set, index flag unset, returns false. Then index:
        // both set, returns true. The flags stay set until the next getWeatherDetail.
        if (type == Type.FORECAST) {
            isForecastSuccess = true;
        } else {
            isIndexSuccess = true;
        }
        return !isForecastSuccess || !isIndexSuccess ? false : true;
    }

    /**
     * 日出日落
     *
     * @param tv                    显示日出日落时间的TextView
     * @param forecastDetailInfo    预测天气基本信息
     */
    public void displaySunriseSunset(TextView tv, WeatherForecastDetailInfo forecastDetailInfo) {
        // Only a value that splits into exactly two parts is shown; any other count leaves tv
        // unchanged. For example, "06:10|18:30" becomes "06:10-18:30" and is then formatted into
        // the local_weather_sunrise_sunset string.
        String[] sunriseSunsetArray = forecastDetailInfo.getFi().split(SUNRISE_SUNSET_SPLIT);
        if (!ArrayUtils.isEmpty(sunriseSunsetArray) && sunriseSunsetArray.length == 2) {
            String sunriseTime = sunriseSunsetArray[0];
            String sunsetTime = sunriseSunsetArray[1];
            
            String sunriseSunsetTime = sunriseTime + TEMPERATURE_DIVIDER + sunsetTime;
            
            sunriseSunsetTime = StringUtils.format(R.string.local_weather_sunrise_sunset, sunriseSunsetTime);
            tv.setText(sunriseSunsetTime);
        }
    }
    
    /**
     * 气温
     * 
     * @param tv                   显示气温的TextView
     * @param forecastDetailInfo   预测天气基本信息
     */
    public void displayTemperature(TextView tv, WeatherForecastDetailInfo forecastDetailInfo) {
        // An empty getFd value hides the view even if getFc has a value. For example, getFd "12"
        // and getFc "20" give "12℃-20℃". getFd "12" with an empty getFc gives "12℃".
        String dayTemperature = forecastDetailInfo.getFc();
        String nightTemperature = forecastDetailInfo.getFd();

        if (StringUtils.isEmpty(nightTemperature)) {
            tv.setVisibility(View.GONE);
        }
        else {
            StringBuilder sBuilder = new StringBuilder();
            if(StringUtils.isEmpty(dayTemperature)) {
                sBuilder.append(nightTemperature + TEMPERATURE_UNIT);
            } else {
                sBuilder.append(nightTemperature + TEMPERATURE_UNIT);
                sBuilder.append(TEMPERATURE_DIVIDER);
                sBuilder.append(dayTemperature + TEMPERATURE_UNIT);
            }

            tv.setText(sBuilder.toString());
        }
    }
    
    /**
     * 天气现象
     * 
     * @param tv 显示天气现象的TextView
     * @param forecastDetailInfo 预测天气基本信息
     */
    public void displayWeatherPhenomenon(TextView tv, WeatherForecastDetailInfo forecastDetailInfo) {
        // Both codes are mapped to text. The getFa result is used unless it maps to empty, in
        // which case the getFb result is shown as is, even if it is also empty.
        String dayWeatherPhenomenon = WeatherPhenomenonData.getWeatherPhenomenon(forecastDetailInfo.getFa());
        String nightWeatherPhenomenon = WeatherPhenomenonData.getWeatherPhenomenon(forecastDetailInfo.getFb());

        String weatherPhenomenon;
        if(StringUtils.isEmpty(dayWeatherPhenomenon)) {
            weatherPhenomenon = nightWeatherPhenomenon;
        } else {
            weatherPhenomenon = dayWeatherPhenomenon;
        }

        tv.setText(weatherPhenomenon);
    }

    /**
     * 夜间天气现象
     *
     * @param tv                 显示夜间天气现象的TextView
     * @param forecastDetailInfo 预测天气基本信息
     */
    public void displayNightWeatherPhenomenon(TextView tv, WeatherForecastDetailInfo forecastDetailInfo) {
        String nightWeatherPhenomenon = WeatherPhenomenonData.getWeatherPhenomenon(forecastDetailInfo.getFb());

        // An empty mapped value hides the view. None of the display methods ever set a view back
        // to visible, so a view hidden once stays hidden on later calls.
        if(StringUtils.isEmpty(nightWeatherPhenomenon)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText("晚间天气：" + nightWeatherPhenomenon);
        }
    }

    /**
     * 风向and风力
     * 白天风向和风力
     * @param tvWindDirection  显示风向的TextView
     * @param tvWindPower      显示风力的TextView
     * @param forecastDetailInfo 预测天气基本信息
     */

    public void displayWindDirection(TextView tvWindDirection, TextView tvWindPower,WeatherForecastDetailInfo forecastDetailInfo) {
            // Both the getFe direction and the getFg power must map to non-empty text. Otherwise
            // both views are hidden together.
            String dayWindDirection = WeatherWindDirectionData.getWindDirection(forecastDetailInfo.getFe());
            String fgWindPower=WeatherWindPowerData.getWindPower(forecastDetailInfo.getFg());

                if(!CheckUtils.isEmpty(dayWindDirection)&&!CheckUtils.isEmpty(fgWindPower)){
                    // The Java literal "\\" puts a single backslash in the label between the two
                    // words.
                    tvWindDirection.setText("白天风向\\风力： " + dayWindDirection);
                    tvWindPower.setText(fgWindPower);
                    Logger.i("MyLog","dayWindDirection=="+dayWindDirection+"fgWindPower==="+fgWindPower);

            }else{
                tvWindDirection.setVisibility(View.GONE);
                tvWindPower.setVisibility(View.GONE);

            }

    }
    /**
     * 风向and风力
     * 夜间风向和风力
     * @param tvNightWindDirection  显示风向的TextView
     * @param tvNightWindPower      显示风力的TextView
     * @param forecastDetailInfo 预测天气基本信息
     */

    public void displayWindPower(TextView tvNightWindDirection, TextView tvNightWindPower,WeatherForecastDetailInfo forecastDetailInfo) {
        // Same rule as displayWindDirection, applied to the getFf and getFh codes: both must be
        // non-empty, or both views are hidden.
        String dayWindDirection = WeatherWindDirectionData.getWindDirection(forecastDetailInfo.getFf());
        String nightWindPower = WeatherWindPowerData.getWindPower(forecastDetailInfo.getFh());


        if(!CheckUtils.isEmpty(dayWindDirection)&&!CheckUtils.isEmpty(nightWindPower)){

            tvNightWindDirection.setText("晚间风向\\风力： " + dayWindDirection);
            tvNightWindPower.setText(nightWindPower);
            Logger.i("MyLog","dayWindDirection=="+dayWindDirection+"nightWindPower==="+nightWindPower);
        }else{
            tvNightWindDirection.setVisibility(View.GONE);
            tvNightWindPower.setVisibility(View.GONE);
        }

    }



    /**
     * 生活指数
     * 
     * @param tv1 tv2 显示生活指数的TextView
     * @param indexDetail 指数基本信息
     */
    public void displayIndex(TextView tv1, TextView tv2, WeatherIndexDetail indexDetail) {
        StringBuilder sBuilder = new StringBuilder();
        // getI2 gives the index name, getI4 the short value, and getI5 the longer description
        // shown in tv2.
        String indexName   = indexDetail.getI2();
        String indexSimplified   = indexDetail.getI4();
        String indexDescription   = indexDetail.getI5();

        // A missing name or short value hides both views, and the description is not looked at.
        if(StringUtils.isEmpty(indexName) || StringUtils.isEmpty(indexSimplified)) {
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
        } else {

            // The literal text "null" hides tv1, but tv1 still receives its text and tv2 is still
            // handled. For example, name "穿衣" with value "null" sets "穿衣：null" on the hidden tv1.
            if(indexSimplified.equals("null")){

                tv1.setVisibility(View.GONE);
            }
            sBuilder.append(indexName);
            sBuilder.append("：");
            sBuilder.append(indexSimplified);
            tv1.setText(sBuilder.toString());
            // An empty description hides only tv2. tv1 keeps the name and value text set above.
            if(StringUtils.isEmpty(indexDescription)){
                tv2.setVisibility(View.GONE);
            }else{
                tv2.setText(indexDescription);

                Logger.i("MyLog","sBuilder==" + sBuilder.toString()+"====="+indexDescription);
            }
        }
    }
}
