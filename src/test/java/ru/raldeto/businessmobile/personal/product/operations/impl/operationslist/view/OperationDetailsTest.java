package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import com.idamobile.android.RaldeTo.R;

import testing.AppStart;
import testing.MainTabs;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the start on the bank server's stand-in: an operation picked in the Operations tab opens its details
 * with what the stand-in holds of it (its payee, date, amount and status); its receipt button saves the stand-in's
 * receipt of it and offers it to share.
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
    public void anOperationPickedInTheHistoryShowsItsDetails() throws Exception {
        start = AppStart.signedIn(LOG);
        MainTabs.open(start, MainTabs.OPERATIONS);
        Fragment tab = start.waitForScreen("TabOperationsFragment");
        start.waitUntil(() -> ScreenText.of(tab.requireView()).contains("Пятёрочка"));

        ScreenText.tap(tab.requireView(), "Пятёрочка");
        Fragment details = start.waitForScreen("OperationDetailsDialogFragment");

        start.waitUntil(() -> ScreenText.of(details.requireView()).contains("Пятёрочка"));
        String shown = ScreenText.of(details.requireView());
        assertTrue(shown, shown.matches("(?s).*-1.250,40.₽.*") && shown.contains("Исполнено") && shown.contains("16 декабря"));
        // An operation with no fee shows no fee amount.
        assertTrue(shown, !shown.contains("0,00"));

        // The receipt button saves the stand-in's receipt of the operation and offers it to share.
        while (shadowOf(start.app).getNextStartedActivity() != null) { }
        app.operations.binding.OperationDetailsDialogBinding screen = (app.operations.binding.OperationDetailsDialogBinding) details.requireView().getTag(R.id.dataBinding);
        assertEquals(start.activity.getString(R.string.operation_details_receipt), screen.thirdButton.getText().toString());
        screen.thirdButton.performClick();
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        String receipt = testing.PdfText.of(Files.readAllBytes(new File(start.app.getFilesDir(), start.app.getString(R.string.operation_receipt_file_name)).toPath()));
        assertTrue(receipt, receipt.contains("Пятёрочка") && receipt.contains("1250.40 RUB"));
    }
}
