package ru.raldeto.businessmobile.personal.payments.impl.categories.view;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.OwnTransferTest;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From the start on the bank server's stand-in: the Pay tab's recipient search opens the service hub's
 * categories; a category lists its recipients (not another category's), a recipient its services, as the stand-in holds
 * them, and a service its payment form, which loads the service's requisites. Its first step's field (the pupil's
 * account), left empty, shows the field's error and keeps the form from going on; filled, it leads to the last step,
 * which offers the amount the pupil owes and a list field (what is paid for), whose options open in a list and whose
 * pick the form shows; paid and confirmed by code, it takes that amount from the product offered, and the payer keeps
 * the payment with the pick.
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
    public void aServiceIsPaidThroughItsFormsSteps() {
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

        // The pupil's account, left empty first: the field's check shows its error and keeps the form from going on.
        start.waitUntil(() -> !start.views(EditText.class).isEmpty());
        EditText account = start.views(EditText.class).get(0);
        account.setText("5");
        account.setText("");
        account.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TwoLineButtonWithProgress next = start.views(TwoLineButtonWithProgress.class).get(0);
        start.waitUntil(() -> ScreenText.of(form.requireView()).contains("Sber product error wrong number") && !next.isEnabled());
        account.setText("570001");
        account.onEditorAction(EditorInfo.IME_ACTION_DONE);
        start.waitUntil(next::isEnabled);
        next.button.performClick();
        // The last step: the amount the pupil owes, what it pays for picked from the list field's options (its arrow
        // opens them), paid from the first product offered (the savings account) and confirmed by code.
        // The step's fields lie below the products' pager: the form's list scrolls to its end, where they are.
        start.waitUntil(() -> {
            androidx.recyclerview.widget.RecyclerView fields = testing.ProductScreens.first(form.requireView(), androidx.recyclerview.widget.RecyclerView.class);
            if (fields != null && fields.getAdapter() != null && fields.getAdapter().getItemCount() > 0) fields.scrollToPosition(fields.getAdapter().getItemCount() - 1);
            return ScreenText.of(form.requireView()).contains("1 250,00") && next.isEnabled();
        });
        EditText meal = start.views(EditText.class).get(0);
        for (View arrow : start.views(AppCompatImageView.class)) if (arrow.getParent() == meal.getParent()) arrow.performClick();
        Fragment options = start.waitForScreen("PelmeFenListFragment");
        start.waitUntil(() -> ScreenText.of(options.requireView()).contains("Завтраки, 8:30"));
        assertTrue(ScreenText.of(options.requireView()).contains("Что оплатить"));
        ScreenText.tap(options.requireView(), "Обеды, 12:30");
        start.waitUntil(() -> {
            if (form.getView() == null || !form.getView().isAttachedToWindow()) return false;
            // The form is shown anew from its top: its list scrolls back to the step's fields.
            androidx.recyclerview.widget.RecyclerView fields = testing.ProductScreens.first(form.requireView(), androidx.recyclerview.widget.RecyclerView.class);
            if (fields != null && fields.getAdapter() != null && fields.getAdapter().getItemCount() > 0) fields.scrollToPosition(fields.getAdapter().getItemCount() - 1);
            return ScreenText.of(form.requireView()).contains("1 250,00");
        });
        assertEquals("Обеды", start.views(EditText.class).get(0).getText().toString());
        JsonObject savings = start.server.clientByLogin("ivanov").getAsJsonArray("savingAccounts").get(0).getAsJsonObject();
        double before = savings.getAsJsonObject("amount").get("amount").getAsDouble();
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        OwnTransferTest.confirmByCode(start);
        assertEquals(before - 1250, savings.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
        JsonObject meals = start.server.data.getAsJsonObject("sberHub").getAsJsonArray("products").get(0).getAsJsonObject();
        JsonObject payer = meals.getAsJsonArray("payers").get(0).getAsJsonObject();
        assertEquals(0, payer.get("debt").getAsDouble(), 0.001);
        assertEquals("Обеды", payer.getAsJsonArray("payments").get(0).getAsJsonObject().get("meal").getAsString());
    }
}
