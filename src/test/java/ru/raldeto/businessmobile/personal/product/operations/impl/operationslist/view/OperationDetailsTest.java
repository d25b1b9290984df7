package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import testing.AppStart;
import testing.MainTabs;
import testing.ScreenText;

import static org.junit.Assert.assertTrue;

/**
 * Job 79, from the start on the bank server's stand-in: an operation picked in the Operations tab opens its details
 * with what the stand-in holds of it (its payee, date, amount and status).
 */
@RunWith(RobolectricTestRunner.class)
public class OperationDetailsTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void anOperationPickedInTheHistoryShowsItsDetails() {
        start = AppStart.signedIn(LOG);
        MainTabs.open(start, MainTabs.OPERATIONS);
        Fragment tab = start.waitForScreen("TabOperationsFragment");
        start.waitUntil(() -> ScreenText.of(tab.requireView()).contains("Пятёрочка"));

        ScreenText.tap(tab.requireView(), "Пятёрочка");
        Fragment details = start.waitForScreen("OperationDetailsDialogFragment");

        start.waitUntil(() -> ScreenText.of(details.requireView()).contains("Пятёрочка"));
        String shown = ScreenText.of(details.requireView());
        assertTrue(shown, shown.matches("(?s).*-1.250,40.₽.*") && shown.contains("Исполнено") && shown.contains("16 декабря"));
    }
}
