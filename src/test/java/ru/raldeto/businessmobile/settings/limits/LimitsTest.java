package ru.raldeto.businessmobile.settings.limits;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.click;
import static ru.raldeto.businessmobile.settings.SettingsTest.openSettings;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;
import static ru.raldeto.businessmobile.settings.SettingsTest.shown;

/**
 * From the start: the settings' limits list the client's limits from the stand-in; on a limit's form, a limit
 * below what the month already transferred is refused on the spot, and a new limit goes to the stand-in, which sets
 * it once the SMS code it sent signs it; the limit's menu removes it, signed by code too.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitsTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @Before
    public void framesOnTheLooper() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aLimitIsChangedOnItsForm() {
        start = openSettings(QUIET);
        start.waitUntil(() -> shown(start, "Limits") != null);
        click(shown(start, "Limits"));
        start.waitForScreen("LimitsMainSettingsFragment");

        start.waitUntil(() -> shown(start, "Оплата по QR-коду") != null);
        click(shown(start, "Переводы через СБП"));
        ViewGroup menu = (ViewGroup) start.waitForScreen("LimitsMenuSettingsFragment").requireView();
        assertTrue(menu.getChildAt(1).performClick());
        ViewGroup form = (ViewGroup) start.waitForScreen("GallaLiaSettingsFragment").requireView();
        EditText amount = (EditText) form.getChildAt(3);
        TwoLineButtonWithProgress submit = (TwoLineButtonWithProgress) form.getChildAt(8);

        JsonObject limit = start.server.clientByLogin("ivanov").getAsJsonArray("limits").get(0).getAsJsonObject();

        amount.setText("20000");
        assertTrue(submit.button.performClick());
        start.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(100000.0, limit.get("limitAmount").getAsDouble(), 0);

        amount.setText("150000");
        assertTrue(submit.button.performClick());
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        assertEquals(100000.0, limit.get("limitAmount").getAsDouble(), 0);
        FragmentActivity settings = start.activity;
        signByCode();
        start.waitUntil(() -> limit.get("limitAmount").getAsDouble() == 150000.0);

        // The limit's menu removes it, once signed by code too.
        start.activity = settings;
        settings.onBackPressed();
        ViewGroup menuAgain = (ViewGroup) start.waitForScreen("LimitsMenuSettingsFragment").requireView();
        ScreenText.tap(menuAgain, "Remove limit");
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        JsonArray limits = start.server.clientByLogin("ivanov").getAsJsonArray("limits");
        assertTrue(limits.contains(limit));
        signByCode();
        start.waitUntil(() -> !limits.contains(limit));
    }

    /** Opens the signing the app started and types the SMS code the stand-in sent last. */
    private void signByCode() {
        openStarted(start);
        start.waitForScreen("ConfirmationByCodeFragment");
        // The code's field shows once the screen has waited 10 s for a push code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        start.waitUntil(() -> !start.views(EditText.class).isEmpty());
        start.views(EditText.class).get(0).setText(start.server.sentCodes.get(start.server.sentCodes.size() - 1));
    }
}
