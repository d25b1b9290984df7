package ru.raldeto.businessmobile.personal.payments.impl.categories.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.OwnTransferTest;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 73 (up to the service's form), from the start on the bank server's stand-in: the Pay tab's recipient search
 * opens the service hub's categories; a category lists its recipients (not another category's), a recipient its
 * services, as the stand-in holds them, and a service its payment form, which loads the service's requisites. The form's
 * steps wait: the step's fields (InputField's live text) and its next step (the sealed Step) come from no JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicePaymentTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aCategoryListsItsRecipientsAndTheirServices() {
        start = AppStart.signedIn(LOG);
        Fragment categories = OwnTransferTest.openPayRow(start, "Поиск получателя", "SberCategoriesFragment");
        start.waitUntil(() -> ScreenText.of(categories.requireView()).contains("Интернет и ТВ"));
        ScreenText.tap(categories.requireView(), "Образование");
        View screen = start.activity.getWindow().getDecorView();
        start.waitUntil(() -> ScreenText.of(screen).contains("МГУ им. Ломоносова"));
        assertTrue(ScreenText.of(screen).contains("Школа № 57"));
        assertFalse(ScreenText.of(screen).contains("Ростелеком"));
        ScreenText.tap(screen, "Школа № 57");
        start.waitUntil(() -> ScreenText.of(screen).contains("Питание") && ScreenText.of(screen).contains("Кружки"));
        assertFalse(ScreenText.of(screen).contains("Обучение"));
        ScreenText.tap(screen, "Питание");
        PelmeFenFragment form = (PelmeFenFragment) start.waitForScreen("PelmeFenFragment");
        start.waitUntil(() -> form.viewModel.getDetails().getValue() != null);
        assertEquals("7701000057", form.viewModel.getDetails().getValue().getInn());
        assertTrue(ScreenText.of(form.requireView()).contains("Питание"));
    }
}
