/*
 * Builds app notifications for push messages and implements the per-category callbacks of
 * BaseJpushController. Strategy classes get the single instance and call one of two builders.
 * getConstructNotification first stores a new broadcast PendingIntent in a shared field and then
 * attaches it. getDefaultNotification and getCustomizeNotification build a fixed custom layout.
 * The dealWith methods parse the raw JSON with Gson, then play a ringtone or open the upgrade
 * dialog. processInsertDBMessage saves a message row and tells the message center through
 * postEvent, which delays the EventBus post to a later loop turn.
 */
package com.obsalor.mes;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.BaseJpushController;
import com.weldelio.common.model.BusinessMessage;
import com.weldelio.common.model.NoticeMessage;
import com.weldelio.common.model.SystemMessage;
import com.weldelio.common.model.VersionUpgradeMessage;
import com.weldelio.common.model.WalletMessage;
import com.weldelio.common.model.database.DBMessage;
import com.weldelio.common.model.event.RefreshMessageCenterEvent;
import com.weldelio.common.model.extra.VersionUpgradeExtra;
import com.weldelio.common.ui.activity.dialog.VersionUpgradeDialogActivity;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.RingtoneHelper;
import com.weldelio.common.utils.StringUtils;

import de.greenrobot.event.EventBus;

/**
 * 推送控制器
 */
public class JpushController extends BaseJpushController {
    /**
     * Fallback texts used by getDefaultNotification and MesNoTypeStrategy when a push cannot be
     * parsed or has no usable type.
     */
    public static final String DEFAULT_TITLE = "560未知消息";
    public static final String DEFAULT_CONTENT = "560未知消息";
    public static final String DEFAULT_TICKER = "一条来自560的消息";

    /**
     * Created lazily by getInstance; the private constructor leaves this as the only way to get an
     * instance.
     */
    private static JpushController jpushController;
    /**
     * Written by setPendingIntent and read right after by getConstructNotification. Each call
     * replaces it, so it only holds the intent of the most recent notification.
     */
    PendingIntent pendingIntent;
    /**
     * Starts at 0 and is pre-incremented. The first notification uses code 1, the next 2, and so
     * on for the life of the process.
     */
    private int pendingIntentRequestCode;

    private JpushController() {

    }

    public static JpushController getInstance() {
        if (jpushController == null) jpushController = new JpushController();
        return jpushController;
    }

