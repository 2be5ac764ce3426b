/*
 * Keeps the app's downloadable reference data current and checks for server maintenance. One
 * request asks the server about a list of resource files and posts the answer as an event. Other
 * requests each download one kind of data (truck types and lengths, cities, goods names, packing
 * styles, loading styles, call report options), save it to a file under the resource config
 * directory, store the new version in CPersisData and reload it into in-memory dictionaries. Each
 * request builds params, sets a URL under Config.getResourceUpdateUrl2() and handles the reply in
 * JsonHttpResponseHandler callbacks. File writes and reloads share one single-thread executor, so
 * a reload queued after its write always runs after it.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.App;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.config.Config;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.CommonDataDict;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.TruckLengthInfo;
import com.weldelio.common.model.TruckTypeInfo;
import com.weldelio.common.model.event.V5_SystemChaeckEvent;
import com.weldelio.common.model.event.V5_ValidatResourceVersionEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V5_UpdateResourceParams;
import com.weldelio.common.net.request.params.V5_ValidatResourceVersionItemParams;
import com.weldelio.common.net.request.params.V5_ValidatResourceVersionParams;
import com.weldelio.common.net.request.params.base.CommonParams;
import com.weldelio.common.net.response.V5_SystemCheckResponse;
import com.weldelio.common.net.response.V5_UpdateBZFSResponse;
import com.weldelio.common.net.response.V5_UpdateCallReportResponse;
import com.weldelio.common.net.response.V5_UpdateCityResponse;
import com.weldelio.common.net.response.V5_UpdateGoodsNameItemResponse;
import com.weldelio.common.net.response.V5_UpdateGoodsNameResponse;
import com.weldelio.common.net.response.V5_UpdateTruckResponse;
import com.weldelio.common.net.response.V5_UpdateZXFSResponse;
import com.weldelio.common.net.response.V5_ValidatResourceVersionResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance holds the Context given to BaseLogic, and the request methods can be called on
 * their own in any order. State shared between calls lives in the static executor, in CPersisData
 * versions, and in the dictionaries and CMemoryData fields the reloads replace.
 */
public class V5_ResourceUpdateLogic extends BaseLogic {

    /**
     * Runs the writes and reads of the resource files one at a time, in the order they are asked
     * for, so a reload reads the file its update has just written.
     */
    private static final ExecutorService sFileExecutor = Executors.newSingleThreadExecutor();

    /**
     * BaseLogic keeps the context, and every request here reads it back as mContext to build its
     * CommonRequest.
     */
    public V5_ResourceUpdateLogic(Context context) {
        super(context);
    }

    //校验资源文件版本
    public void requestValidatResourceVersionV5(final ArrayList<V5_ValidatResourceVersionItemParams> resourceFileCheck) {

        // The caller's list is sent with the request and is also captured by both callbacks, so
        // every event posted for this call carries back the same list the server answered for.
        final V5_ValidatResourceVersionParams params = new V5_ValidatResourceVersionParams(resourceFileCheck);
        CommonRequest req = new CommonRequest(mContext, params);
        // Every endpoint in this class has the same base URL and adds its own path, and the path
        // matches the params destination where one is set.
        String getResourceVersionUrl = Config.getResourceUpdateUrl2() + "/resourcefile/check";
        req.setUrl(getResourceVersionUrl);
        Logger.i("TTT", "requestValidatResourceVersionV5 请求:" + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V5_ValidatResourceVersionResponse>() {

            @Override
            public Class<V5_ValidatResourceVersionResponse> getResponseClazz() {
                return V5_ValidatResourceVersionResponse.class;
            }

            @Override
            public void onSuccessParsed(V5_ValidatResourceVersionResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestValidatResourceVersionV5 onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // A success event pairs the server's result with the request list, so a subscriber
                // gets both the answer and the question it belongs to.
                postEvent(new V5_ValidatResourceVersionEvent(true, "成功", response.getResult(), resourceFileCheck));
            }

            @Override
            public void onGlobalFailure(FailureType ftype, String uri, BaseResponse response, int statusCode) {

                Logger.i("TTT", "requestValidatResourceVersionV5 onGlobalFailure..." + ftype + "|" + statusCode);
                // The event starts as a failure with an empty message and the original list. The
                // switch fills in a message by failure kind, and the event is posted after the
                // switch whatever the kind.
                V5_ValidatResourceVersionEvent e = new V5_ValidatResourceVersionEvent(false, "", resourceFileCheck);
                switch (ftype) {
                    case REQUEST_FAILURE:
                        // Network or HTTP failures get the text that getMsg builds from the URI
                        // and status code.
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        // The body parsed but the server reported an error, so the server's own
                        // error text is passed on.
                        e.setMsg(response.getErrorMsg());
                        Logger.i("TTT", "requestValidatResourceVersionV5 onGlobalFailure..." + response.getErrorMsg());
                        break;
                    case EMPTY_RESPONSE:
                        // Example: an empty body with status 500 gives 返回失败[500], so the status
                        // code is still visible to the user.
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }

                postEvent(e);
            }
        });
    }

