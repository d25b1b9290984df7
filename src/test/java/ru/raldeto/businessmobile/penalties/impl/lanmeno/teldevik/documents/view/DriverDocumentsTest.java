package ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view;

import android.widget.EditText;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view.TrafficFinesTest;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;

/**
 * From the start on the bank server's stand-in: the fines' list's menu opens the driver documents, which
 * lists the client's documents there; a fine's UIN added there from the add menu's UIN button is kept (an empty number is refused), and the fines'
 * list then shows the fine it finds.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverDocumentsTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aFinesUinAddedFindsItsFine() {
        start = AppStart.signedIn(LOG);
        JsonArray documents = start.server.clientByLogin("ivanov").getAsJsonArray("driverDocuments");
        TrafficFinesTest.openFines(start, 2);
        start.waitUntil(() -> ScreenText.of(start.activity.getWindow().getDecorView()).contains("Превышение скорости"));
        shadowOf(start.activity).clickMenuItem(R.id.open_driver_documents);
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        androidx.fragment.app.FragmentActivity fines = start.activity;
        android.content.Intent opened = shadowOf(start.app).peekNextStartedActivity();
        openStarted(start);
        LanmenoDocumentsActivity list = (LanmenoDocumentsActivity) start.activity;
        start.waitUntil(() -> ScreenText.of(list.getWindow().getDecorView()).contains("77 55 654321"));
        assertTrue(ScreenText.of(list.getWindow().getDecorView()).contains("77 01 123456"));

        // The add menu opened, its button named UIN (the label beside it says the same) adds a UIN.
        list.findViewById(R.id.fab_action_add).performClick();
        String uin = list.getString(R.string.lanmeno_document_uin);
        for (FloatingActionButton button : start.views(FloatingActionButton.class)) {
            if (uin.equals(String.valueOf(button.getContentDescription()))) button.performClick();
        }
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        openStarted(start);
        EditText number = start.activity.findViewById(R.id.document_number);
        ((EditText) start.activity.findViewById(R.id.document_name)).setText("Штраф с камеры");
        start.activity.findViewById(R.id.button_next).performClick();
        start.waitUntil(() -> start.activity.findViewById(R.id.button_next).isEnabled());
        assertEquals(2, documents.size());
        number.setText("18810177230000003333");
        start.activity.findViewById(R.id.button_next).performClick();
        start.waitUntil(() -> start.activity.isFinishing());
        JsonObject added = documents.get(2).getAsJsonObject();
        assertEquals("18810177230000003333", added.get("document").getAsString());
        assertEquals("UIN", added.get("type").getAsString());

        // Back on the fines' list, which hears from the documents screen: it lists the fine of that UIN too.
        list.onBackPressed();
        start.activity = fines;
        shadowOf(fines).receiveResult(opened, android.app.Activity.RESULT_OK, null);
        androidx.recyclerview.widget.RecyclerView penalties = fines.findViewById(R.id.penalty_list);
        start.waitUntil(() -> penalties.getAdapter().getItemCount() == 3);
    }
}
