package ru.raldeto.businessmobile.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import testing.AppStart;

import static org.junit.Assert.assertTrue;

/**
 * From the start: the More tab shows the settings entry when the client's quick payments are available (the
 * stand-in's feature toggle), and it opens the settings with the limits and SBP entries.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @Before
    public void framesOnTheLooper() {
        // The More screen's PadToVisibleFrameLayout reposts itself every frame: frames then run on the looper's clock.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theMoreTabOpensTheSettings() {
        start = openSettings(QUIET);

        start.waitUntil(() -> shown(start, "Limits") != null);
        assertTrue(shown(start, "Faster Payments System").isEnabled());
    }

    /** Signs in from the start and opens the settings from the More tab, as the user does. */
    public static AppStart openSettings(PrintStream log) {
        AppStart start = AppStart.signedIn(log);
        start.views(NoticeMarkCheckedTextView.class).get(4).performClick();
        start.waitForScreen("MoreFragment");
        start.waitUntil(() -> shown(start, "More settings title") != null);
        click(shown(start, "More settings title"));
        openStarted(start);
        start.waitForScreen("SettingsFragment");
        return start;
    }

    /** The shown text view with this text, or null. */
    public static TextView shown(AppStart start, String text) {
        for (TextView view : start.views(TextView.class)) {
            if (text.contentEquals(view.getText())) return view;
        }
        return null;
    }

    /** Opens the activity the app started last, as Android would, and follows it. */
    public static void openStarted(AppStart start) {
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(start.app).getNextStartedActivity();
        try {
            Class<? extends android.app.Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class);
            start.activity = (androidx.fragment.app.FragmentActivity) org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the nearest clickable view holding this one, as a tap on it does. */
    public static void click(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof ViewGroup) target = (View) target.getParent();
        assertTrue(target.performClick());
    }
}