    //更新车型车长文件
    public void requestUpdateTruckV5(final String innerVersion) {

        // The inner version goes to the server with the request and, after a successful save,
        // becomes the stored truck version.
        V5_UpdateResourceParams params = new V5_UpdateResourceParams(innerVersion);
        params.setDestination("resourcefile.getTruckType");
        CommonRequest req = new CommonRequest(mContext, params);
        String getResourceVersionUrl = Config.getResourceUpdateUrl2() + "/resourcefile/getTruckType";
        req.setUrl(getResourceVersionUrl);
        Logger.i("TTT", "requestUpdateTruckV5 更新车型车长文件 请求:" + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V5_UpdateTruckResponse>() {

            @Override
            public Class<V5_UpdateTruckResponse> getResponseClazz() {
                return V5_UpdateTruckResponse.class;
            }

            @Override
            public void onSuccessParsed(V5_UpdateTruckResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestUpdateTruckV5 onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                ArrayList<TruckTypeInfo> truckTypeList = response.getResult().getTruckTypeList();
                ArrayList<TruckLengthInfo> truckLengthList = response.getResult().getTruckLengthList();

                // Both lists must be non-empty. If either is empty or null, neither file is
                // written, the version is not stored and the dictionaries keep their old data.
                if (!ListUtils.isEmpty(truckTypeList) && !ListUtils.isEmpty(truckLengthList)) {
                    // Each list is serialized back to JSON and saved under its own file name, with
                    // the two writes queued in this order.
                    WriteCityV5(new Gson().toJson(truckTypeList), "truckTypeY");//V5标准执行更新文件
                    WriteCityV5(new Gson().toJson(truckLengthList), "truckLenY");//V5标准执行更新文件
                    // The version is stored once the write is queued, not when it
                    // finishes. A write that throws inside WriteCityV5 is only printed, and the
                    // new version is still recorded.
                    CPersisData.setVersionTruck(innerVersion);
                    // Both reloads use resource type 1, where the file name picks which
                    // TruckDataDict reader runs. They queue behind the two writes on the same
                    // executor.
                    readdataInSDV5("truckTypeY", "1");
                    readdataInSDV5("truckLenY", "1");
                }
            }

            @Override
            public void onGlobalFailure(FailureType failType, String uri, BaseResponse response, int statusCode) {

                // Failures of the download requests are only logged: no event is posted, no file
                // is written and the stored version stays as it was.
                Logger.i("TTT", "requestUpdateTruckV5 onGlobalFailure..." + failType);
                switch (failType) {
                    case REQUEST_FAILURE:
                        Logger.i("TTT", "requestUpdateTruckV5 onGlobalFailure...REQUEST_FAILURE");
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        // Only this case has a server error message to log; the others log just
                        // the failure kind.
                        Logger.i("TTT", "requestUpdateTruckV5 onGlobalFailure..." + response.getErrorMsg());
                        break;
                    case EMPTY_RESPONSE:
                        Logger.i("TTT", "requestUpdateTruckV5 onGlobalFailure...EMPTY_RESPONSE");
                        break;
                    case PARSE_EXCEPTION:
                        Logger.i("TTT", "requestUpdateTruckV5 onGlobalFailure...PARSE_EXCEPTION");
                        break;
                }
            }
        });
    }

