/*
 * Fetches nearby trucks for the shipper screens in two forms, a paged list and a map summary, and
 * turns map summary entries into labelled markers. Each request method builds its params object,
 * sends it through CommonRequest, and reports the outcome only by posting events: a success or
 * failure event carrying data or a message. A progress indicator is shown before a request and
 * dismissed in the callbacks; for the list, this happens only when isRefresh is true. Marker
 * building inflates a layout through the Activity kept by the constructor.
 */
package com.weldelio.shipper.logic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.logic.base.GridOptionDialogLogic;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.V3_AroundTrucksMapStatisticalData;
import com.weldelio.shipper.model.event.AroundTrucksMapEvent;
import com.weldelio.shipper.model.event.V3_TruckSourceListEvent;
import com.weldelio.shipper.net.request.params.AroundTrucksListParams;
import com.weldelio.shipper.net.request.params.AroundTrucksMapParams;
import com.weldelio.shipper.net.response.AroundTrucksMapResponse;
import com.weldelio.shipper.net.response.V3_TruckSourceListResponse;

import org.apache.http.Header;

/**
 * 附近车源
 */
public class AroundTrucksLogic extends GridOptionDialogLogic
{

    /**
     * Holds the descriptor built by the most recent getStatisticalDescriptor call; each call
     * overwrites it.
     */
    private BitmapDescriptor statisticalDescriptor;
    /**
     * Kept here because getStatisticalDescriptor inflates its marker layout from this Activity.
     */
    private Activity mActivity;


    public AroundTrucksLogic(Context context, boolean usingOriginalProgress, Activity activity, Fragment fragment)
    {
        super(context, usingOriginalProgress, activity, fragment);
        mActivity = activity;
    }


    /**
     * 请求车源列表数据
     * <p/>
     * isRefresh  是否是刷新
     */


