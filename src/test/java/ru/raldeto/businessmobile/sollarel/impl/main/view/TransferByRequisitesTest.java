package ru.raldeto.businessmobile.sollarel.impl.main.view;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import app.binding5.PayeeBankBinding;
import app.ui.bankpicker.BankPickerFragment;
import app.ui4.InvokeDrawListener;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.OwnTransferTest;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;

/**
 * From the start on the bank server's stand-in: the Pay tab's card-to-card row opens the transfer by
 * requisites; its tab to another bank takes the payee's requisites and its bank, picked from the stand-in's bank
 * directory; a symbol the purpose rejects shows a popup that, closed, stops following the field; a wrong INN is
 * refused; the transfer, confirmed by the SMS code the stand-in sent, takes the money from
 * the first card.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferByRequisitesTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void aTransferToAnotherBankIsConfirmedByCode() {
        // The activities get their own display, as on a device, for the popup that the purpose field shows.
        System.setProperty("robolectric.createActivityContexts", "true");
        start = AppStart.signedIn(LOG);
        JsonObject client = start.server.clientByLogin("ivanov");
        JsonObject card = client.getAsJsonArray("cards").get(0).getAsJsonObject();
        double before = card.getAsJsonObject("amount").get("amount").getAsDouble();
        OwnTransferTest.openPayRow(start, "Card to card", "TransferByAccountFragment");
        FragmentActivity form = start.activity;
        ((RadioGroup) form.findViewById(R.id.tabs_radio_group)).getChildAt(1).performClick();
        start.waitUntil(() -> ScreenText.of(form.getWindow().getDecorView()).contains("Pick the payee's bank"));
        List<EditText> fields = start.views(EditText.class);
        // The payee's name takes text (its input type has the text class).
        assertEquals(InputType.TYPE_CLASS_TEXT, fields.get(0).getInputType() & InputType.TYPE_MASK_CLASS);
        fields.get(0).setText("ООО Ромашка");
        fields.get(1).setText("40702810900000012345");
        fields.get(2).setText("770123456");
        fields.get(3).setText("770101001");
        // A rejected symbol's popup, once closed, stops following the field on each draw.
        fields.get(4).setText("Оплата §");
        AppStart.idle();
        shadowOf(form.getApplication()).getLatestPopupWindow().dismiss();
        List<?> onDraw = ReflectionHelpers.getField(fields.get(4).getViewTreeObserver(), "mOnDrawListeners");
        assertFalse(onDraw.stream().anyMatch(InvokeDrawListener.class::isInstance));
        fields.get(4).setText("Оплата по счёту 15");
        // VAT at 20 % included in ten million: 1 666 666,67, to the kopeck.
        ((EditText) form.findViewById(R.id.amount)).setText("10000000");
        start.waitUntil(() -> ScreenText.of(form.getWindow().getDecorView()).contains("НДС 20%"));
        ScreenText.tap(form.getWindow().getDecorView(), "НДС 20%");
        start.waitUntil(() -> ScreenText.of(form.getWindow().getDecorView()).contains("VAT 20% — 1666666.67"));
        ((EditText) form.findViewById(R.id.amount)).setText("1000");

        // The payee's bank, picked from the directory.
        for (View view : start.views(View.class)) {
            if (view.getTag(R.id.dataBinding) instanceof PayeeBankBinding) ((PayeeBankBinding) view.getTag(R.id.dataBinding)).clearButton.performClick();
        }
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        Intent pick = shadowOf(start.app).peekNextStartedActivity();
        openStarted(start);
        BankPickerFragment bankPicker = (BankPickerFragment) start.waitForScreen("BankPickerFragment");
        View dialog = bankPicker.getDialog().getWindow().getDecorView();
        // The picker opened by name says so in its title and its search field's hint.
        assertEquals("Имя банка", bankPicker.titleView.getText().toString());
        assertEquals("Введите имя банка", String.valueOf(bankPicker.searchField.getHint()));
        start.waitUntil(() -> ScreenText.of(dialog).contains("АО «Т-Банк»"));
        ScreenText.tap(dialog, "АО «Т-Банк»");
        Activity picker = start.activity;
        start.waitUntil(picker::isFinishing);
        start.activity = form;
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        start.waitUntil(() -> ScreenText.of(form.getWindow().getDecorView()).contains("044525974"));

        form.findViewById(R.id.pay_button).performClick();
        start.waitUntil(() -> ScreenText.of(form.getWindow().getDecorView()).contains("ИНН получателя — 10 или 12 цифр"));
        fields.get(2).setText("7701234567");
        form.findViewById(R.id.pay_button).performClick();
        OwnTransferTest.confirmByCode(start);
        assertEquals(before - 1000, card.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
        JsonArray operations = client.getAsJsonArray("operations");
        JsonObject operation = operations.get(operations.size() - 1).getAsJsonObject();
        assertEquals("044525974", operation.get("payeeBankBik").getAsString());
        assertEquals("ООО Ромашка", operation.get("payeeName").getAsString());
    }
}