    //更新城市文件
    public void requestUpdateCityV5(final String innerVersion) {

        V5_UpdateResourceParams params = new V5_UpdateResourceParams(innerVersion);
        params.setDestination("resourcefile.getcity");
        CommonRequest req = new CommonRequest(mContext, params);
        String getResourceVersionUrl = Config.getResourceUpdateUrl2() + "/resourcefile/getcity";
        req.setUrl(getResourceVersionUrl);
        Logger.i("TTT", "requestUpdateCityV5 更新城市文件 请求:" + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V5_UpdateCityResponse>() {

            @Override
            public Class<V5_UpdateCityResponse> getResponseClazz() {
                return V5_UpdateCityResponse.class;
            }

            @Override
            public void onSuccessParsed(V5_UpdateCityResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestUpdateCityV5 onSuccessParsed...");
                // City data arrives as one string rather than a list, and it is written as it
                // came, without reserializing.
                String s = response.getResult().getCityList();
                // A blank string leaves the city file, the stored version and the area data
                // untouched.
                if (StringUtils.isNotBlank(s)) {
                    WriteCityV5(s, "city");//V5标准执行更新文件
                    CPersisData.setVersionCity(innerVersion);
                    // City data goes into memory straight from the response rather than by
                    // re-reading the file, so this step does not wait for the queued write; type 2
                    // in readdataInSDV5 does nothing with the file.
                    AreaDataDict.initAreaData(App.getInstance(), true, response.getResult().getCityList());
                }
            }

            @Override
            public void onGlobalFailure(FailureType failType, String uri, BaseResponse response, int statusCode) {

                // As with the truck download, a failure here is only logged and changes nothing.
                Logger.i("TTT", "requestUpdateCityV5 onGlobalFailure..." + failType);
                switch (failType) {
                    case REQUEST_FAILURE:
                        Logger.i("TTT", "requestUpdateCityV5 onGlobalFailure...REQUEST_FAILURE");
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        Logger.i("TTT", "requestUpdateCityV5 onGlobalFailure..." + response.getErrorMsg());
                        break;
                    case EMPTY_RESPONSE:
                        Logger.i("TTT", "requestUpdateCityV5 onGlobalFailure...EMPTY_RESPONSE");
                        break;
                    case PARSE_EXCEPTION:
                        Logger.i("TTT", "requestUpdateCityV5 onGlobalFailure...PARSE_EXCEPTION");
                        break;
                }
            }
        });
    }

    //更新货物名称
    public void requestUpdateGoodsNameV5(final String innerVersion) {

        V5_UpdateResourceParams params = new V5_UpdateResourceParams(innerVersion);
        params.setDestination("resourcefile.getgoodsname");
        CommonRequest req = new CommonRequest(mContext, params);
        String getResourceVersionUrl = Config.getResourceUpdateUrl2() + "/resourcefile/getgoodsname";
        req.setUrl(getResourceVersionUrl);
        Logger.i("TTT", "requestUpdateGoodsNameV5 更新货物类型 请求:" + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V5_UpdateGoodsNameResponse>() {

            @Override
            public Class<V5_UpdateGoodsNameResponse> getResponseClazz() {
                return V5_UpdateGoodsNameResponse.class;
            }

            @Override
            public void onSuccessParsed(V5_UpdateGoodsNameResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestUpdateGoodsNameV5 onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                ArrayList<V5_UpdateGoodsNameItemResponse> goodsNameList = response.getResult().getGoodsNameList();

                // An empty or null list changes nothing, neither the file nor the version.
                if (!ListUtils.isEmpty(goodsNameList)) {
                    // The file name here must match the one passed to the reload below, because
                    // both build the path from it.
                    WriteCityV5(new Gson().toJson(goodsNameList), "gooddname");//V5标准执行更新文件
                    CPersisData.setVersionGoodsName(innerVersion);
                    // Type 3 rebuilds the category dictionary with keys numbered from 1 in list
                    // order, and its first entry becomes the default category.
                    readdataInSDV5("gooddname", "3");
                }
            }

            @Override
            public void onGlobalFailure(FailureType failType, String uri, BaseResponse response, int statusCode) {

                Logger.i("TTT", "requestUpdateGoodsNameV5 onGlobalFailure..." + failType);
                switch (failType) {
                    case REQUEST_FAILURE:
                        Logger.i("TTT", "requestUpdateGoodsNameV5 onGlobalFailure...REQUEST_FAILURE");
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        Logger.i("TTT", "requestUpdateGoodsNameV5 onGlobalFailure..." + response.getErrorMsg());
                        break;
                    case EMPTY_RESPONSE:
                        Logger.i("TTT", "requestUpdateGoodsNameV5 onGlobalFailure...EMPTY_RESPONSE");
                        break;
                    case PARSE_EXCEPTION:
                        Logger.i("TTT", "requestUpdateGoodsNameV5 onGlobalFailure...PARSE_EXCEPTION");
                        break;
                }
            }
        });
    }

