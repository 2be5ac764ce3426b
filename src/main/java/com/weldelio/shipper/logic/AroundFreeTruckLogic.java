/*
 * Supports a nearby-free-truck screen. Search conditions are kept as a short local history in an
 * ORMLite table, with duplicates moved to the front. The class also opens the phone dialer, and it
 * sends two asynchronous requests: a paged free-truck query and a request to add a truck as a
 * usual vehicle. Neither request returns a value. Each one reports its outcome by posting a
 * FindFreeTruckEvent or an AddUsualVehicleEvent through the inherited postEvent, carrying a
 * success flag and a message. The add request is reached through a confirmation dialog, and a
 * progress indicator stays open while it runs.
 */
package com.weldelio.shipper.logic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.weldelio.common.database.ShipperDao;
import com.weldelio.common.logic.base.GridOptionDialogLogic;
import com.weldelio.common.model.database.FreeTruckSearchConditionRecord;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.AroundTruckListItemData;
import com.weldelio.shipper.model.event.AddUsualVehicleEvent;
import com.weldelio.shipper.model.event.FindFreeTruckEvent;
import com.weldelio.shipper.net.request.params.AddUsualVehicleParams;
import com.weldelio.shipper.net.request.params.FindFreeTrucksParams;
import com.weldelio.shipper.net.response.FindFreeTrucksResponse;

import java.util.Collections;
import java.util.List;

import org.apache.http.Header;

public class AroundFreeTruckLogic extends GridOptionDialogLogic{

    private final int MAX_RECORD_COUNT = 5;

    public AroundFreeTruckLogic(Context context, boolean isByActivity) {
        super(context, isByActivity);
        // The history DAO is set only after the superclass constructor, so it must not be used
        // during super(...).
        mDao = ShipperDao.getInstance().getTruckSearchRecordDao();
    }

    public AroundFreeTruckLogic(Context context, boolean isByActivity, boolean isByPriority) {
        super(context, isByActivity, isByPriority);
        mDao = ShipperDao.getInstance().getTruckSearchRecordDao();
    }

    /**
     * Backs the search-history table. It is assigned in both constructors.
     */
    RuntimeExceptionDao<FreeTruckSearchConditionRecord,Integer> mDao;

    public List<FreeTruckSearchConditionRecord> getAllSearchRecord() {
        List<FreeTruckSearchConditionRecord> result = mDao.queryForAll();
        // The list from queryForAll is reversed in place, so the last record it returns becomes
        // the first element.
        Collections.reverse(result);
        return result;
    }

