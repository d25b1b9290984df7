package ru.raldeto.businessmobile.personal.card.details.impl.cashback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view.SavingAccountScreensTest;

import testing.AppStart;
import testing.ProductScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.ProductScreens.find;
import static testing.ProductScreens.text;

/**
 * From the start on the bank server's stand-in, from the card's cashback tab: the increased-cashback
 * categories chosen for the next month and the points cashed out to a card (refused, with its reason and no progress,
 * for a card out of the programme).
 */
@RunWith(RobolectricTestRunner.class)
public class CardCashbackTest {

    private AppStart start;
    private JsonObject card;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void increasedCashbackCategoriesAreChosenForTheNextMonth() {
        Fragment cashback = openCashbackTab();
        start.waitUntil(() -> find(cashback.requireView(), "Выбрать категории") != null);
        find(cashback.requireView(), "Выбрать категории").performClick();
        openStarted();
        Fragment categories = start.waitForScreen("CardCashbackCategoriesFragment");
        start.waitUntil(() -> start.views(CheckBox.class).size() >= 3 && text(categories.requireView()).contains("Категория 1\n"));
        TwoLineButtonWithProgress save = start.views(TwoLineButtonWithProgress.class).get(0);
        assertFalse(save.isEnabled());

        // The eight categories don't all fit a phone's screen: the third is ticked at the list's top, the last once the
        // list has scrolled to its end, under the second group.
        start.views(CheckBox.class).get(2).performClick();
        androidx.recyclerview.widget.RecyclerView list = testing.ProductScreens.first(categories.requireView(), androidx.recyclerview.widget.RecyclerView.class);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        start.waitUntil(() -> text(categories.requireView()).contains("Категория 2\n"));
        java.util.List<CheckBox> boxes = start.views(CheckBox.class);
        boxes.get(boxes.size() - 1).performClick();
        start.waitUntil(save::isEnabled);
        save.button.performClick();
        start.waitUntil(() -> start.activity.isFinishing());
        assertEquals("[\"Аптеки\",\"Кино\"]", names(card.getAsJsonObject("cashbackProgramme").getAsJsonObject("boostedCategories").get("next")));
    }

    @Test
    public void cashbackPointsAreCashedOutToACard() {
        Fragment out = openCashOut(openCashbackTab());
        start.waitUntil(() -> text(out.requireView()).contains("Дебетовая карта Мир\n"));
        TwoLineButtonWithProgress send = start.views(TwoLineButtonWithProgress.class).get(0);

        start.views(EditText.class).get(0).setText("150");
        start.waitUntil(() -> text(out.requireView()).contains("Количество баллов должно быть кратно 100\n"));
        assertFalse(send.isEnabled());

        start.views(EditText.class).get(0).setText("1000");
        start.waitUntil(() -> send.isEnabled() && text(out.requireView()).contains("Вы получите 1000 ₽ по курсу 1,0\n"));
        send.button.performClick();
        SavingAccountScreensTest.confirmByTheCodeSent(start);
        assertEquals(250.0, card.get("cashbackPoints").getAsDouble(), 0.001);
        assertEquals(85350.75, card.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void aRefusedCashOutShowsItsReasonWithoutTheProgress() {
        Fragment cashback = openCashbackTab();
        start.waitUntil(() -> text(cashback.requireView()).contains("1250 баллов\n"));
        // The stand-in refuses the cash-out's information for a card out of the programme.
        card.remove("cashbackProgramme");
        Fragment out = openCashOut(cashback);
        start.waitUntil(() -> text(out.requireView()).contains("Карта не участвует в программе\n"));
        assertNotEquals(View.VISIBLE, ProductScreens.first(out.requireView(), ProgressBar.class).getVisibility());
    }

    /** Taps the cashback tab's points and waits for the cash-out screen. */
    private Fragment openCashOut(Fragment cashback) {
        start.waitUntil(() -> text(cashback.requireView()).contains("1250 баллов\n"));
        ViewGroup points = (ViewGroup) find(cashback.requireView(), "1250 баллов").getParent();
        for (int i = 0; i < points.getChildCount(); i++) {
            if (points.getChildAt(i) instanceof TextView && points.getChildAt(i).hasOnClickListeners()) points.getChildAt(i).performClick();
        }
        openStarted();
        return start.waitForScreen("CardCashbackOutFragment");
    }

    /** Signs in, opens the client's first card from the home tab and its cashback tab. */
    private Fragment openCashbackTab() {
        start = ProductScreens.open("Дебетовая карта Мир");
        card = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject();
        return ProductScreens.tab(start, "CardsListFragment", "Кешбэк", "CardCashbackMainFragment");
    }

    /** Opens the activity the shown one started for its result. */
    private void openStarted() {
        start.waitUntil(() -> shadowOf(start.activity).peekNextStartedActivityForResult() != null);
        start.activity = Robolectric.buildActivity(NavHostActivity.class,
                shadowOf(start.activity).getNextStartedActivityForResult().intent).setup().get();
    }

    /** The names of these categories, as JSON. */
    private static String names(JsonElement categories) {
        JsonArray names = new JsonArray();
        for (JsonElement it : categories.getAsJsonArray()) names.add(it.getAsJsonObject().get("name"));
        return names.toString();
    }
}
