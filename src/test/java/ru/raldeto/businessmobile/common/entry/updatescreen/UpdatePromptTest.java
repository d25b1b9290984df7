package ru.raldeto.businessmobile.common.entry.updatescreen;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the start on the bank server's stand-in: when the server announces a new version, signing in shows the
 * update prompt with the server's texts, and its update button opens the app's store page.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        // start stays null if launch threw; the guard keeps the stop from raising a second error.
        if (start != null) start.server.stop();
    }

    @Test
    public void aNewVersionIsOfferedOnTheWayIn() {
        start = AppStart.launch(QUIET);
        JsonObject update = start.server.data.getAsJsonObject("update");
        update.addProperty("title", "Доступна новая версия");
        update.addProperty("description", "Быстрые переводы");
        update.addProperty("importance", "Warning");
        update.addProperty("updateTitle", "Обновить");
        update.addProperty("cancelTitle", "Позже");
        update.addProperty("appId", "ru.bank.app");
        start.signIn("ivanov", "Secret-2026");

        Dialog dialog = ((DialogFragment) start.waitForScreen("UpdateScreenDialogFragment")).requireDialog();
        assertEquals("Доступна новая версия", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Позже", ((TextView) dialog.findViewById(R.id.skip)).getText().toString());

        dialog.findViewById(R.id.update).performClick();
        // Robolectric records started activities instead of launching them; this pops the one the
        // update button started.
        Intent store = shadowOf(start.app).getNextStartedActivity();
        // "ru.bank.app" comes from the appId set above, in the URI's path and as the intent's
        // package.
        assertEquals("rustore://apps.rustore.ru/app/ru.bank.app", store.getDataString());
        assertEquals("ru.bank.app", store.getPackage());
    }
}
