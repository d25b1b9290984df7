package ru.raldeto.businessmobile.features.creditdetails;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import ru.raldeto.businessmobile.features.creditrepayment.view.LoanRepaymentActivity;
import testing.AppStart;
import testing.ProductScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.personal.deposit.details.impl.DepositScreensTest.clickable;
import static ru.raldeto.businessmobile.personal.deposit.details.impl.DepositScreensTest.confirmByCode;
import static ru.raldeto.businessmobile.personal.deposit.details.impl.DepositScreensTest.shown;

/**
 * From the start on the bank server's stand-in: the credit's widget on the home tab opens its details,
 * whose info tab shows the next payment computed from the credit's debt and rate and payments tab its schedule; its early repayment row opens the
 * repayment screen, where an amount past the account's balance is refused and a partial repayment, confirmed by
 * code, lowers the debt; a restructuring is asked for once its terms are accepted; the credit is renamed
 * (an empty name is refused); its agreement is downloaded and shared as a file. The screen is tall enough for the home tab to lay out the credit's
 * widget below the others.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CreditScreensTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;
    private JsonObject credit;
    private Fragment home;

    @Before
    public void openTheCredit() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        credit = start.server.clientByLogin("ivanov").getAsJsonArray("credits").get(0).getAsJsonObject();
        home = start.waitForScreen("FavoritesFragment");
        String name = credit.get("name").getAsString();
        // The credit's widget lies below the cards': the home tab's list scrolls to it.
        ProductScreens.showOnHome(start, name);
        // The widget itself opens the payments screen with the credit (its replenish click); its button opens the credit.
        View widget = clickable(shown(home.requireView(), name));
        ProductScreens.first(widget, MaterialButton.class).performClick();
        Intent next = shadowOf(start.app).getNextStartedActivity();
        assertEquals(NavHostActivity.class.getName(), next.getComponent().getClassName());
        start.activity = (FragmentActivity) Robolectric.buildActivity(NavHostActivity.class, next).setup().get();
        start.waitForScreen("CreditDetailsFragment");
    }

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void showsTheCreditsDetails() {
        Fragment info = tab(1, "CreditInfoFragment");
        String contract = credit.get("contractNumber").getAsString();
        start.waitUntil(() -> shown(info.requireView(), contract) != null);
        // The next payment split: 412 300 at 14.9 % gives 5 119,39 of interest, the rest of 14 870 repays the debt.
        start.waitUntil(() -> shown(info.requireView(), "5 119,39") != null && shown(info.requireView(), "9 750,61") != null);

        Fragment payments = tab(2, "CreditPaymentsFragment");
        start.waitUntil(() -> shown(payments.requireView(), "14 870") != null);
        // Each row shows its payment's date (the first on the next payment date, 14.01.2027).
        assertTrue(testing.ScreenText.of(payments.requireView()).matches("(?s).*14 \\S+ 2027.*"));
    }

    @Test
    public void repaysTheCreditEarly() {
        Fragment info = tab(1, "CreditInfoFragment");
        start.waitUntil(() -> shown(info.requireView(), "Credit info early repayment") != null);
        ProductScreens.clickable((View) shown(info.requireView(), "Credit info early repayment").getParent()).performClick();
        start.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The type dialog's first choice: a partial repayment.
        ProductScreens.clickable(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        Intent repayment = shadowOf(start.app).getNextStartedActivity();
        assertEquals(LoanRepaymentActivity.class.getName(), repayment.getComponent().getClassName());
        LoanRepaymentActivity activity = Robolectric.buildActivity(LoanRepaymentActivity.class, repayment).setup().get();
        View screen = activity.getWindow().getDecorView();
        start.waitUntil(() -> shown(screen, "Сумма спишется") != null);
        // The account it is repaid from shows its balance.
        start.waitUntil(() -> testing.ScreenText.of(screen).replace('\u00a0', ' ').contains("12 500"));

        View send = activity.findViewById(com.idamobile.android.RaldeTo.R.id.button);

        // More than the account's 12 500 is refused: no operation is made.
        ProductScreens.first(screen, android.widget.EditText.class).setText("20000");
        send.performClick();
        long answered = System.currentTimeMillis() + 1500;
        start.waitUntil(() -> System.currentTimeMillis() > answered);
        assertEquals(null, credit.get("earlyRepayments"));

        ProductScreens.first(screen, android.widget.EditText.class).setText("5000");
        send.performClick();
        start.waitUntil(() -> credit.has("earlyRepayments"));
        assertEquals(5000.0, credit.getAsJsonArray("earlyRepayments").get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        double debt = credit.getAsJsonObject("debtAmount").get("amount").getAsDouble();
        confirmByCode(start);
        assertEquals(debt - 5000, credit.getAsJsonObject("debtAmount").get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void requestsRestructuring() throws Exception {
        Fragment info = tab(1, "CreditInfoFragment");
        start.waitUntil(() -> shown(info.requireView(), "Credit info restructuring") != null);
        ProductScreens.clickable((View) shown(info.requireView(), "Credit info restructuring").getParent()).performClick();
        Fragment form = start.waitForScreen("RequestRestructuringFragment");
        start.waitUntil(() -> shown(form.requireView(), "Реструктуризация по договору") != null);
        android.widget.CheckBox terms = ProductScreens.first(form.requireView(), android.widget.CheckBox.class);
        java.util.List<MaterialButton> buttons = start.views(MaterialButton.class);
        MaterialButton send = buttons.get(buttons.size() - 1);
        String word = start.activity.getString(com.idamobile.android.RaldeTo.R.string.credit_restructuring_send);
        assertEquals(word, send.getText().toString());

        // Without the terms accepted the request can't be sent.
        terms.performClick();
        start.waitUntil(() -> !send.isShown() || !send.isEnabled());
        terms.performClick();
        start.waitUntil(() -> send.isShown() && send.isEnabled());

        // The terms' link opens their document, which the bank serves.
        android.widget.TextView hint = ProductScreens.find(form.requireView(), "Я согласен с условиями реструктуризации");
        android.text.style.URLSpan[] links = ((android.text.Spanned) hint.getText()).getSpans(0, hint.length(), android.text.style.URLSpan.class);
        links[0].onClick(hint);
        Intent document = shadowOf(start.app).getNextStartedActivity();
        try (java.io.InputStream in = new java.net.URL(document.getDataString()).openStream()) {
            assertTrue(testing.PdfText.of(in.readAllBytes()).contains("Кредитные каникулы"));
        }

        ProductScreens.first(form.requireView(), android.widget.EditText.class).setText("3");
        send.performClick();
        start.waitUntil(() -> credit.has("restructuringRequest"));
        assertEquals(3, credit.getAsJsonObject("restructuringRequest").get("months").getAsInt());
        start.waitUntil(() -> shown(form.requireView(), "Заявка принята") != null);
    }

    @Test
    public void renamesTheCredit() {
        Fragment info = tab(1, "CreditInfoFragment");
        String name = credit.get("name").getAsString();
        start.waitUntil(() -> shown(info.requireView(), "Credit info name") != null);
        ProductScreens.clickable((View) shown(info.requireView(), "Credit info name").getParent()).performClick();
        Fragment dialog = start.waitForScreen("CreditRenameDialogFragment");
        android.widget.EditText field = ProductScreens.first(dialog.requireView(), android.widget.EditText.class);
        android.widget.Button submit = ProductScreens.first(dialog.requireView(), android.widget.Button.class);
        assertEquals(start.activity.getString(com.idamobile.android.RaldeTo.R.string.save), submit.getText().toString());
        field.setText("");
        submit.performClick();
        start.waitUntil(() -> shown(dialog.requireView(), "Укажите название") != null);
        assertEquals(name, credit.get("name").getAsString());

        field.setText("Ремонт");
        submit.performClick();
        start.waitUntil(() -> "Ремонт".equals(credit.get("name").getAsString()) && !dialog.isAdded());
        // The credits are loaded again: the info tab and the home tab show the new name.
        start.waitUntil(() -> shown(info.requireView(), "Ремонт") != null);
        ProductScreens.showInList(start, home::requireView, "Ремонт");
    }

    @Test
    public void sharesTheAgreement() throws Exception {
        Fragment info = tab(1, "CreditInfoFragment");
        start.waitUntil(() -> shown(info.requireView(), "Credit info agreement file title") != null);
        while (shadowOf(start.app).getNextStartedActivity() != null) { }
        ProductScreens.clickable((View) shown(info.requireView(), "Credit info agreement file title").getParent()).performClick();
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(start.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        android.net.Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        String text;
        try (java.io.InputStream in = start.app.getContentResolver().openInputStream(shared)) {
            text = testing.PdfText.of(in.readAllBytes());
        }
        assertEquals(true, text.contains(credit.get("contractNumber").getAsString()));
    }

    private Fragment tab(int index, String screen) {
        start.waitUntil(() -> !start.views(TabLayout.class).isEmpty() && start.views(TabLayout.class).get(0).getTabCount() > index);
        start.views(TabLayout.class).get(0).getTabAt(index).select();
        return start.waitForScreen(screen);
    }
}
