/*
 * Reacts to resource-version check results delivered over EventBus. For each checked resource type
 * it asks V5_ResourceUpdateLogic to fetch a newer version, or to fetch the current one again when
 * its local files are missing. The singleton must be registered with init before any
 * V5_ValidatResourceVersionEvent arrives, and onDestroy drops it. The handler walks the request
 * items and the response items side by side by index and picks the update method from the request
 * item's resource type.
 */
package com.weldelio.common.controller;

import com.weldelio.common.App;
import com.weldelio.common.logic.V5_ResourceUpdateLogic;
import com.weldelio.common.model.event.V5_ValidatResourceVersionEvent;
import com.weldelio.common.net.request.params.V5_ValidatResourceVersionItemParams;
import com.weldelio.common.net.response.V5_ValidatResourceVersionResponse;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class V5_ResourceUpdateManager {
    /**
     * Holds the single instance; onDestroy resets it to null, so the next getInstance builds a
     * fresh manager that is not yet registered.
     */
    private static V5_ResourceUpdateManager manager;

    private V5_ResourceUpdateManager() {
    }

    /**
     * Creates the instance lazily and re-checks for null under the class lock, so two callers
     * arriving first do not both construct one.
     */
    public static V5_ResourceUpdateManager getInstance() {
        if (manager == null) {
            synchronized (V5_ResourceUpdateManager.class) {
                if (manager == null) {
                    manager = new V5_ResourceUpdateManager();
                }
            }
        }
        return manager;
    }

    /**
     * Subscribes this manager to the default EventBus; until then onEventMainThread receives
     * nothing.
     */
    public void init() {
        EventBus.getDefault().register(this);
    }

    /**
     * Unsubscribes and clears the singleton, so any manager obtained afterwards needs init again.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        manager = null;
    }

    /**
     * Events whose isSuccess is false are ignored. The onEventMainThread name makes EventBus
     * deliver this handler on the main thread.
     */
    public void onEventMainThread(V5_ValidatResourceVersionEvent e) {
        if(e.isSuccess())
        {
           ArrayList<V5_ValidatResourceVersionItemParams> resourceFileCheck = e.getResourceFileCheck();
            // Entry i of the request list is paired with entry i of getResourceFileCheckRespList.
            // The response list must therefore follow the request order and be at least as long.
            for(int i=0;i<resourceFileCheck.size();i++)
            {
                switch (resourceFileCheck.get(i).getResourceType())
                {
                    // Type 1 depends on two local files. When the response's isUpdate is "1", the
                    // response's innerVersion is requested. Otherwise the request's own
                    // innerVersion is requested again, but only if truckTypeY or truckLenY is
                    // missing, that version is not blank and it is not 2300001.
                    case "1":
                        if(e.getResult().getResourceFileCheckRespList().get(i).getIsUpdate().equals("1")){
                            // Each request builds its own V5_ResourceUpdateLogic on the
                            // application instance; nothing is kept between items.
                            V5_ResourceUpdateLogic v5rLogic = new V5_ResourceUpdateLogic(App.getInstance());
                            v5rLogic.requestUpdateTruckV5(e.getResult().getResourceFileCheckRespList().get(i).getInnerVersion());
                        }else{
                            //防止直接删除缓存文件，资源文件会没有,导致问题
                            if(!(FileUtils.isFileExist(PathHelper.appResourceConfig() + "/" + "truckTypeY") && FileUtils.isFileExist
                                    (PathHelper.appResourceConfig()+"/"+"truckLenY"))&& StringUtils.isNotBlank(resourceFileCheck.get(i).getInnerVersion())&&!resourceFileCheck.get(i).getInnerVersion().equals("2300001")){
                                // For example, with isUpdate "0", truckLenY missing and request
                                // version "12", requestUpdateTruckV5("12") runs. With both files
                                // present, nothing happens.
                                V5_ResourceUpdateLogic v5rLogic = new V5_ResourceUpdateLogic(App.getInstance());
                                v5rLogic.requestUpdateTruckV5(resourceFileCheck.get(i).getInnerVersion());
                            }
                        }
                        break;
                    // Type 2 follows the same rule but checks only the city file.
                    case "2":
                        if(e.getResult().getResourceFileCheckRespList().get(i).getIsUpdate().equals("1")){
                            V5_ResourceUpdateLogic v5rLogic = new V5_ResourceUpdateLogic(App.getInstance());
                            v5rLogic.requestUpdateCityV5(e.getResult().getResourceFileCheckRespList().get(i).getInnerVersion());
                        }else{
                            if(!FileUtils.isFileExist(PathHelper.appResourceConfig()+"/"+"city")&& StringUtils.isNotBlank(resourceFileCheck.get(i).getInnerVersion())&&!resourceFileCheck.get(i).getInnerVersion().equals("2300001")) {
                                V5_ResourceUpdateLogic v5rLogic = new V5_ResourceUpdateLogic(App.getInstance());
                                v5rLogic.requestUpdateCityV5(resourceFileCheck.get(i).getInnerVersion());
                            }
                        }
                        break;
                // Type 3 follows the same rule but checks only the gooddname file.
                case "3":
                    if(e.getResult().getResourceFileCheckRespList().get(i).getIsUpdate().equals("1")){
                    V5_ResourceUpdateLogic v5rLogic = new V5_ResourceUpdateLogic(App.getInstance());
                    v5rLogic.requestUpdateGoodsNameV5(e.getResult().getResourceFileCheckRespList().get(i).getInnerVersion());
                }else{
                    if(!FileUtils.isFileExist(PathHelper.appResourceConfig()+"/"+"gooddname")&& StringUtils.isNotBlank(resourceFileCheck.get(i).getInnerVersion())&&!resourceFileCheck.get(i).getInnerVersion().equals("2300001")) {
                        V5_ResourceUpdateLogic v5rLogic = new V5_ResourceUpdateLogic(App.getInstance());
                        v5rLogic.requestUpdateGoodsNameV5(resourceFileCheck.get(i).getInnerVersion());
                    }
                }
                break;
                // Type 4 does the same with the bzfs file and requestUpdateBZFSV5.
                case "4":
                    if(e.getResult().getResourceFileCheckRespList().get(i).getIsUpdate().equals("1")){
                    V5_ResourceUpdateLogic v5rLogic = new V5_ResourceUpdateLogic(App.getInstance());
                    v5rLogic.requestUpdateBZFSV5(e.getResult().getResourceFileCheckRespList().get(i).getInnerVersion());
                }else{
                    if(!FileUtils.isFileExist(PathHelper.appResourceConfig()+"/"+"bzfs")&& StringUtils.isNotBlank(resourceFileCheck.get(i).getInnerVersion())&&!resourceFileCheck.get(i).getInnerVersion().equals("2300001")) {
                        V5_ResourceUpdateLogic v5rLogic = new V5_ResourceUpdateLogic(App.getInstance());
                        v5rLogic.requestUpdateBZFSV5(resourceFileCheck.get(i).getInnerVersion());
                    }
                }
                break;
                // Type 5 does the same with the zxfs file and requestUpdateZXFSV5.
                case "5":
                    if(e.getResult().getResourceFileCheckRespList().get(i).getIsUpdate().equals("1")){
                    V5_ResourceUpdateLogic v5rLogic = new V5_ResourceUpdateLogic(App.getInstance());
                    v5rLogic.requestUpdateZXFSV5(e.getResult().getResourceFileCheckRespList().get(i).getInnerVersion());
                }else{
                    if(!FileUtils.isFileExist(PathHelper.appResourceConfig()+"/"+"zxfs")&& StringUtils.isNotBlank(resourceFileCheck.get(i).getInnerVersion())&&!resourceFileCheck.get(i).getInnerVersion().equals("2300001")) {
                        V5_ResourceUpdateLogic v5rLogic = new V5_ResourceUpdateLogic(App.getInstance());
                        v5rLogic.requestUpdateZXFSV5(resourceFileCheck.get(i).getInnerVersion());
                    }
                }
                break;
                    // Type 6 does the same with the CallReport file and requestUpdateCallReportV5.
                    case "6":

                        if(e.getResult().getResourceFileCheckRespList().get(i).getIsUpdate().equals("1")){
                        V5_ResourceUpdateLogic v5rLogic = new V5_ResourceUpdateLogic(App.getInstance());
                        v5rLogic.requestUpdateCallReportV5(e.getResult().getResourceFileCheckRespList().get(i).getInnerVersion());
                    }else{
                        if(!FileUtils.isFileExist(PathHelper.appResourceConfig()+"/"+"CallReport")&& StringUtils.isNotBlank(resourceFileCheck.get(i).getInnerVersion())&&!resourceFileCheck.get(i).getInnerVersion().equals("2300001")) {
                            V5_ResourceUpdateLogic v5rLogic = new V5_ResourceUpdateLogic(App.getInstance());
                            v5rLogic.requestUpdateCallReportV5(resourceFileCheck.get(i).getInnerVersion());
                        }
                    }
                break;
                // Any other resource type is skipped without a request.
                default:
                    break;
                }
            }
        }
    }

}
