package stub.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.StubServer;

/**
 * Runs the app under Robolectric the way Android does: the App class from the manifest, the
 * launcher activity from the manifest, then every activity the app starts, each built from the
 * intent the app sent. Like Android it keeps the started activities as a task: the one below a
 * new activity is paused, a finished one is destroyed (so it leaves the EventBus) and the one
 * under it resumed, FLAG_ACTIVITY_CLEAR_TASK finishes the others, FLAG_ACTIVITY_SINGLE_TOP hands
 * the intent to the top activity of that class. The services the app starts run as Android runs
 * them: one instance of each, created on the first start, each start handed to onStartCommand.
 * Used by the start command (AppStart) and the tests.
 */
public class Robot {

    private static StubServer server;

    /** The started activities, bottom first, each with whether it is resumed. */
    private static final Map<ActivityController<? extends Activity>, Boolean> task = new LinkedHashMap<>();

    /** The running services of the app, by class name. */
    private static final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();

    /**
     * Classes whose static fields hold what the app keeps for the life of its process (memory
     * data, singletons); restored by {@link #resetAppState()} as a new process would have them.
     */
    private static final String[] APP_STATE_CLASSES = {
            "com.weldelio.common.config.CMemoryData",
            "com.weldelio.wallet.config.WalletCMemoryData",
            "com.weldelio.common.controller.V5_ResourceUpdateManager",
            "com.weldelio.common.controller.SessionManager",
            "com.weldelio.common.controller.BDLocationManager",
            "com.weldelio.common.database.ShipperDao",
            "com.weldelio.wallet.utils.CountDownUtil",
    };
    private static Map<Field, Object> initialAppState;