    public void requestFreeTruckList(String destinationCityId, String latitude, String longitude,
                                     String truckTypeId, String truckLengthId, int page, String queryTime, final boolean isRefresh)
    {
        // The progress indicator is used only on a refresh; every dismiss below checks the same
        // flag.
        if (isRefresh)
        {
            showOriginalProgress();
        }

        AroundTrucksListParams params = new AroundTrucksListParams();

        AroundTrucksListParams.ParamsContent parameter = params.getParameter();

        // A type or length id of "1" is sent as an empty string. Both ids must be non-null,
        // because equals is called on them.
        String truckType = truckTypeId.equals("1") ? "" : truckTypeId;
        String truckLength = truckLengthId.equals("1") ? "" : truckLengthId;

        parameter.setDestinationCityId(destinationCityId);
        parameter.setLatitude(latitude);
        parameter.setLongitude(longitude);
        parameter.setTruckTypeId(truckType);
        parameter.setTruckLengthId(truckLength);
        parameter.setPage(String.valueOf(page));
        parameter.setQueryTime(queryTime);
        Logger.i("TTT", new Gson().toJson(params));

        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V3_TruckSourceListResponse>()
        {

            @Override
            public Class<V3_TruckSourceListResponse> getResponseClazz()
            {
                return V3_TruckSourceListResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes)
            {
                // The base handler runs first and presumably leads to onSuccessParsed or
                // onGlobalFailure. The progress is also dismissed in those callbacks.
                super.onSuccess(statusCode, headers, responseBytes);

                if (isRefresh)
                {
                    dismissOriginalProgress();
                }
            }

            @Override
            public void onSuccessParsed(V3_TruckSourceListResponse response, String responseString, String url)
            {
                Logger.i("TTT", "requestAroundTrcuksList onSuccessParsed...");
                Logger.i("TTT", responseString.toString());

                // The true flag marks success, and isRefresh is passed so subscribers can tell a
                // refresh from a later page.
                postEvent(new V3_TruckSourceListEvent(response.getTotal(), response.getDate(), true, isRefresh, response.getTruckList()));
                postEvent(false, "");


                if (isRefresh)
                {
                    dismissOriginalProgress();
                }

                if (isRefresh)
                {
                    // A refresh overwrites the cached list. The raw response is stored only when
                    // it is non-blank and has trucks; otherwise the cache is cleared, so an empty
                    // refresh does not leave an older list behind.
                    if (StringUtils.isNotBlank(responseString) && !ListUtils.isEmpty(response.getTruckList()))
                    {
                        CPersisData.setAroundtruckList(responseString);
                    }
                    else
                    {
                        CPersisData.setAroundtruckList("");
                    }
                }

            }


            @Override
            public void onGlobalFailure(FailureType failureType, String url, BaseResponse response, int statusCode)
            {

                // The event starts as a failure with an empty message; the switch fills in the
                // message for each failure type before the event is posted.
                V3_TruckSourceListEvent e = new V3_TruckSourceListEvent(false, isRefresh, "");

                switch (failureType)
                {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                    {
                        // Only this branch has a parsed response, so only here can the server's
                        // own error message be used.
                        e.setMsg(response.getErrorMsg());
                        Logger.i("TTT", "requestAroundTrcuksList onGlobalFailure..." + failureType);
                    }
                    break;

                    case REQUEST_FAILURE:

                        e.setMsg(getMsg(url, statusCode));

                        // Only a transport failure also posts the three-argument base event, which
                        // carries the url.
                        postEvent(true, "", url);
                        break;
                    case EMPTY_RESPONSE:

                        // The HTTP status goes into the text; for example, 500 gives "返回失败[500]".
                        e.setMsg("返回失败[" + statusCode + "]");

                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }

                postEvent(e);

                if (isRefresh)
                {
                    dismissOriginalProgress();
                }

            }
        });

    }


    /**
     * 请求附近车源地图数据
     *
     * @param baiduMapLevel     百度地图缩放级别
     */
    public void requestFreeTruckMap(String latitude, String longitude, final String destinationCityId, String truckTypeId, String truckLengthId, String cityId, String baiduMapLevel)
    {
        // Unlike the list request, the map request always shows progress. It is dismissed in
        // onSuccessParsed or onGlobalFailure, not in onSuccess.
        showOriginalProgress();
        AroundTrucksMapParams params = new AroundTrucksMapParams();

        AroundTrucksMapParams.ParamsContent parameter = params.getParameter();


        String truckType = truckTypeId.equals("1") ? "" : truckTypeId;
        String truckLength = truckLengthId.equals("1") ? "" : truckLengthId;

        parameter.setLatitude(latitude);
        parameter.setLongitude(longitude);
        parameter.setDestinationCityId(destinationCityId);
        parameter.setTruckTypeId(truckType);
        parameter.setTruckLengthId(truckLength);
        parameter.setCityId(cityId);

        parameter.setBaiduMapLevel(baiduMapLevel);


        Logger.i("TTT", "附近货源地图页面请求服务端参数：" + new Gson().toJson(params));

        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<AroundTrucksMapResponse>()
        {

            @Override
            public Class<AroundTrucksMapResponse> getResponseClazz()
            {
                return AroundTrucksMapResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes)
            {
                super.onSuccess(statusCode, headers, responseBytes);


            }

            @Override
            public void onSuccessParsed(AroundTrucksMapResponse response, String responseString, String url)
            {
                Logger.i("TTT", "requestAroundTrcuksMap onSuccessParsed...");
                Logger.i("TTT", "list size ==  " + response.getNearbyTruckList().size() + responseString.toString());

                // The event bundles three things from the response: the level, the per-area
                // statistics and the individual nearby trucks.
                AroundTrucksMapEvent e = new AroundTrucksMapEvent(true, "", response.getParameterLevel(), response.getTruckStatistical(), response.getNearbyTruckList());

                postEvent(e);

                postEvent(false, "");

                dismissOriginalProgress();
            }


            @Override
            public void onGlobalFailure(FailureType failureType, String url, BaseResponse response, int statusCode)
            {

                AroundTrucksMapEvent e = new AroundTrucksMapEvent(false, "");

                switch (failureType)
                {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                    {
                        e.setMsg(response.getErrorMsg());
                        // Unlike the list failure, the map failure also carries the server's error
                        // code as the message id.
                        e.setMsgId(response.getErrorCode());

                        Logger.i("TTT", "requestAroundTrcuksMap onGlobalFailure..." + failureType + "    " + response.getErrorMsg());
                    }
                    break;

                    case REQUEST_FAILURE:

                        e.setMsg(getMsg(url, statusCode));

                        postEvent(true, "", url);
                        break;
                    case EMPTY_RESPONSE:

                        e.setMsg("返回失败[" + statusCode + "]");

                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }

                postEvent(e);

                dismissOriginalProgress();
            }
        });

    }


    /**
     * Exposes the inherited city selection popup.
     */
    public PopupWindow getCitySelectPop()
    {
        return getPpwSelectCityOptions();
    }

    /**
     * 获取自定义的TextView的maker
     */
    public MarkerOptions getStatisticalMarkerOptions(V3_AroundTrucksMapStatisticalData data, int index)
    {
        MarkerOptions options = new MarkerOptions();
        // Coordinates arrive as strings and are parsed to float before building the LatLng. A
        // non-numeric value throws NumberFormatException.
        float lat = Float.parseFloat(data.getLatitude());
        float lng = Float.parseFloat(data.getLongitude());
        Bundle bundle = new Bundle();
        // The index is stored under "index" in the marker's extra info so a marker tap can be
        // matched back to its data item. It is also used as the z-index, so a marker with a higher
        // index is drawn above one with a lower index.
        bundle.putInt("index", index);
        options.position(new LatLng(lat, lng))
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .zIndex(index)
                .extraInfo(bundle);

        // The count string is parsed as an int, and the icon is rendered from a view showing the
        // city name and that count.
        options.icon(getStatisticalDescriptor(data.getCityName(), Integer.parseInt(data.getCount())));

        return options;

    }


    /**
     * Inflates v3_statistical_view, fills its two text views, and snapshots the view into a bitmap
     * descriptor. The descriptor is both stored in the field and returned.
     */
    public BitmapDescriptor getStatisticalDescriptor(String cityName, int count)
    {
        View v = (ViewGroup) LayoutInflater.from(mActivity).inflate(R.layout.v3_statistical_view, null);

        TextView tvCityName = (TextView) v.findViewById(R.id.tv_cityName);
        TextView tvCount = (TextView) v.findViewById(R.id.tv_count);

        // Counts above 99999 are capped in the label: 123456 shows "99999+", while 99999 shows as
        // is.
        if (count > 99999)
        {
            tvCount.setText("99999+");
        }
        else
        {
            tvCount.setText(count + "");
        }

        tvCityName.setText(cityName);
        // The view is converted into a bitmap only after its texts are set, so the snapshot
        // includes them.
        statisticalDescriptor = BitmapDescriptorFactory.fromView(v);

        return statisticalDescriptor;
    }


}
