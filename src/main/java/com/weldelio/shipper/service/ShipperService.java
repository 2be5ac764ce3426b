/*
 * Runs a started background service that cannot be bound and dispatches start intents by action. A
 * location refresh starts the shared locator, and a push check is handed to a utility. A red-bag
 * check asks RedBagLogic to query only while the app runs and a user is logged in. A valid
 * location fix is stored in CMemoryData and announced as a LocationUpdateEvent through
 * BackGroundLogic. The service registers on the default EventBus in onCreate and unregisters in
 * onDestroy. Between those calls it receives RedBagEvent replies on the main thread, updates the
 * polling interval and opens the red-bag screen for each entry.
 */
package com.weldelio.shipper.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.BDLocationManager;
import com.weldelio.common.logic.BackGroundLogic;
import com.weldelio.common.logic.RedBagLogic;
import com.weldelio.common.model.event.LocationUpdateEvent;
import com.weldelio.common.model.event.RedBagEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.LocationUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.shipper.ui.activity.V3_RedBagWebViewActivity;
import com.weldelio.shipper.utils.AlarmHelper;

import de.greenrobot.event.EventBus;

public class ShipperService extends Service implements BDLocationManager.LocationCallBack {

    public static final String ACTION_REFRESH_SHIPPER_LOCATION = CommonUtils.getAction("ACTION_REFRESH_SHIPPER_LOCATION");
    public static final String ACTION_CHECK_UM_PUSH = CommonUtils.getAction("ACTION_CHECK_UM_PUSH");
    public static final String ACTION_CHECK_REDBAG = CommonUtils.getAction("ACTION_CHECK_REDBAG");
    /**
     * Created in onCreate and used only to post location results, so onReceiveLocation depends on
     * onCreate having run.
     */
    private BackGroundLogic mLogic;
    private RedBagLogic redBagLogic;

    @Override
    public void onCreate() {
        super.onCreate();
        mLogic = new BackGroundLogic(this);
        redBagLogic = new RedBagLogic(this);
        initEventBus();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        int result = -1;
        if (intent == null)
            result = super.onStartCommand(intent, flags, startId);
        else {
            String action = intent.getAction();

            if (ACTION_REFRESH_SHIPPER_LOCATION.equals(action))
                startLocating();

            if (ACTION_CHECK_UM_PUSH.equals(action))
                ComponentUtils.checkUMPushService(this);

            if (ACTION_CHECK_REDBAG.equals(action)) {
                // The red-bag query is sent only when both checks pass; otherwise the action is
                // silently ignored.
                boolean isRunningForeground = ComponentUtils.isMyAppRunning(this);
                if (isRunningForeground && CMemoryData.isLogin()) {
                    if (redBagLogic != null) {
                        redBagLogic.requestCheckRedBag();
                    }
                }
            }
            result = super.onStartCommand(intent, flags, startId);
        }
        return result;
    }

    private void startLocating() {
        // The callback is registered before locating starts, so the first fix reaches
        // onReceiveLocation.
        BDLocationManager.getInstance().registerLocationCallBack(this);
        BDLocationManager.getInstance().startLocating();
    }

    private void stopLocating() {
        BDLocationManager.getInstance().stopLocating();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A valid fix stops the locator, so one refresh stores one fix. An invalid fix leaves the
        // locator running and posts a failure event, so later fixes can still succeed.
        if (LocationUtils.validateLocation(location)) {
            stopLocating();
            CMemoryData.setLocDetail(location);

            mLogic.postEvent(new LocationUpdateEvent(true));
        } else {
            mLogic.postEvent(new LocationUpdateEvent(false));
        }
    }


    /**
     * EventBus delivers to methods named onEventMainThread on the main thread, which the delayed
     * Handler below relies on.
     */
    public void onEventMainThread(RedBagEvent event) {
        if (event == null) {
            return;
        }
        if (event.isSuccess()) {
            Logger.i("====RedBagEvent====", "=====请求成功====");
            if (event.getResult() != null) {
                if (event.getResult().getInterval() > 0) {
                    // The alarm is rescheduled only when a positive interval differs from the
                    // stored one. For example, stored 60 and received 120 stores 120 and restarts
                    // the alarm. Receiving 120 again does nothing.
                    if (CMemoryData.getRedBagServiceInterval() != event.getResult().getInterval()) {
                        CMemoryData.setRedBagServiceInterval(event.getResult().getInterval());//Interval时间间隔
                        AlarmHelper.startService(getApplicationContext(), AlarmHelper.AlarmType.CHECK_REDBAG);
                    }
                } else {
                    Logger.i("====setRedBagServiceInterval====", "=====失败====");
                }

                if (event.getResult().getTotal() > 0) {
                    if (event.getResult().getRedBagList() != null) {
                        Logger.i("====RedBagList====", "" + event.getResult().getRedBagList().size());
                        // Each non-null entry schedules its own dialog 2000 ms from now, so
                        // several entries fire at about the same time.
                        for (int i = 0; i < event.getResult().getRedBagList().size(); i++) {
                            if (event.getResult().getRedBagList().get(i) != null) {
                                Logger.i("====RedBagList==item==", "" + event.getResult().getRedBagList().get(i).getRedBagAmt());
                                runShowRedBagDialog(event.getResult().getRedBagList().get(i).getRedBagAmt());//运行红包弹框
                            }


                        }
                    }
                }

            }

        } else {
            Logger.i("====RedBagEvent====", "=====请求失败====" + event.getMsg());
        }
    }

    /**
     * EventBus初始化
     */
    public void initEventBus() {
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed service.
        EventBus.getDefault().unregister(this);
    }

    private void runShowRedBagDialog(String RedBagAmt) {
        final InfoExtra newRedBagExtra = new InfoExtra(RedBagAmt);
        // new Handler() binds to the calling thread's looper, which is the main thread here
        // because the caller is onEventMainThread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //execute the task
                showRedBagDialog(newRedBagExtra);
            }
        }, 2000);


    }

    private void showRedBagDialog(InfoExtra newRedBagExtra) {
        ComponentUtils.singleTaskOnlyStartActivityWithData(V3_RedBagWebViewActivity.class, newRedBagExtra);
    }
}