    /** The stand-in server on loopback, started once per JVM. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Gives the app the static state of a fresh process before its App.onCreate runs (each test
     * builds a new App in the same JVM; see com.weldelio.common.TestApp): a new EventBus, the
     * memory data and singletons as they were first loaded, an empty activity stack, no task.
     */
    public static void resetAppState() {
        task.clear();
        services.clear();
        try {
            Field bus = Class.forName("de.greenrobot.event.EventBus").getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // the SMS code countdown of the test before stops with its process, as its timer would
            Field countDown = Class.forName("com.weldelio.wallet.utils.CountDownUtil").getDeclaredField("mTimer");
            countDown.setAccessible(true);
            if (countDown.get(null) != null) {
                ((java.util.Timer) countDown.get(null)).cancel();
            }
            if (initialAppState == null) {
                initialAppState = new LinkedHashMap<>();
                for (String name : APP_STATE_CLASSES) {
                    for (Field f : staticFields(Class.forName(name))) {
                        initialAppState.put(f, f.get(null));
                    }
                }
            } else {
                for (Map.Entry<Field, Object> e : initialAppState.entrySet()) {
                    e.getKey().set(null, e.getValue());
                }
            }
            Class<?> appManager = Class.forName("com.weldelio.common.utils.AppManager");
            Field stack = appManager.getDeclaredField("mActivityStack");
            stack.setAccessible(true);
            ((Collection<?>) stack.get(appManager.getMethod("getInstance").invoke(null))).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Closes the app after a test: finishes and destroys every activity of the task (each cancels
     * its own requests and leaves the EventBus) and every running service, then cancels the
     * requests still running.
     */
    public static void closeApp() {
        for (ActivityController<? extends Activity> ac : task.keySet()) {
            ac.get().finish();
        }
        reapFinished();
        for (ServiceController<? extends Service> sc : services.values()) {
            sc.destroy();
        }
        services.clear();
        try {
            Class.forName("com.weldelio.common.net.request.base.RequestManager")
                    .getMethod("cancelAllRequests", android.content.Context.class).invoke(null, app());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Field> staticFields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            int m = f.getModifiers();
            if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.isSynthetic()) {
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    /** Runs the main looper until the app and the stand-in have been quiet for a while. */
    public static void settle() {
        long end = System.currentTimeMillis() + 15000;
        int quietRounds = 0;
        while (System.currentTimeMillis() < end && quietRounds < 5) {
            shadowOf(Looper.getMainLooper()).idle();
            reapFinished();
            boolean started = runStartedServices();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            quietRounds = !started && server().quiet(120) && shadowOf(Looper.getMainLooper()).isIdle() ? quietRounds + 1 : 0;
        }
    }

    /** Runs the starts of this app's services the app asked for (each service created once); true if any. */
    private static boolean runStartedServices() {
        boolean started = false;
        for (Intent intent = shadowOf(app()).getNextStartedService(); intent != null;
             intent = shadowOf(app()).getNextStartedService()) {
            ResolveInfo info = app().getPackageManager().resolveService(intent, 0);
            if (info == null || !app().getPackageName().equals(info.serviceInfo.packageName)) {
                continue;
            }
            ServiceController<? extends Service> sc = services.get(info.serviceInfo.name);
            try {
                if (sc == null) {
                    sc = Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(Service.class), intent).create();
                    services.put(info.serviceInfo.name, sc);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            sc.withIntent(intent).startCommand(0, 1);
            started = true;
        }
        return started;
    }

    /** Also runs what the app posted with a delay up to the given time. */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        settle();
    }

    /** Starts the launcher activity the manifest names. */
    public static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Builds, starts and shows the activity an intent names. */
    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> top = top();
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && top != null && c.isInstance(top.get())) {
                top.newIntent(intent);
                settle();
                return top.get();
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> ac : task.keySet()) {
                    ac.get().finish();
                }
                reapFinished();
            } else if (top != null && task.get(top)) {
                top.pause();
                task.put(top, false);
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
            task.put(controller, true);
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ActivityController<? extends Activity> top() {
        ActivityController<? extends Activity> top = null;
        for (ActivityController<? extends Activity> ac : task.keySet()) {
            top = ac;
        }
        return top;
    }

    /** Destroys finished activities as Android does, and resumes the one left on top. */
    private static void reapFinished() {
        boolean reaped = false;
        for (ActivityController<? extends Activity> ac : new ArrayList<>(task.keySet())) {
            if (ac.get().isFinishing()) {
                if (task.remove(ac)) {
                    ac.pause();
                }
                ac.stop().destroy();
                reaped = true;
            }
        }
        ActivityController<? extends Activity> top = top();
        if (reaped && top != null && !task.get(top)) {
            top.resume();
            task.put(top, true);
        }
    }

    /** The activity on top of the task (the one the user sees), or null. */
    public static Activity current() {
        ActivityController<? extends Activity> top = top();
        return top == null ? null : top.get();
    }

    /**
     * The next activity of this app the app asked to start, started; null when there is none.
     * Intents for other apps (the dialer, the driver edition ...) are passed over.
     */
    public static Activity next() {
        for (Intent intent = shadowOf(app()).getNextStartedActivity(); intent != null;
             intent = shadowOf(app()).getNextStartedActivity()) {
            if (intent.getComponent() != null && app().getPackageName().equals(intent.getComponent().getPackageName())) {
                return start(intent);
            }
        }
        return null;
    }

    /** Follows started activities until one of the given class shows (or none is left). */
    public static <T extends Activity> T until(Class<T> wanted) {
        for (Activity a = next(); a != null; a = next()) {
            if (wanted.isInstance(a)) {
                return wanted.cast(a);
            }
        }
        return null;
    }

    /**
     * From the app's start to the login screen as a user gets there: past the guide on a first run
     * (paging to its last page and tapping its button), or past the splash.
     */
    public static Activity toLogin() {
        server();
        Activity a = launch();
        for (int waits = 0; a != null && !(a instanceof com.weldelio.shipper.ui.activity.V3_LoginActivity) && waits < 10; ) {
            if (a instanceof com.weldelio.common.ui.activity.GuideActivity) {
                android.support.v4.view.ViewPager pages = (android.support.v4.view.ViewPager) a.findViewById(com.weldelio.shipper.R.id.viewPager);
                pages.setCurrentItem(pages.getAdapter().getCount() - 1);
                settle();
                click(a, com.weldelio.shipper.R.id.btn_guide);
            }
            Activity next = next();
            if (next == null) {
                later(1500);
                next = next();
                waits++;
            }
            a = next == null ? a : next;
        }
        return a;
    }

    /**
     * Logs a user in from the app's start, typing on the login screen as the user does; returns the
     * screen the login leads to (the main screen), or null when the app starts none.
     */
    public static Activity login(String mobile, String password) {
        Activity login = toLogin();
        type(login, com.weldelio.shipper.R.id.et_login_mobile, mobile);
        type(login, com.weldelio.shipper.R.id.et_login_password, password);
        tap(login, com.weldelio.shipper.R.id.btn_login);
        return until(com.weldelio.shipper.ui.activity.V3_MainActivity.class);
    }

    /** Clicks a view a second after the last click: the app drops a click within a second of another. */
    public static void tap(Activity a, int id) {
        later(1100);
        click(a, id);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The visible texts of a view tree, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** One line describing a screen: the activity, its visible texts, and a dialog or toast if any. */
    public static String describe(Activity a) {
        StringBuilder sb = new StringBuilder(a.getClass().getSimpleName());
        sb.append(' ').append(texts(a.getWindow().getDecorView()));
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            sb.append(" dialog").append(texts(d.getWindow().getDecorView()));
        }
        if (latestToast() != null) {
            sb.append(" toast[").append(latestToast()).append(']');
        }
        return sb.toString();
    }
}
