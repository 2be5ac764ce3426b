/*
 * Static helpers shared across the app: clearing a class's static fields through reflection,
 * building unique extra names and package-qualified action strings, opening the dialer or placing
 * a call, and building several AutoDialog variants for calls, confirmations and notices. The
 * call-confirm variants that take an order id share one static PhoneListener. Each of them
 * overwrites its mobile, call type, order id, tag and in-app flag, and its right button registers
 * the listener for call-state changes before dialing, so the most recently shown dialog decides
 * what the listener holds. getLineDistance starts an asynchronous driving route search and
 * delivers the first route's distance as an EventBus event, not as a return value.
 * CMemoryData.isDriver decides button colours and styling, and which login activity LoginByCode
 * opens.
 */
package com.weldelio.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneStateListener;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.PhoneManager;
import com.weldelio.common.listener.base.PhoneListener;
import com.weldelio.common.logic.LoginStatusLogic;
import com.weldelio.common.logic.V4_JumpWalletLogic;
import com.weldelio.common.model.event.V3_GetLineDistanceEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.model.extra.LoginExtra;
import com.weldelio.common.ui.activity.dialog.E_PHONE_0_DialogActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.wallet.model.BridgingCenter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class CommonUtils {

    /**
     * Writes null into every field name that ReflectUtils lists for clazz. It passes null as the
     * object, so the named fields are expected to be static. A null or empty name list does
     * nothing, and null names are skipped.
     */
    public static void reInitStaticFields(Class<?> clazz) {
        ArrayList<String> allFiledNames = ReflectUtils.getAllFieldName(clazz);
        if (!ListUtils.isEmpty(allFiledNames)) {
            for (String filedName : allFiledNames) {
                if (filedName != null) {
                    ReflectUtils.setFiledValue(clazz, null, filedName, null);
                }
            }
        }
    }

    public static final String EXTRA_NAME_PREFIX = "enp_";// extra name prefix
    /**
     * Counter behind nextExtraName. It starts at zero and is shared by every caller in the
     * process.
     */
    public static int sExtraNameIndex;

    /**
     * Pre-increments before appending, so the first name is "enp_1" and the next is "enp_2". Names
     * are unique only within one process run, because the counter is a plain static int that
     * begins at zero.
     */
    public static String nextExtraName() {
        return EXTRA_NAME_PREFIX + (++sExtraNameIndex);
    }

    /**
     * Example: with package name "a.b" and action "REFRESH" the result is "a.b.REFRESH".
     */
    public static String getAction(String action) {
        return App.getInstance().getPackageName() + "." + action;
    }

    /**
     * 跳转至拨号界面
     */
    public static void jumpToCallPhone(String phoneNumber) {
        // An empty number returns silently. ACTION_DIAL only opens the dialer with the number
        // filled in, and the user must still press call.
        if (!StringUtils.isEmpty(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            // The activity is started from the application context, not from an Activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
        }
    }

    /**
     * 跳至系统电话
     *
     * @param phoneNumber
     */
    public static void directCallPhone(String phoneNumber) {
        if (!StringUtils.isEmpty(phoneNumber)) {
            // ACTION_CALL places the call at once. It needs the CALL_PHONE permission; if that
            // permission is not granted, startActivity throws a SecurityException.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
        }
    }

    //无按钮、不可取消的简单对话框
    public static AutoDialog showsimpleDialog(Activity activity, String content) {
        // All buttons are hidden and the dialog cannot be cancelled, so the caller must keep the
        // returned dialog and call toggleShow on it to close it.
        final AutoDialog simpledialog = new AutoDialog(activity);
        simpledialog.setTitle("");
        simpledialog.setContent(content);
        simpledialog.hideAllButton();
        simpledialog.setCancelable(false);
        simpledialog.toggleShow();

        return simpledialog;
    }

    /**
     * Built lazily with the Activity of the first call-confirm variant that needs it, then reused
     * by all later calls, which only reset its fields.
     */
    private static PhoneListener phoneListener;

    /**
     * 显示拨打电话的对话框,共用对话框，传入参数，普通拨打电话用
     *
     * @param activity
     * @param title
     * @param phoneNumber
     */
    public static void showCallPhoneConfirmDialog(Activity activity, String title, String phoneNumber) {
        final AutoDialog autoDialog = new AutoDialog(activity);
        autoDialog.setTitle(title);

        // An empty number is replaced by 400-000-0000, which is then both shown and dialed.
        if (StringUtils.isEmpty(phoneNumber)) {
            phoneNumber = "400-000-0000";
        }
        // The number is copied into a final local so the anonymous listener below can capture it.
        final String finalPhoneNumber = phoneNumber;
        autoDialog.setContent(phoneNumber);
        autoDialog.setLeftText(R.string.cancel);
        autoDialog.setRightText(R.string.call);
        autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                autoDialog.toggleShow();
            }

            @Override
            public void onRightClick() {
                directCallPhone(finalPhoneNumber);
                autoDialog.toggleShow();
            }
        });
        // When the role is not driver, the right button text takes the shipper colour.
        if (!CMemoryData.isDriver()) {
            autoDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
        }
        autoDialog.toggleShow();
    }

    //拨打电话的对话框 共用对话框，传入参数，带广告条
    public static void showCallPhoneConfirmDialog(Activity activity, String title, String phoneNumber, String strOrderId, String tag, boolean isShowBox, String callType) {
        // Creates the shared listener only once; later calls keep the first instance and its
        // Activity.
        if (phoneListener == null) {
            phoneListener = new PhoneListener(activity);
        }
        final AutoDialog autoDialog = new AutoDialog(activity);
        // A blank order id is normalised to "" before it is handed to the listener.
        final String strOrderId1 = StringUtils.isBlank(strOrderId) ? "" : strOrderId;

        autoDialog.setTitle(title);

        // With no number, the fixed number is used and the title is cleared, so no caller-given
        // title appears beside it.
        if (StringUtils.isEmpty(phoneNumber)) {
            phoneNumber = "400-000-0000";
            autoDialog.setTitle("");
        }
        // Every field of the shared listener is overwritten here. The in-app flag stays false
        // until the user confirms.
        phoneListener.setMobile(phoneNumber);
        phoneListener.setCallType(callType);
        phoneListener.setOrderId(strOrderId1);
        phoneListener.setTag(tag);
        phoneListener.setIsInAppCall(false);
        final String finalPhoneNumber = phoneNumber;
        autoDialog.setContent(phoneNumber);
        autoDialog.setLeftText(R.string.cancel);
        autoDialog.setRightText(R.string.call);
        autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                // Cancelling resets the number to "" and the in-app flag to false, so the listener
                // keeps no details of an unplaced call.
                phoneListener.setIsInAppCall(false);
                phoneListener.setMobile("");
                autoDialog.toggleShow();
            }

            @Override
            public void onRightClick() {
                // The flag is set before the listener is registered and the call is dialed, so it
                // is already true when call-state events arrive.
                phoneListener.setIsInAppCall(true);
                // 注册电话监听事件
                PhoneManager.getTelephonyManager().listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                directCallPhone(finalPhoneNumber);
                autoDialog.toggleShow();
            }
        });
        if (!CMemoryData.isDriver()) {
            autoDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
        }

        //司机再用,开启广告条
        boolean isAdverOpen = !(phoneNumber.equals("400-000-0000")); //是不是广告条。
        // With a supplied number, a driver role and isShowBox true, the dialog switches to banner
        // style. The right button reads R.string.call_shipper, both buttons get custom
        // backgrounds, and both texts turn white, overriding the colours set earlier.
        if (isAdverOpen && CMemoryData.isDriver() && isShowBox) { //司机而且是广告条的情况下
            if (!CMemoryData.isDriver()) {  //非司机时
                autoDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
                autoDialog.setRightText(R.string.call_driver);
            } else {
                autoDialog.setRightText(R.string.call_shipper);
            }

            autoDialog.setAdvertisementShow(true);
            autoDialog.setLeftBackgroundResource(R.drawable.bg_auto_dialog_left_pressed_cansel);
            autoDialog.setRightBackgroundResource(R.drawable.bg_auto_dialog_right_pressed_shipper);
            autoDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.white));
            autoDialog.setLeftTextColor(App.getInstance().getResources().getColor(R.color.white));
        }

        autoDialog.toggleShow();
    }

    /**
     * Same flow as the isShowBox variant, except that banner style depends only on a supplied
     * number and a driver role.
     */
    public static void showCallPhoneConfirmDialog222(Activity activity, String title, String phoneNumber, String strOrderId, String tag, String callType) {
        if (phoneListener == null) {
            phoneListener = new PhoneListener(activity);
        }
        final AutoDialog autoDialog = new AutoDialog(activity);
        final String strOrderId1 = StringUtils.isBlank(strOrderId) ? "" : strOrderId;

        autoDialog.setTitle(title);

        if (StringUtils.isEmpty(phoneNumber)) {
            phoneNumber = "400-000-0000";
            autoDialog.setTitle("");
        }
        phoneListener.setMobile(phoneNumber);
        phoneListener.setCallType(callType);
        phoneListener.setOrderId(strOrderId1);
        phoneListener.setTag(tag);
        phoneListener.setIsInAppCall(false);
        final String finalPhoneNumber = phoneNumber;
        autoDialog.setContent(phoneNumber);
        autoDialog.setLeftText(R.string.cancel);
        autoDialog.setRightText(R.string.call);
        autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                phoneListener.setIsInAppCall(false);
                phoneListener.setMobile("");
                autoDialog.toggleShow();
            }

            @Override
            public void onRightClick() {
                phoneListener.setIsInAppCall(true);
                // 注册电话监听事件
                PhoneManager.getTelephonyManager().listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                directCallPhone(finalPhoneNumber);
                autoDialog.toggleShow();
            }
        });
        if (!CMemoryData.isDriver()) {
            autoDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
        }

        boolean isAdverOpen = !(phoneNumber.equals("400-000-0000")); //是不是广告条。
        // Example: a driver calling 138… gets the banner, while an empty number, replaced by
        // 400-000-0000, keeps the plain dialog.
        if (isAdverOpen && CMemoryData.isDriver()) { //司机而且是广告条的情况下
            if (!CMemoryData.isDriver()) {  //非司机时
                autoDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
                autoDialog.setRightText(R.string.call_driver);
            } else {
                autoDialog.setRightText(R.string.call_shipper);
            }

            autoDialog.setAdvertisementShow(true);
            autoDialog.setLeftBackgroundResource(R.drawable.bg_auto_dialog_left_pressed_cansel);
            autoDialog.setRightBackgroundResource(R.drawable.bg_auto_dialog_right_pressed_shipper);
            autoDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.white));
            autoDialog.setLeftTextColor(App.getInstance().getResources().getColor(R.color.white));
        }
        autoDialog.toggleShow();
    }

    /**
     * 显示拨打电话的对话框 共用对话框，传入参数，带定制名称
     *
     * @param rightBtnText 自定义的名称
     */
    public static void showCallPhoneConfirmDialog(Activity activity, String title, String phoneNumber,
                                                  String rightBtnText, String strOrderId, String tag, String callType) {
        // Shares the same lazily created listener as the other order-aware variants.
        if (phoneListener == null) {
            phoneListener = new PhoneListener(activity);
        }
        final AutoDialog autoDialog = new AutoDialog(activity);
        final String strOrderId1 = StringUtils.isBlank(strOrderId) ? "" : strOrderId;

        // Unlike the other variants, an empty title is turned into "" before it is set.
        autoDialog.setTitle(StringUtils.isEmpty(title) ? "" : title);

        if (StringUtils.isEmpty(phoneNumber)) {
            phoneNumber = "400-000-0000";
            autoDialog.setTitle("");
        }
        phoneListener.setMobile(phoneNumber);
        phoneListener.setCallType(callType);
        phoneListener.setOrderId(strOrderId1);
        phoneListener.setTag(tag);
        phoneListener.setIsInAppCall(false);
        final String finalPhoneNumber = phoneNumber;
        autoDialog.setContent(phoneNumber);
        autoDialog.setLeftText(R.string.cancel);
        // The caller's text labels the right button, and the banner branch below keeps it instead
        // of replacing it.
        autoDialog.setRightText(rightBtnText);
        autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                phoneListener.setIsInAppCall(false);
                phoneListener.setMobile("");
                autoDialog.toggleShow();
            }

            @Override
            public void onRightClick() {
                phoneListener.setIsInAppCall(true);
                // 注册电话监听事件
                PhoneManager.getTelephonyManager().listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                directCallPhone(finalPhoneNumber);
                autoDialog.toggleShow();
            }
        });

        if (!CMemoryData.isDriver()) {
            autoDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
        }

        boolean isAdverOpen = !(phoneNumber.equals("400-000-0000")); //是不是广告条。
        // Banner style here needs only a supplied number and a driver role; it changes backgrounds
        // and colours but not the button text.
        if (isAdverOpen && CMemoryData.isDriver()) { //司机而且是广告条的情况下
            if (!CMemoryData.isDriver()) {  //非司机时
                autoDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
            }

            autoDialog.setAdvertisementShow(true);
            autoDialog.setLeftBackgroundResource(R.drawable.bg_auto_dialog_left_pressed_cansel);
            autoDialog.setRightBackgroundResource(R.drawable.bg_auto_dialog_right_pressed_shipper);

            autoDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.white));
            autoDialog.setLeftTextColor(App.getInstance().getResources().getColor(R.color.white));
        }
        autoDialog.toggleShow();
    }

    /**
     * A plain call dialog with no listener or order tracking. A blank number shows a toast and no
     * dialog.
     */
    public static void showCallPhoneConfirmDialog2(Activity activity, String title, String phoneNumber) {
        final AutoDialog autoDialog = new AutoDialog(activity);
        autoDialog.setTitle(title);
        // Uses isBlank, so a number made only of spaces also counts as empty. The dialog built
        // above is then dropped without being shown.
        if (StringUtils.isBlank(phoneNumber)) {
            Toaster.showShortToast("号码为空");
            return;
        }
        final String finalPhoneNumber = phoneNumber;
        autoDialog.setContent(phoneNumber);
        autoDialog.setLeftText(R.string.cancel);
        autoDialog.setRightText(R.string.call);
        autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                autoDialog.toggleShow();
                return;
            }

            @Override
            public void onRightClick() {
                directCallPhone(finalPhoneNumber);
                autoDialog.toggleShow();
                return;
            }
        });
        if (!CMemoryData.isDriver()) {
            autoDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
        }
        autoDialog.toggleShow();
    }

    /**
     * 显示带有左右键的对话框
     * @param activity 上下文
     * @param title 标题
     * @param content 内容
     * @param listener 左右按钮的点击事件
     * @return
     */
    public static AutoDialog showBothConfirmDialog(Activity activity, String title, String content, AutoDialog.OnBothConfirmListener listener) {
        // The given listener receives both clicks, and this code does not close the dialog on a
        // click. The listener must call toggleShow on the returned dialog to dismiss it.
        AutoDialog autoDialog = new AutoDialog(activity);
        autoDialog.setTitle(title);
        autoDialog.setContent(content);
        autoDialog.setLeftText(R.string.cancel);
        if (!CMemoryData.isDriver()) {
            // Non-driver roles get the green right button; drivers keep the default colour.
            autoDialog.setRightTextColor(ResourceUtils.getColor(R.color.v3_common_green));
        }
        autoDialog.setRightText(R.string.v2_confirm);
        autoDialog.setOnBothConfirmListener(listener);
        autoDialog.toggleShow();
        return autoDialog;
    }

    /**
     * 弹出手机号码格式不对的对话框
     */
    public static void showCorrectPhoneDialog(final Activity activity, boolean isdriver) {

        // With a null or finishing activity, no dialog is built and the same message appears as a
        // toast instead.
        if (activity != null && !activity.isFinishing()) {
            final AutoDialog autoDialog1 = new AutoDialog(activity);
            final String title = "提示";
            final String content = "您输入的手机格式有误，请重新输入";
            autoDialog1.setTitle(title);
            autoDialog1.setContent(content);
            autoDialog1.setSingleText("我知道了");
            autoDialog1.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                @Override
                public void onClick() {
                    // Checks again on click because the activity may have started finishing while
                    // the dialog was open.
                    if (activity != null && !activity.isFinishing()) {
                        autoDialog1.toggleShow();
                    }
                }
            });
            // Colours follow the isdriver argument here, not CMemoryData.
            if (!isdriver) {
                autoDialog1.setSingleTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
            }
            if (activity != null && !activity.isFinishing()) {
                autoDialog1.toggleShow();
            }
        } else {
            Toaster.showShortToast("您输入的手机格式有误，请重新输入");
        }
    }

    /**
     * 弹出绑定银行卡提示对话框
     */
    public static void showNeedBindDialog(final Activity activity) {
        new V4_JumpWalletLogic(activity, activity);
        // activity must be non-null, because it is dereferenced here and above. A finishing
        // activity shows nothing.
        if (!activity.isFinishing()) {
            final AutoDialog dialog = new AutoDialog(activity);
            dialog.setTitle("");
            dialog.setContent("您获得了一个发货奖励红包！\n绑定银行卡即可用于提现");
            dialog.setLeftText("暂不绑定");
            dialog.setRightText("现在去绑定");

            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onLeftClick() {
                    dialog.toggleShow();
                }

                @Override
                public void onRightClick() {

                    // The dialog is closed first. The wallet is then opened only if the
                    // login-status check returns true.
                    dialog.toggleShow();
                    if (new LoginStatusLogic(activity).doLoginUserStatus()) {
                        new BridgingCenter().OutJumWallet(activity, true, false);
                    }
                }
            });

            if (!CMemoryData.isDriver()) {
                dialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
            }
            dialog.toggleShow();
        }
    }

    /**
     * 计算地图中两点之间驾车路线的距离，结果通过EventBus发送
     *
     * @param myll2
     * @param onegsall2
     */
    public static void getLineDistance(LatLng myll2, LatLng onegsall2, final String tag) {

        // A new search instance is made on each call. The result arrives later through the
        // listener set below, after this method has returned.
        RoutePlanSearch mSearch = RoutePlanSearch.newInstance();
        PlanNode stNode = PlanNode.withLocation(myll2);
        PlanNode enNode = PlanNode.withLocation(onegsall2);

        // 设置路线规划检索监听者
        mSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                // A null result or any error returns without posting an event, so subscribers hear
                // nothing when the search fails.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                } else {
                    if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                        // Only the first returned route line is used, and its getDistance value is
                        // posted.
                        RouteLine<DrivingRouteLine.DrivingStep> route = result.getRouteLines().get(0);
                        if (null != route) {
                            int distance = route.getDistance();
                            // The caller's tag travels with the distance so subscribers can match
                            // each event to the request that started it.
                            EventBus.getDefault().post(new V3_GetLineDistanceEvent(true, tag, distance));
                        }
                    }
                }
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
            }
        });

        // 发起driving检索

        mSearch.drivingSearch(new DrivingRoutePlanOption()
                // 指定起点
                .from(stNode)
                // 指定终点
                .to(enNode));
    }


    public static void showPermissionBox(final Context sourceContext) {

        // Takes any Context instead of an Activity.
        final AutoDialog autoDialog1 = new AutoDialog(sourceContext);
        final String title = "温馨提示";
        final String content = "为了更好的体验，请在系统设置中打开“显示悬浮窗”选项";
        autoDialog1.setTitle(title);
        autoDialog1.setContent(content);
        autoDialog1.setSingleText("好的");
        autoDialog1.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
            @Override
            public void onClick() {
                // Hands the context to SetPermissionUtils to open the permission settings, then
                // closes the dialog.
                SetPermissionUtils.gotoMiuiPermission(sourceContext);
                autoDialog1.dismiss();
            }
        });
        autoDialog1.toggleShow();
    }


    public static void LoginByCode(String msgId) {
        // Acts only on the error code E_USER_29; a null or any other msgId does nothing.
        if (msgId != null && msgId.equals(CConstants.ErrorCode.E_USER_29)) {
            //跳转到验证码登录
            Class cls = null;
            // The login activity class is looked up by its name at runtime, and the role decides
            // which name is used.
            if(CMemoryData.isDriver()) {
                try {
                    cls = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_LoginActivity");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }else {
                try {
                    cls = Class.forName("com.weldelio.shipper.ui.activity.V3_LoginActivity");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

            // Clears the task and starts the chosen login activity with a LoginExtra of type
            // LOG_BY_CODE.
            ComponentUtils.clearTaskStartActivityWithData(cls, new LoginExtra(LoginExtra.Type.LOG_BY_CODE));
        }
    }

    public static void showE_PHONE_0Dialog(String message) {

        // A blank message becomes "" before it is wrapped in the InfoExtra.
        message = StringUtils.isBlank(message) ? "" : message;
        InfoExtra extra = new InfoExtra(message);
        // Starts the dialog activity in single-top mode with the message as its extra.
        ComponentUtils.singleTopStartActivityWithData(E_PHONE_0_DialogActivity.class, extra);
    }
}