    //更新包装方式
    public void requestUpdateBZFSV5(final String innerVersion) {

        V5_UpdateResourceParams params = new V5_UpdateResourceParams(innerVersion);
        params.setDestination("resourcefile.getloadtypename");
        CommonRequest req = new CommonRequest(mContext, params);
        String getResourceVersionUrl = Config.getResourceUpdateUrl2() + "/resourcefile/getloadtypename";
        req.setUrl(getResourceVersionUrl);
        Logger.i("TTT", "requestUpdateBZFSV5 更新包装方式 请求:" + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V5_UpdateBZFSResponse>() {

            @Override
            public Class<V5_UpdateBZFSResponse> getResponseClazz() {
                return V5_UpdateBZFSResponse.class;
            }

            @Override
            public void onSuccessParsed(V5_UpdateBZFSResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestUpdateBZFSV5 onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                ArrayList<V5_UpdateGoodsNameItemResponse> loadTypeNameList = response.getResult().getLoadTypeNameList();

                // An empty or null list leaves the packing style file, version and dictionary as
                // they were.
                if (!ListUtils.isEmpty(loadTypeNameList)) {
                    WriteCityV5(new Gson().toJson(loadTypeNameList), "bzfs");//V5标准执行更新文件
                    CPersisData.setVersionBZFS(innerVersion);
                    // Type 4 rebuilds the packing style dictionary with keys numbered from 1 in
                    // list order.
                    readdataInSDV5("bzfs", "4");
                }
            }

            @Override
            public void onGlobalFailure(FailureType failType, String uri, BaseResponse response, int statusCode) {

                Logger.i("TTT", "requestUpdateBZFSV5 onGlobalFailure..." + failType);
                switch (failType) {
                    case REQUEST_FAILURE:
                        Logger.i("TTT", "requestUpdateBZFSV5 onGlobalFailure...REQUEST_FAILURE");
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        Logger.i("TTT", "requestUpdateBZFSV5 onGlobalFailure..." + response.getErrorMsg());
                        break;
                    case EMPTY_RESPONSE:
                        Logger.i("TTT", "requestUpdateBZFSV5 onGlobalFailure...EMPTY_RESPONSE");
                        break;
                    case PARSE_EXCEPTION:
                        Logger.i("TTT", "requestUpdateBZFSV5 onGlobalFailure...PARSE_EXCEPTION");
                        break;
                }
            }
        });
    }

    //更新装卸方式
    public void requestUpdateZXFSV5(final String innerVersion) {

        V5_UpdateResourceParams params = new V5_UpdateResourceParams(innerVersion);
        params.setDestination("resourcefile.getloadtype");
        CommonRequest req = new CommonRequest(mContext, params);
        String getResourceVersionUrl = Config.getResourceUpdateUrl2() + "/resourcefile/getloadtype";
        req.setUrl(getResourceVersionUrl);
        Logger.i("TTT", "requestUpdateZXFSV5 更新装卸方式 请求:" + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V5_UpdateZXFSResponse>() {

            @Override
            public Class<V5_UpdateZXFSResponse> getResponseClazz() {
                return V5_UpdateZXFSResponse.class;
            }

            @Override
            public void onSuccessParsed(V5_UpdateZXFSResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestUpdateZXFSV5 onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                ArrayList<V5_UpdateGoodsNameItemResponse> loadTypeList = response.getResult().getLoadTypeList();
                // An empty or null list leaves the loading style file, version and dictionary as
                // they were.
                if (!ListUtils.isEmpty(loadTypeList)) {
                    WriteCityV5(new Gson().toJson(loadTypeList), "zxfs");//V5标准执行更新文件
                    CPersisData.setVersionZXFS(innerVersion);
                    // Type 5 rebuilds the loading style dictionary keyed by each entry's
                    // categoryId rather than by position.
                    readdataInSDV5("zxfs", "5");
                }
            }

            @Override
            public void onGlobalFailure(FailureType failType, String uri, BaseResponse response, int statusCode) {

                Logger.i("TTT", "requestUpdateZXFSV5 onGlobalFailure..." + failType);
                switch (failType) {
                    case REQUEST_FAILURE:
                        Logger.i("TTT", "requestUpdateZXFSV5 onGlobalFailure...REQUEST_FAILURE");
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        Logger.i("TTT", "requestUpdateZXFSV5 onGlobalFailure..." + response.getErrorMsg());
                        break;
                    case EMPTY_RESPONSE:
                        Logger.i("TTT", "requestUpdateZXFSV5 onGlobalFailure...EMPTY_RESPONSE");
                        break;
                    case PARSE_EXCEPTION:
                        Logger.i("TTT", "requestUpdateZXFSV5 onGlobalFailure...PARSE_EXCEPTION");
                        break;
                }
            }
        });
    }

