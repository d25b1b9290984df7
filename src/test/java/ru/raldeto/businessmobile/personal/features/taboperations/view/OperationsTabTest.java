package ru.raldeto.businessmobile.personal.features.taboperations.view;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import com.idamobile.android.RaldeTo.R;
import testing.AppStart;
import testing.MainTabs;
import testing.ProductScreens;
import testing.ScreenText;

import static org.junit.Assert.assertTrue;

/**
 * From the start on the bank server's stand-in: the Operations tab lists the operations of the client's
 * products under their month, as the stand-in holds them; a search shows only the operations whose text holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class OperationsTabTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theOperationsTabListsAndSearchesTheOperations() {
        start = AppStart.signedIn(LOG);

        MainTabs.open(start, MainTabs.OPERATIONS);
        Fragment tab = start.waitForScreen("TabOperationsFragment");
        start.waitUntil(() -> ScreenText.of(tab.requireView()).contains("Пятёрочка"));
        String shown = ScreenText.of(tab.requireView());
        assertTrue(shown, shown.matches("(?s).*-1.250,40.₽.*") && shown.contains("декабрь, 2026"));
        // The fifth operation lies below the screen's end: the list scrolls to it.
        ProductScreens.showInList(start, tab::requireView, "Зарплата ООО Ромашка");

        tab.requireView().findViewById(R.id.action_search).performClick();
        start.waitUntil(() -> !start.views(EditText.class).isEmpty());
        start.views(EditText.class).get(0).setText("пят");
        start.waitUntil(() -> !ScreenText.of(tab.requireView()).contains("Зарплата ООО Ромашка"));
        assertTrue(ScreenText.of(tab.requireView()).contains("Пятёрочка"));
    }
}
