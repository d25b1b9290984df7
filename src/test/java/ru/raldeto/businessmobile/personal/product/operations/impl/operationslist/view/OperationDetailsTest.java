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

        View row = find(tab.requireView(), "Пятёрочка");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Fragment details = start.waitForScreen("OperationDetailsDialogFragment");

        start.waitUntil(() -> ScreenText.of(details.requireView()).contains("Пятёрочка"));
        String shown = ScreenText.of(details.requireView());
        assertTrue(shown, shown.matches("(?s).*-1.250,40.₽.*") && shown.contains("Исполнено") && shown.contains("16 декабря"));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