    //更新调研配置
    public static final int sCallportSize = 4;

    /**
     * Downloads the call report options. The reply is kept only when it has at least sCallportSize
     * (4) entries, the same minimum the reload applies before replacing CMemoryData.mCallPort.
     */
    public void requestUpdateCallReportV5(final String innerVersion) {

        V5_UpdateResourceParams params = new V5_UpdateResourceParams(innerVersion);
        params.setDestination("resourcefile.getcallreport");
        CommonRequest req = new CommonRequest(mContext, params);
        String getResourceVersionUrl = Config.getResourceUpdateUrl2() + "/resourcefile/getcallreport";
        req.setUrl(getResourceVersionUrl);
        Logger.i("TTT", "requestUpdateCallReportV5 调研配置请求:" + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V5_UpdateCallReportResponse>() {

            @Override
            public Class<V5_UpdateCallReportResponse> getResponseClazz() {
                return V5_UpdateCallReportResponse.class;
            }

            @Override
            public void onSuccessParsed(V5_UpdateCallReportResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestUpdateCallReportV5 onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                ArrayList<V5_UpdateGoodsNameItemResponse> callReportList = response.getResult().getCallReportList();
                if (!ListUtils.isEmpty(callReportList)) {
                    // Example: a list of 3 entries passes the empty check but fails here, so no
                    // file is written and the version is not stored; 4 or more entries go on.
                    if (callReportList.size() >= sCallportSize) {
                        WriteCityV5(new Gson().toJson(callReportList), "CallReport");//V5标准执行更新文件
                        CPersisData.setVersionCallReport(innerVersion);
                        // Type 6 builds a new map and swaps it in only if it still holds at least
                        // 4 distinct categoryIds.
                        readdataInSDV5("CallReport", "6");
                    }
                }
            }

            @Override
            public void onGlobalFailure(FailureType failType, String uri, BaseResponse response, int statusCode) {

                // Same as the other downloads: the failure is logged and nothing else changes.
                Logger.i("TTT", "requestUpdateCallReportV5 onGlobalFailure..." + failType);
                switch (failType) {
                    case REQUEST_FAILURE:
                        Logger.i("TTT", "requestUpdateCallReportV5 onGlobalFailure...REQUEST_FAILURE");
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        Logger.i("TTT", "requestUpdateCallReportV5 onGlobalFailure..." + response.getErrorMsg());
                        break;
                    case EMPTY_RESPONSE:
                        Logger.i("TTT", "requestUpdateCallReportV5 onGlobalFailure...EMPTY_RESPONSE");
                        break;
                    case PARSE_EXCEPTION:
                        Logger.i("TTT", "requestUpdateCallReportV5 onGlobalFailure...PARSE_EXCEPTION");
                        break;
                }
            }
        });
    }

