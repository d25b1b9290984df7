package ru.raldeto.businessmobile.personal.deposit.details.impl;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.io.PrintStream;
import java.time.Duration;

import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity;
import testing.AppStart;
import testing.ScreenText;
import testing.ProductScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the start on the bank server's stand-in: the deposit's widget on the home tab opens its screens
 * (operations, info with the agreement, payments); its SMS informing is switched on by code; the deposit is renamed, its payment schedule and operations show and its early
 * closing is asked for and confirmed by code (the deposit closes, its amount goes to the account). Swiped to the client's
 * second deposit, the operations list gets that deposit's account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DepositScreensTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;
    private JsonObject deposit;

    @Before
    public void openTheDeposit() {
        // The payments tab's PadToVisibleFrameLayout reposts itself every frame: frames run as they are asked for
        // would never let one idle of the main looper end; paused, a frame runs each frame time that passes.
        ShadowChoreographer.setPaused(true);
        start = AppStart.launch(QUIET);
        deposit = start.server.clientByLogin("ivanov").getAsJsonArray("deposits").get(0).getAsJsonObject();
        // A second deposit with its own account, which the deposits' pager shows after the first.
        JsonObject second = deposit.deepCopy();
        second.addProperty("id", 3002);
        second.addProperty("accountId", 3102);
        second.addProperty("name", "Вклад «Второй»");
        start.server.clientByLogin("ivanov").getAsJsonArray("deposits").add(second);
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("PersonalMainFragment");
        Fragment home = start.waitForScreen("FavoritesFragment");
        String name = deposit.get("name").getAsString();
        start.waitUntil(() -> shown(home.requireView(), name) != null);
        clickable(shown(home.requireView(), name)).performClick();
        Intent next = shadowOf(start.app).getNextStartedActivity();
        assertEquals(NavHostActivity.class.getName(), next.getComponent().getClassName());
        start.activity = (FragmentActivity) Robolectric.buildActivity(NavHostActivity.class, next).setup().get();
        start.waitForScreen("DepositsListFragment");
    }

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void showsTheDepositsInfoAndAgreement() throws IOException {
        Fragment info = tab(1, "DepositInfoFragment");
        String contract = deposit.getAsJsonObject("details").get("contractNumber").getAsString();
        start.waitUntil(() -> shown(info.requireView(), contract) != null);
        // The early-dates row shows the contract's early closing dates.
        String early = deposit.getAsJsonObject("details").get("earlyDates").getAsString();
        start.waitUntil(() -> scrolledTo(info, early) != null);

        start.waitUntil(() -> scrolledTo(info, "showdogovor") != null);
        clickable(shown(info.requireView(), "showdogovor")).performClick();
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        Intent share = shadowOf(start.app).getNextStartedActivity();
        assertTrue(String.valueOf(share), Intent.ACTION_CHOOSER.equals(share.getAction()) || Intent.ACTION_SEND.equals(share.getAction()));
        File saved = new File(start.app.getFilesDir(), info.getString(com.idamobile.android.RaldeTo.R.string.person_deposit_info_agreement_file_name));
        assertTrue(testing.PdfText.of(Files.readAllBytes(saved.toPath())).contains(contract));
    }

    @Test
    public void renamesTheDeposit() {
        Fragment info = tab(1, "DepositInfoFragment");
        String name = deposit.get("name").getAsString();
        start.waitUntil(() -> shown(info.requireView(), "ДВ-") != null);
        ProductScreens.clickable((View) shown(info.requireView(), name).getParent()).performClick();
        Fragment dialog = start.waitForScreen("RenameDepositFragment");

        EditText field = ProductScreens.first(dialog.requireView(), EditText.class);
        field.setText("");
        ProductScreens.first(dialog.requireView(), Button.class).performClick();
        start.waitUntil(() -> shown(dialog.requireView(), "Укажите название") != null);
        assertEquals(name, deposit.get("name").getAsString());

        field.setText("На отпуск");
        ProductScreens.first(dialog.requireView(), Button.class).performClick();
        start.waitUntil(() -> !dialog.isAdded() && shown(info.requireView(), "На отпуск") != null);
        assertEquals("На отпуск", deposit.get("name").getAsString());
        // The pager's card above the tabs shows the new name too (the screen shows it twice).
        View deposits = start.waitForScreen("DepositsListFragment").requireView();
        start.waitUntil(() -> ScreenText.of(deposits).split("На отпуск\n", -1).length > 2);
    }

    @Test
    public void switchesTheSmsInformingOnByCode() {
        Fragment info = tab(1, "DepositInfoFragment");
        start.waitUntil(() -> ProductScreens.first(info.requireView(), android.widget.CompoundButton.class) != null);
        android.widget.CompoundButton informing = ProductScreens.first(info.requireView(), android.widget.CompoundButton.class);
        assertEquals(false, informing.isChecked());
        informing.performClick();
        // It changes once the operation is confirmed by the code sent, not before.
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        assertEquals(false, deposit.getAsJsonObject("details").get("informingState").getAsBoolean());
        confirmByCode(start);
        assertEquals(true, deposit.getAsJsonObject("details").get("informingState").getAsBoolean());
    }

    @Test
    public void showsThePaymentSchedule() {
        Fragment payments = tab(2, "PaymentsFragment");
        // The month's interest on 300 000 at 16.5 %: 4 125.
        start.waitUntil(() -> shown(payments.requireView(), "4 125") != null);
    }

    @Test
    public void showsTheDepositsOperations() {
        Fragment operations = start.waitForScreen("OperationsListFragment");
        String first = deposit.getAsJsonArray("operations").get(0).getAsJsonObject().get("description").getAsString();
        androidx.recyclerview.widget.RecyclerView list = ProductScreens.first(operations.requireView(), androidx.recyclerview.widget.RecyclerView.class);
        // The list starts with the deposit's header row; the operations follow it.
        start.waitUntil(() -> {
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 1) list.scrollToPosition(1);
            return shown(operations.requireView(), first) != null;
        });
    }

    @Test
    public void theSwipedDepositsOperationsGetItsAccount() {
        Fragment deposits = start.waitForScreen("DepositsListFragment");
        androidx.viewpager.widget.ViewPager pager = ProductScreens.first(deposits.requireView(), androidx.viewpager.widget.ViewPager.class);
        start.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1);
        start.waitUntil(() -> operationsOf(deposits) != null && operationsOf(deposits).lazyId.getValue() == 3002);
        assertEquals(3102, (int) operationsOf(deposits).amountLazy.getValue());
    }

    /** The operations list that the deposits' screen shows, or null. */
    private static operations.list.OperationsListFragment operationsOf(Fragment deposits) {
        for (Fragment it : deposits.getChildFragmentManager().getFragments()) {
            if (it instanceof operations.list.OperationsListFragment && !it.isRemoving()) return (operations.list.OperationsListFragment) it;
        }
        return null;
    }

    @Test
    public void asksForTheEarlyClosing() {
        Fragment info = tab(1, "DepositInfoFragment");
        start.waitUntil(() -> scrolledTo(info, "close early") != null);
        clickable(shown(info.requireView(), "close early")).performClick();
        Fragment closing = start.waitForScreen("DepositClosingFragment");
        start.waitUntil(() -> shown(closing.requireView(), "досрочно") != null);

        closing.requireView().findViewById(com.idamobile.android.RaldeTo.R.id.button).performClick();
        start.waitUntil(() -> deposit.has("closingOperationId"));
        JsonObject account = start.server.clientByLogin("ivanov").getAsJsonArray("accounts").get(0).getAsJsonObject();
        double before = account.getAsJsonObject("amount").get("amount").getAsDouble();
        confirmByCode(start);
        assertTrue(!start.server.clientByLogin("ivanov").getAsJsonArray("deposits").contains(deposit));
        assertEquals(before + 300000, account.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
    }

    /** Opens the confirmation wizard that the app started, types the SMS code the stand-in sent, waits for the done screen. */
    public static void confirmByCode(AppStart start) {
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        Intent wizard = shadowOf(start.app).getNextStartedActivity();
        assertEquals(ConfirmationWizardActivity.class.getName(), wizard.getComponent().getClassName());
        start.activity = Robolectric.buildActivity(ConfirmationWizardActivity.class, wizard).setup().get();
        start.waitForScreen("ConfirmationByCodeFragment2");
        // The code's field shows once the screen has waited 10 s for a push code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        start.waitUntil(() -> !start.views(EditText.class).isEmpty());
        start.views(EditText.class).get(0).setText(start.server.sentCodes.get(start.server.sentCodes.size() - 1));
        Fragment finished = start.waitForScreen("ConfirmationFinishedFragment");
        start.waitUntil(() -> ScreenText.of(finished.requireView()).contains("Done"));
    }

    private Fragment tab(int index, String screen) {
        start.waitUntil(() -> !start.views(TabLayout.class).isEmpty() && start.views(TabLayout.class).get(0).getTabCount() > index);
        start.views(TabLayout.class).get(0).getTabAt(index).select();
        return start.waitForScreen(screen);
    }

    /** The first shown text view whose text contains {@code text} (any case, any kind of space), or null. */
    /** Scrolls the tab's list row by row from the top until a row shows this text: the rows don't all fit a phone's screen. */
    private static TextView scrolledTo(Fragment tab, String text) {
        androidx.recyclerview.widget.RecyclerView list = ProductScreens.first(tab.requireView(), androidx.recyclerview.widget.RecyclerView.class);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount() && shown(tab.requireView(), text) == null; i++) {
            list.scrollToPosition(i);
            AppStart.idle();
        }
        return shown(tab.requireView(), text);
    }

    public static TextView shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().replaceAll("[\\u00a0\\u202f]", " ").toLowerCase().contains(text.toLowerCase())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = shown(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view itself or its nearest parent that reacts to a click. */
    public static View clickable(View view) {
        View at = view;
        while (at != null && !at.hasOnClickListeners()) at = at.getParent() instanceof View ? (View) at.getParent() : null;
        assertNotNull("nothing clickable around " + view, at);
        return at;
    }
}
