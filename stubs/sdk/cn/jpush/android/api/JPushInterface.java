// Stand-in for the JPush SDK (no registry serves it): no push service is reached; a message only
// arrives as the SDK would deliver it, a broadcast to the app's receiver with the action and
// extras below, sent by push (the push service's side, which the app's stand-in server calls) or by
// hand. getRegistrationID answers with an id made once per installation (random, kept in the app's
// shared preferences "stub_jpush"), as a registered device would have.
package cn.jpush.android.api;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class JPushInterface {
    /** Broadcast of a custom (pass-through) message to the app's receiver, as the SDK sends it. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** Extras of that broadcast: the message's title, its text and its extras (a JSON object text). */
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "stub_jpush";
    private static final String KEY_ID = "registration_id";

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    /**
     * A custom message for the app on this device, delivered as the SDK does: the broadcast above,
     * to the app's own receiver, on its main thread (callable from any thread).
     */
    public static void push(String title, String message, String extras) {
        final Context app = ActivityThread.currentApplication();
        final Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.addCategory(app.getPackageName());
        intent.setPackage(app.getPackageName());
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_EXTRA, extras);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                app.sendBroadcast(intent);
            }
        });
    }
}