    /**
     * 将获取到的资源数据写入到资源配置目录下的文件中
     */
    private void WriteCityV5(final String content, final String filename) {
        // Blank content is dropped before anything is queued, so this method never writes blank
        // text over a resource file.
        if (!StringUtils.isBlank(content)) {
            // The write runs later on the shared executor, so the caller returns before the file
            // exists. Any exception reaches only the catch inside the task.
            sFileExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The path is the resource config directory plus the bare file name, the
                        // same rule readdataInSDV5 uses; that is how a reload finds the file just
                        // written.
                        String filePath = PathHelper.appResourceConfig() + "/" + filename;
                        FileUtils.writeFile(filePath, content, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 将资源配置文件中的数据转换到内存中，每次只读取需要更新的单个数据文件
     */

    public static synchronized void readdataInSDV5(final String filename, final String resourceType) {

        // Being static, this can be called without an instance. synchronized only orders the
        // queuing of the task, and the parse itself runs later on the executor, after every task
        // queued before it.
        sFileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String filePath = PathHelper.appResourceConfig() + "/" + filename;
                    // A missing file, a null read or blank content skips every type, so the
                    // in-memory data keeps what it had.
                    if (FileUtils.isFileExist(filePath)) {
                        StringBuilder strJson = FileUtils.readFile(filePath, "UTF-8");
                        if (strJson != null && StringUtils.isNotBlank(strJson.toString())) {
                            JSONArray josnArr;
                            // The type string picks how the JSON is parsed; a value other than 1
                            // to 6 reads the file and changes nothing.
                            switch (resourceType) {
                                case "1":
                                    // For type 1 the content read here is only checked for being
                                    // non-blank, and the TruckDataDict reader picked by file name
                                    // does the loading; any other file name does nothing.
                                    if(filename.equals("truckTypeY")){
                                        TruckDataDict.readTruckTypeYInSDV5();
                                    }else if(filename.equals("truckLenY")){
                                        TruckDataDict.readTruckLenYInSDV5();
                                    }
                                    break;
                                // City data is loaded from the response by requestUpdateCityV5, so
                                // this case leaves memory as it is.
                                case "2":
                                    //city
                                    break;
                                case "3":
                                    //货物类型
                                    try {
                                        // org.json throws JSONException for text that is not a
                                        // JSON array and for an entry without name. The catch
                                        // below takes it, and any entries put before the throw
                                        // stay in the cleared map.
                                        josnArr = new JSONArray(strJson.toString());
                                        // At least one entry is needed, so an empty array keeps
                                        // the old categories instead of clearing them.
                                        if (josnArr != null && josnArr.length() >= 1) {
                                            CommonDataDict.getCategoryData().clear();
                                            for (int i = 0; i < josnArr.length(); i++) {
                                                // The first entry also becomes the default category
                                                // under key 1. Example: [{name:A},{name:B}] sets the
                                                // default to A and gives 1→A and 2→B.
                                                if (i == 0) {
                                                    CommonDataDict.CATEGORY_DEFAULT = "1";
                                                    // If an entry is not a JSON object, optJSONObject
                                                    // returns null and the call on it throws a
                                                    // NullPointerException, which the outer catch takes.
                                                    CommonDataDict.DEFAULT_CATEGORY = josnArr.optJSONObject(0).getString("name");
                                                }
                                                String name = josnArr.optJSONObject(i).getString("name");
                                                // Keys are the 1-based position written as a string,
                                                // not an id from the data, so reordering the server
                                                // list changes which key each name gets.
                                                CommonDataDict.getCategoryData().put("" + (i + 1), name);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "4":
                                    //包装方式
                                    try {
                                        josnArr = new JSONArray(strJson.toString());
                                        if (josnArr != null && josnArr.length() >= 1) {
                                            // Same rules as type 3: at least one entry is needed
                                            // and keys are positions from 1, but no default is
                                            // set.
                                            CommonDataDict.getPackingStyleData().clear();
                                            for (int i = 0; i < josnArr.length(); i++) {
                                                String name = josnArr.optJSONObject(i).getString("name");
                                                CommonDataDict.getPackingStyleData().put("" + (i + 1), name);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "5":
                                    //装卸方式
                                    try {
                                        josnArr = new JSONArray(strJson.toString());
                                        if (josnArr != null && josnArr.length() >= 1) {
                                            CommonDataDict.getLoadWayData().clear();
                                            for (int i = 0; i < josnArr.length(); i++) {
                                                // Keys come from each entry's categoryId, so an
                                                // entry that repeats an id is put again under the
                                                // same key.
                                                JSONObject LevelJosn = josnArr.optJSONObject(i);
                                                String name = LevelJosn.getString("name");
                                                String categoryId = LevelJosn.getString("categoryId");
                                                CommonDataDict.getLoadWayData().put(categoryId + "", name);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "6":
                                    try {
                                        josnArr = new JSONArray(strJson.toString());

                                        // The new map is built apart from CMemoryData and assigned
                                        // only at the end, so a parse that fails midway leaves the
                                        // old map in place.
                                        LinkedHashMap<String, String> mCallPort = new LinkedHashMap<>();
                                        // Fewer than sCallportSize entries in the array leave the
                                        // new map empty, so nothing is swapped in.
                                        if ((josnArr != null) && (josnArr.length() >= sCallportSize)) {
                                            for (int i = 0; i < josnArr.length(); i++) {
                                                JSONObject LevelJosn = josnArr.optJSONObject(i);
                                                String name = LevelJosn.getString("name");
                                                String categoryId = LevelJosn.getString("categoryId");
                                                mCallPort.put(categoryId + "", name);
                                            }
                                        }
                                        // The count is checked again on the map because repeated
                                        // categoryIds collapse into one key: five entries with
                                        // only three distinct ids give size 3, and the old
                                        // CMemoryData.mCallPort stays.
                                        if (mCallPort.size() >= sCallportSize) {
                                            CMemoryData.mCallPort = mCallPort;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any other failure, such as a read error or a non-object entry, is printed
                    // and ends only this task, and the executor goes on to the next queued task.
                    e.printStackTrace();
                }
            }
        });
    }

    //服务器维护检测
    public void requestSystemCheckV5() {

        // The request carries only a destination, so unlike the downloads no version is sent.
        CommonParams params = new CommonParams();
        params.setDestination("assertsetting.check");
        CommonRequest req = new CommonRequest(mContext, params);
        String getResourceVersionUrl = Config.getResourceUpdateUrl2() + "/assertsetting/check";
        req.setUrl(getResourceVersionUrl);
        Logger.i("TTT", "requestSystemCheckV5 服务器维护检测:" + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V5_SystemCheckResponse>() {

            @Override
            public Class<V5_SystemCheckResponse> getResponseClazz() {
                return V5_SystemCheckResponse.class;
            }

            @Override
            public void onSuccessParsed(V5_SystemCheckResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestSystemCheckV5 onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // isAssert decides the event: 0 means normal, 1 means maintenance with the
                // server's title and text, and a blank value is treated as normal.
                String isAssert = response.getResult().getIsAssert();
                if (StringUtils.isNotBlank(isAssert)) {
                    // A non-blank value other than 0 or 1 matches neither branch, so no event is
                    // posted for it.
                    if (isAssert.equals("0")) {
                        //正常
                        postEvent(new V5_SystemChaeckEvent(false, "", "", "", ""));
                    } else if (isAssert.equals("1")) {
                        //维护
                        postEvent(new V5_SystemChaeckEvent(true, "", "", response.getResult().getTitle(), response.getResult().getText()));
                    }
                } else {
                    postEvent(new V5_SystemChaeckEvent(false, "", "", "", ""));
                }
            }

            @Override
            public void onGlobalFailure(FailureType ftype, String uri, BaseResponse response, int statusCode) {

                Logger.i("TTT", "requestSystemCheckV5 onGlobalFailure..." + ftype);
                switch (ftype) {
                    case REQUEST_FAILURE:
                        Logger.i("TTT", "requestSystemCheckV5 onGlobalFailure...REQUEST_FAILURE");
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        Logger.i("TTT", "requestSystemCheckV5 onGlobalFailure..." + response.getErrorMsg());
                        break;
                    case EMPTY_RESPONSE:
                        Logger.i("TTT", "requestSystemCheckV5 onGlobalFailure...EMPTY_RESPONSE");
                        break;
                    case PARSE_EXCEPTION:
                        Logger.i("TTT", "requestSystemCheckV5 onGlobalFailure...PARSE_EXCEPTION");
                        break;
                }

                // Every failure kind ends by posting a not-in-maintenance event, so a subscriber
                // sees a failed check the same as a normal server.
                postEvent(new V5_SystemChaeckEvent(false, "", "", "", ""));
            }
        });
    }
}