    /**
     * Each call takes a new request code, so every notification keeps its own PendingIntent and
     * extras. NotificationClickReceiver reads these extras.
     */
    private void setPendingIntent(String MsgType, String message, String businesstype) {
        Intent intent = new Intent(App.getInstance(), NotificationClickReceiver.class);
        intent.putExtra("MsgType", MsgType);
        intent.putExtra("Msg", message);
        intent.putExtra("businesstype", businesstype);
        // FLAG_UPDATE_CURRENT would overwrite the extras of an existing PendingIntent with the
        // same code. The rising code keeps notifications from sharing one.
        pendingIntent = PendingIntent.getBroadcast(App.getInstance(), ++pendingIntentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void init() {
        // Registration only asks for the device token here; the rest happens in the base class.
        getDeviceToken();
    }

    @Override
    public Notification getDefaultNotification(Context context) {
        // Passes the default texts; processTitle and processTicker leave them as they are because
        // they are non-empty.
        return getCustomizeNotification(context, DEFAULT_TITLE, DEFAULT_CONTENT, DEFAULT_TICKER);
    }

    /**
     * 获取自定义Notification
     */
    @SuppressWarnings("deprecation")
    public Notification getCustomizeNotification(Context context, String title, String content, String ticker) {
        // Empty title or ticker is replaced with a fixed fallback before any view or builder sees
        // it.
        title = processTitle(title);
        ticker = processTicker(ticker);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        // Fills a custom layout with the title, the content and a formatted current time. No
        // content intent is set, so tapping only dismisses the notification.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.common_notification);
        remoteViews.setTextViewText(com.weldelio.wallet.R.id.tv_title, title);
        remoteViews.setTextViewText(com.weldelio.wallet.R.id.tv_content, content);
        remoteViews.setTextViewText(com.weldelio.shipper.R.id.tv_time, DisplayUtils.getNotificationTimeDisplay());
        remoteViews.setImageViewBitmap(R.id.iv_large_icon, ResourceUtils.getBitmap(com.weldelio.shipper.R.drawable.ic_notification_large_icon));
        mBuilder.setContent(remoteViews);
        mBuilder.setTicker(ticker);
        mBuilder.setAutoCancel(true);
        mBuilder.setSmallIcon(R.drawable.ic_notification_transparent_logo_icon);
        mBuilder.setPriority(Notification.PRIORITY_MAX);
        mBuilder.setDefaults(Notification.DEFAULT_ALL);

        Notification notification = mBuilder.build();
        // contentView is set directly on the built notification as well as through setContent, so
        // the custom layout is what is shown.
        notification.contentView = remoteViews;
        // This assignment replaces every flag the builder set, leaving FLAG_AUTO_CANCEL alone.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

    /**
     * 获取定制Notification
     */
    @SuppressWarnings("deprecation")
    public Notification getConstructNotification(Context context, String title, String content, String ticker, String msgType, String messgae, String businesstype, String publishTime) {
        // Must run before the builder chain, because setContentIntent reads the pendingIntent
        // field this call just replaced.
        setPendingIntent(msgType, messgae, businesstype);
        title = processTitle(title);
        ticker = processTicker(ticker);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        // publishTime must be a decimal string of epoch milliseconds for setWhen. Long.valueOf
        // throws NumberFormatException on null or non-numeric text. The sound is a fixed entry
        // under the internal audio media URI.
        mBuilder.setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setSound(Uri.withAppendedPath(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, "5"))
                .setLargeIcon(ResourceUtils.getBitmap(com.weldelio.shipper.R.drawable.ic_notification_large_icon))
                .setSmallIcon(R.drawable.ic_notification_transparent_logo_icon)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MAX) // 优先级采用最高
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(Long.valueOf(publishTime));

        Notification notification = mBuilder.build();
        // Assigning flags replaces every bit the builder set, including the ongoing bit from
        // setOngoing(true). Only FLAG_AUTO_CANCEL is left.
        notification.flags = Notification.FLAG_AUTO_CANCEL;// 点击后自动清除
        return notification;
    }

    /**
     * 处理推送标题
     */
    public String processTitle(String title) {
        // An empty or null title becomes one of two fixed labels chosen by CMemoryData.isDriver().
        if (StringUtils.isEmpty(title))
            title = CMemoryData.isDriver() ? "560接货版" : "560发货版";
        return title;
    }

    /**
     * 处理推送TICKER
     */
    public String processTicker(String ticker) {
        // An empty or null ticker becomes DEFAULT_TICKER.
        if (StringUtils.isEmpty(ticker))
            ticker = DEFAULT_TICKER;
        return ticker;
    }

    /**
     * 异步发布事件
     */
    public void postEvent(final Object event) {
        // 异步，防止发布的事件太快，但对应订阅方没有及时初始化
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // new Handler() binds to the calling thread's Looper, so postEvent must be called
                // on a thread that has one. The EventBus post runs on a later turn of that loop.
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    public void dealWithBusinessMsg(Context context, String message) {
        // Gson returns null for a null or empty message, which the check below handles. Malformed
        // JSON throws JsonSyntaxException, which is not caught here.
        BusinessMessage businessMessage = new Gson().fromJson(message, BusinessMessage.class);
        if (businessMessage != null) {
            String businessMsgType = businessMessage.getBusinessMsgType();
            if (businessMsgType != null) {
                // Only business types "1", "3" and "4" play a ringtone. Any other type, or a null
                // type, does nothing.
                if ("1".equals(businessMsgType)) {// 出价竞标被承接时间
                    RingtoneHelper.play(com.weldelio.shipper.R.raw.ringtone_driver_bidden_auto_deal);
                } else if ("3".equals(businessMsgType)) {// 司机提示收货
                    RingtoneHelper.play(com.weldelio.shipper.R.raw.ringtone_driver_receive_goods);
                } else if ("4".equals(businessMsgType)) {// 司机提示卸货
                    RingtoneHelper.play(com.weldelio.shipper.R.raw.ringtone_driver_unload_goods);
                }
            }
        }
    }

    @Override
    public void dealWithWalletMsg(Context context, String message) {
        // The parsed object is not used; parsing still throws on malformed JSON.
        WalletMessage walletMessage = new Gson().fromJson(message, WalletMessage.class);// 没有特殊操作
    }

    @Override
    public boolean dealWithSystemMsg(Context context, String message) {
        SystemMessage systemMessage = new Gson().fromJson(message, SystemMessage.class);
        if (systemMessage != null) {
            String systemMessageType = systemMessage.getSystemMsgType();
            // Only system type "1" is handled. The same JSON is parsed a second time as
            // VersionUpgradeMessage to read the version field.
            if ("1".equals(systemMessageType)) {// 版本升级
                VersionUpgradeMessage versionUpgradeMessage = new Gson().fromJson(message, VersionUpgradeMessage.class);
                if (versionUpgradeMessage != null) {
                    String version = versionUpgradeMessage.getVersion();
                    // String.compareTo compares character by character, not by numeric value. The
                    // check passes only for a non-empty version that sorts after the fixed string.
                    if (!StringUtils.isEmpty(version) && version.compareTo("2308888") > 0) {
                        // Returns true once the version check passes, whether or not the dialog
                        // was shown. The dialog only opens when the app is in the foreground.
                        if (ComponentUtils.isMyAppForeground(context))
                            showUpgradeDialog(versionUpgradeMessage);
                        return true;
                    }
                }
            }
        }
        // Reached for non-upgrade system messages, unparsable ones and versions that fail the
        // check.
        return false;
    }

    @Override
    public void dealWithNoticeMsg(Context context, String message) {
        NoticeMessage noticeMessage = new Gson().fromJson(message, NoticeMessage.class);// 没有特殊操作
    }

    @Override
    public void processInsertDBMessage(RuntimeExceptionDao<DBMessage, Integer> messageDao, String majorMessageType, String message) {
        // The row is created first, so a refresh event is only posted after the insert returns
        // without throwing.
        DBMessage dbMessage = DBMessage.create(majorMessageType, message);
        messageDao.create(dbMessage);
        // Goes through postEvent, so message-center subscribers get the refresh on a later loop
        // turn.
        postEvent(new RefreshMessageCenterEvent());
    }


    /**
     * 升级
     */
    private void showUpgradeDialog(VersionUpgradeMessage versionUpgradeMessage) {
        // Wraps the message in an extra and starts the dialog activity in single-top mode.
        ComponentUtils.singleTopStartActivityWithData(VersionUpgradeDialogActivity.class, new VersionUpgradeExtra(versionUpgradeMessage));
    }
}
