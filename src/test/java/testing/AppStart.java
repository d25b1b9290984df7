package testing;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.button.MaterialButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ssl.SslPinningSettings;
import bankserver.BankServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start as a user goes through it: the bank server's stand-in is started and the app's server setting
 * points at it (and the address suggestions' setting at its DaData stand-in); SplashActivity opens the next activity; on the login screen the login and password are typed and the
 * sign-in button pressed; the steps that follow are answered as a user does (the SMS code the stand-in sent, the
 * notification permission granted) until the main screen opens. Each screen that opens is printed to {@code log}.
 */
public final class AppStart {

    /**
     * How long a wait goes on, in wall-clock time, before it fails (-Dwait=MILLIS): long enough for a run on a loaded
     * machine, where each frame and each call to the stand-in take many times their usual time.
     */
    private static final long WAIT = Long.getLong("wait", 60000);

    public final BankServer server;
    public final Application app;
    private final PrintStream log;
    public FragmentActivity activity;
    private String lastScreens = "";

    private AppStart(BankServer server, PrintStream log) {
        this.server = server;
        this.log = log;
        this.app = RuntimeEnvironment.getApplication();
        forgetFileProviderPaths();
        // Frames come as the clock passes them, so a view that asks for one on each frame doesn't hold the looper.
        ShadowChoreographer.setPaused(true);
        new SslPinningSettings(app).setCurrentServer(server.apiUrl());
        // DaData's suggestions stand-in answers beside the bank's, at the server's root.
        new SslPinningSettings(app).setDadataServer(server.apiUrl().replace("/api/v1/", "/"));
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A phone's windows are in touch mode, as a finger uses them: out of it, a list keeps its focused row in view
        // and scrolls to it as the rows arrive.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /**
     * FileProvider keeps the folders it may hand out for the process, while each test's application has folders of its
     * own (as a new device): the paths of an earlier test's application are forgotten.
     */
    private static void forgetFileProviderPaths() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the stand-in with its data file and the app up to its first screen (the login screen for a new user). */
    public static AppStart launch(PrintStream log) {
        try {
            AppStart start = new AppStart(BankServer.start(BankServer.defaultData()), log);
            start.openActivities();
            return start;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in from the start as the client of the stand-in's data and waits for the main screen. */
    public static AppStart signedIn(PrintStream log) {
        AppStart start = launch(log);
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("PersonalMainFragment");
        return start;
    }

    /** Opens the launcher activity, then each activity it starts in turn, until one stays. */
    public void openActivities() {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Delivers the intent as Android does (to the app's activity whose intent filter takes it), then opens each
     * activity it starts in turn, until one stays.
     */
    public void open(Intent intent) {
        while (intent != null) {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : intent.resolveActivity(app.getPackageManager()).getClassName();
            log.println("== opens " + name);
            try {
                Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
                Activity opened = Robolectric.buildActivity(type, intent).setup().get();
                idle();
                if (opened instanceof FragmentActivity && !opened.isFinishing()) activity = (FragmentActivity) opened;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        screens();
    }

    /** Types the login and password into the login screen's fields and presses its button. */
    public void signIn(String login, String password) {
        waitForScreen("EntryLoginPasswordFragment");
        List<EditText> fields = views(EditText.class);
        fields.get(0).setText(login);
        fields.get(1).setText(password);
        log.println("== types the login " + login + " and the password, presses the sign-in button");
        views(MaterialButton.class).get(0).performClick();
    }

    /**
     * Waits, running the main looper, until a fragment of the given class name is shown (its view in the window);
     * answers the SMS code step with the last code the stand-in sent on the way. Fails with the screens shown if it doesn't open.
     */
    public Fragment waitForScreen(String simpleName) {
        long deadline = System.currentTimeMillis() + WAIT;
        int answeredCodes = 0;
        while (System.currentTimeMillis() < deadline) {
            idle();
            screens();
            Fragment shown = find(activity.getSupportFragmentManager(), simpleName);
            if (shown != null && (shown.getView() != null ? shown.getView().isAttachedToWindow() : shown.isResumed())) {
                return shown;
            }
            List<EditText> codeField = views(EditText.class);
            if (find(activity.getSupportFragmentManager(), "VelreLixFragment") != null && server.sentCodes.size() > answeredCodes
                    && !codeField.isEmpty()) {
                answeredCodes = server.sentCodes.size();
                String code = server.sentCodes.get(answeredCodes - 1);
                log.println("== types the SMS code " + code);
                codeField.get(0).setText(code);
            }
            pause();
        }
        throw new AssertionError("no " + simpleName + "; shown: " + lastScreens);
    }

    /** Runs the main looper until the condition holds (background calls to the stand-in land on it). */
    public void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + WAIT;
        while (System.currentTimeMillis() < deadline) {
            idle();
            if (condition.getAsBoolean()) return;
            pause();
        }
        throw new AssertionError("timed out; shown: " + lastScreens + "texts: " + ScreenText.of(activity.getWindow().getDecorView()));
    }

    /** The views of the given type that the shown screens hold, in layout order. */
    public <T extends View> List<T> views(Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    /** Runs the main looper's due tasks and the next frame (layout passes, animations), as the time goes by. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, found);
        }
    }

    private static Fragment find(FragmentManager manager, String simpleName) {
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.isAdded()) continue;
            if (fragment.getClass().getSimpleName().equals(simpleName)) return fragment;
            Fragment inner = find(fragment.getChildFragmentManager(), simpleName);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Prints the shown fragments when they change. */
    private void screens() {
        if (activity == null) return;
        StringBuilder text = new StringBuilder();
        describe(activity.getSupportFragmentManager(), "   ", text);
        String now = activity.getClass().getName() + "\n" + text;
        if (!now.equals(lastScreens)) {
            lastScreens = now;
            log.println("== shows " + now);
        }
    }

    private static void describe(FragmentManager manager, String indent, StringBuilder text) {
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.isAdded()) continue;
            text.append(indent).append(fragment.getClass().getName()).append('\n');
            describe(fragment.getChildFragmentManager(), indent + "  ", text);
        }
    }
}
