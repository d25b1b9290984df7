package ru.raldeto.businessmobile.biometrics;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.common.entry.greetings.view.EntryGreetingsItemView;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the start, before signing in: the greetings screen's first item opens the registration in the Unified
 * Biometric System. Its button stays off until the client agrees; the check opens a session on the stand-in and asks
 * the state's biometrics app (installed on this device, its verification permission granted) to verify the client,
 * whose answer carries the secret the stand-in knows; the data screen then shows the verified person, takes the
 * registration date and the accepted conditions, and the application is confirmed by the five-digit code sent by SMS.
 * The screens' titles, the consent and the buttons show their words.
 * The screen is tall enough for the data's list to lay out all its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BiometricsRegistrationTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    private static final String APP = "ru.rtlabs.mobile.ebs.gosuslugi";

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aVerifiedPersonRegistersByTheCodeSent() {
        start = AppStart.launch(QUIET);
        ResolveInfo biometricsApp = new ResolveInfo();
        biometricsApp.activityInfo = new ActivityInfo();
        biometricsApp.activityInfo.packageName = APP;
        biometricsApp.activityInfo.name = APP + ".VerificationActivity";
        shadowOf(start.app.getPackageManager()).addResolveInfoForIntent(
                new Intent(APP + ".action.VERIFICATION").addCategory(Intent.CATEGORY_DEFAULT), biometricsApp);
        shadowOf(start.app).grantPermissions(APP + ".permission.VERIFICATION");
        start.waitForScreen("EntryLoginPasswordFragment");
        start.activity.onBackPressed();
        start.waitForScreen("EntryGreetingsFragment");
        start.views(EntryGreetingsItemView.class).get(0).performClick();
        start.waitForScreen("MainBiometricsFragment");

        TwoLineButtonWithProgress next = start.views(TwoLineButtonWithProgress.class).get(0);
        assertFalse(next.isEnabled());
        // The screen's title, the consent and the button have their words.
        String main = ScreenText.of(start.activity.getWindow().getDecorView());
        for (int text : new int[] {R.string.biometrics_main_title, R.string.biometrics_main_consent, R.string.biometrics_main_continue}) {
            assertTrue(main, main.contains(start.activity.getString(text)));
        }
        start.views(CheckBox.class).get(0).performClick();
        start.waitUntil(next::isEnabled);
        next.button.performClick();
        start.waitForScreen("BiometricsCheckFragment");
        start.waitUntil(() -> {
            ShadowActivity.IntentForResult started = shadowOf(start.activity).peekNextStartedActivityForResult();
            if (started != null && !(APP + ".action.VERIFICATION").equals(started.intent.getAction())) {
                shadowOf(start.activity).getNextStartedActivityForResult();
                return false;
            }
            return started != null;
        });
        ShadowActivity.IntentForResult verification = shadowOf(start.activity).getNextStartedActivityForResult();
        JsonObject citizen = start.server.data.getAsJsonObject("ebs").getAsJsonObject("citizen");
        Intent verified = new Intent().putExtra("ebs.sdk.response.state", 0)
                .putExtra("ebs.sdk.response.secret", citizen.get("secret").getAsString());
        shadowOf(start.activity).receiveResult(verification.intent, Activity.RESULT_OK, verified);

        start.waitForScreen("BiometricsDataFragment");
        String name = citizen.getAsJsonObject("personalInfo").get("fullName").getAsString();
        start.waitUntil(() -> ScreenText.of(start.activity.getWindow().getDecorView()).contains(name));
        EditText date = start.views(EditText.class).get(0);
        date.setText("15.12.2026");
        date.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The consents lie below the person's data, which no longer all fit the screen: the list scrolls row by row,
        // and each consent is ticked as it shows.
        androidx.recyclerview.widget.RecyclerView data = testing.ProductScreens.first(start.activity.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        for (int i = 0; data != null && data.getAdapter() != null && i < data.getAdapter().getItemCount(); i++) {
            data.scrollToPosition(i);
            AppStart.idle();
            for (CheckBox condition : start.views(CheckBox.class)) if (!condition.isChecked()) condition.performClick();
        }
        AppStart.idle();
        assertEquals(start.activity.getString(R.string.biometrics_data_submit),
                start.views(TwoLineButtonWithProgress.class).get(0).textPrimary.getText().toString());
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();

        start.waitForScreen("BiometricsConfirmationFragment");
        start.waitUntil(() -> !start.server.sentCodes.isEmpty() && !start.views(EditText.class).isEmpty());
        start.views(EditText.class).get(0).setText(start.server.sentCodes.get(0));
        start.waitForScreen("BiometricsFinaScreenFragment");
        JsonObject session = start.server.data.getAsJsonArray("ebsSessions").get(0).getAsJsonObject();
        assertTrue(session.get("confirmed").getAsBoolean());
        assertEquals(citizen.getAsJsonObject("personalInfo").get("mobilePhone").getAsString(),
                session.get("phone").getAsString().replaceAll("[^+0-9]", ""));
    }
}