    /**
     * 插入查询找车记录
     * @param data
     */
    public void insertSearchRecord(FreeTruckSearchConditionRecord data){
        // The history is read in reversed order, so the last element of resultList is the first
        // record that queryForAll returns.
        List<FreeTruckSearchConditionRecord> resultList = getAllSearchRecord();

        boolean isYou = false;

        for (FreeTruckSearchConditionRecord record : resultList) {
            // Two conditions count as duplicates when their strToString texts are equal. Only the
            // first match is replaced, and deleting it and creating the new one again places it at
            // the most-recent end.
            if(record.strToString().equals(data.strToString())) {
                isYou = true;
                // 删除掉以前的
                mDao.delete(record);
                // 插入新的
                mDao.createOrUpdate(data);
                break;
            }
        }

        if(!isYou) {
            // 插入数据库之前,将原有的数据作删减
            if(resultList.size() >= 10) {
                mDao.delete(resultList.get(resultList.size() - 1));
            }
            mDao.createOrUpdate(data);
        }
    }
    /**
     * 可将常用电话做好封装
     * @param callNumber
     */
    public void doCallPhone(String callNumber) {
        // A blank number does nothing, so no empty dialer screen is opened.
        if(StringUtils.isBlank(callNumber)){
            return;
        }

        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to press
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callNumber));
        mContext.startActivity(intent);
    }


    /**
     * 找车
     * @param destinationCityId 到达城市
     * @param departCityId 出发城市
     * @param truckType 车柜类型
     * @param truckLen 车长
     * @param truckStatus 车源状态
     * @param page 当前页码数
     * @param queryTime 查询时间
     */
    public void requestFreeTruckList(String destinationCityId,
                                     String departCityId,
                                     String truckType,
                                     String truckLen,
                                     String truckStatus,
                                     String page,
                                     String queryTime,
                                     final boolean isRefresh){
        // Each argument is copied into the request parameters as it is. Page and query time are
        // passed as strings and are not checked here.
        FindFreeTrucksParams params =  new FindFreeTrucksParams();
        FindFreeTrucksParams.ParamsContent parameter = params.getParameter();
        parameter.setDepartCityId(departCityId);
        parameter.setDestinationCityId(destinationCityId);
        parameter.setTruckType(truckType);
        parameter.setTruckLength(truckLen);
        parameter.setTruckStatus(truckStatus);
        parameter.setPage(page);
        parameter.setQueryTime(queryTime);
        Logger.i("TTT",new Gson().toJson(params));
        CommonRequest req = new CommonRequest(mContext, params);

        req.request(new JsonHttpResponseHandler<FindFreeTrucksResponse>() {
            @Override
            public Class<FindFreeTrucksResponse> getResponseClazz() {
                return FindFreeTrucksResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] rawResponse) {
                super.onSuccess(statusCode, headers, rawResponse);

            }

            @Override
            public void onSuccessParsed(FindFreeTrucksResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestFreeTruckList onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // isRefresh is carried through unchanged, so whoever receives the event can tell
                // whether the request was a refresh.
                FindFreeTruckEvent event = new FindFreeTruckEvent(true, isRefresh, "");
                event.setTotal(response.getResult().getTotal());
                event.setFreeTrucks(response.getResult().getFreeTrucks());
                // The query time in the event is the date from the server's response, not the
                // queryTime that was sent.
                event.setQueryTime(response.getDate());
                postEvent(event);
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int code) {
                Logger.i("TTT", "requestFreeTruckList onGlobalFailure..." + failureType);

                // The message stays "" for any failure type that is not listed in the switch.
                FindFreeTruckEvent event = new FindFreeTruckEvent(false, isRefresh, "");
                switch (failureType){
                    case PARSE_SUCCESS_BUT_WRONG_RESULT: // 获得响应成功,但result错误
                        // response is read only in this case, where it was parsed but held a wrong
                        // result.
                        event.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:// 请求失败，网络错误
                        event.setMsg(getMsg(uri, code));
                        break;
                    case EMPTY_RESPONSE:// 返回空响应
                        event.setMsg("返回失败[" + code + "]");
                        break;
                    case PARSE_EXCEPTION:// 返回结果转换发生异常
                        event.setMsg("返回结果转换发生异常[" + code + "]");
                        break;
                }
                postEvent(event);
            }
        });
    }

    /**
     * 添加为常用车
     * @param driverTruckInfoId
     */
    public void  requestAddOwnerTruck(String driverTruckInfoId){
        // The progress indicator opened here is dismissed in onSuccess, onSuccessParsed and
        // onGlobalFailure, so it closes on whichever path runs.
        showOriginalProgress();
        AddUsualVehicleParams params =  new AddUsualVehicleParams(driverTruckInfoId);
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT",new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] rawResponse) {
                super.onSuccess(statusCode, headers, rawResponse);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestAddOwnerTruck onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // The success message "新增成功" is set here. Failure messages are filled in by the
                // switch below.
                AddUsualVehicleEvent event = new AddUsualVehicleEvent(true, "新增成功");
                postEvent(event);
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse response, int code) {
                Logger.i("TTT", "requestAddOwnerTruck onGlobalFailure...");
                dismissOriginalProgress();

                AddUsualVehicleEvent event = new AddUsualVehicleEvent(false, "");
                switch (failureType){
                    case PARSE_SUCCESS_BUT_WRONG_RESULT: // 获得响应成功,但result错误
                        event.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:// 请求失败，网络错误
                        event.setMsg(getMsg(uri, code));
                        break;
                    case EMPTY_RESPONSE:// 返回空响应
                        event.setMsg("返回失败[" + code + "]");
                        break;
                    case PARSE_EXCEPTION:// 返回结果转换发生异常
                        event.setMsg("返回结果转换发生异常[" + code + "]");
                        break;
                }
                postEvent(event);
            }
        });
    }

    /**
     * 弹出确认添加常用车
     */
    public void showAddOwnerTruckDialog(final AroundTruckListItemData driverInfo){
        final AutoDialog autoDialog = new AutoDialog(mContext);
        autoDialog.setTitle("");
        autoDialog.setLeftText("确认");
        // The message shows the plate number and the driver's name. If either is null, the text
        // "null" appears in its place.
        autoDialog.setContent("是否要将车牌号："+driverInfo.getPlateNo()+ "\n司机：" + driverInfo.getDriverName() + "\n添加为您的常用车辆。");
        autoDialog.setRightText(R.string.cancel);
        autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {

            @Override
            public void onRightClick() {
                autoDialog.toggleShow();
            }

            // The left button is the confirm button. It hides the dialog and then sends the add
            // request using the item's driverTruckInfoId.
            @Override
            public void onLeftClick() {
                autoDialog.toggleShow();
                requestAddOwnerTruck(driverInfo.getDriverTruckInfoId());

            }
        });
        // toggleShow both shows and hides the dialog. This call shows it, and the button handlers
        // call it again to hide it.
        autoDialog.toggleShow();
    }
}
