package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.widget.AppCompatImageButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;

import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 26-30 from the start on the bank server's stand-in: the home tab's card widget opens the card's screen, the
 * pager over the client's cards, with its tabs (operations, info, tariff).
 */
@RunWith(RobolectricTestRunner.class)
public class CardScreensTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theHomeTabsCardOpensItsScreen() {
        JsonObject card = openCard(0);

        Fragment cards = start.waitForScreen("CardsListFragment");
        start.waitUntil(() -> text(cards.requireView()).contains(card.get("name").getAsString()));
        start.waitUntil(() -> text(cards.requireView()).contains("Супермаркет «Перекрёсток»"));
    }

    @Test
    public void theCardTabShowsTheCardsDetails() {
        JsonObject card = openCard(0);
        Fragment info = cardTab();
        start.waitUntil(() -> text(info.requireView()).contains("ИВАН ИВАНОВ\n")
                && text(info.requireView()).contains(card.get("widgetStatusText").getAsString()));
    }

    @Test
    public void aCardIsRenamedFromItsCardTab() {
        JsonObject card = openCard(0);
        Fragment info = cardTab();
        start.waitUntil(() -> find(info.requireView(), card.get("name").getAsString()) != null);
        clickable((View) find(info.requireView(), card.get("name").getAsString()).getParent()).performClick();
        Fragment rename = start.waitForScreen("RenameCardFragment");
        EditText name = first(rename.requireView(), EditText.class);
        ViewGroup dialog = (ViewGroup) rename.requireView();
        Button save = (Button) dialog.getChildAt(dialog.getChildCount() - 1);

        name.setText("");
        save.performClick();
        start.waitUntil(() -> text(rename.requireView()).contains("Введите название"));
        assertEquals("Дебетовая карта Мир", card.get("name").getAsString());

        name.setText("Карта на каждый день");
        save.performClick();
        start.waitUntil(() -> !rename.isAdded());
        assertEquals("Карта на каждый день", card.get("name").getAsString());
        start.waitUntil(() -> {
            Fragment shown = start.waitForScreen("CardInfoFragment");
            return shown.getView() != null && find(shown.getView(), "Карта на каждый день") != null;
        });
    }

    @Test
    public void aCardIsBlockedFromItsScreen() {
        JsonObject card = openCard(0);
        start.waitForScreen("CardsListFragment");
        start.waitUntil(() -> !start.views(AppCompatImageButton.class).isEmpty());
        start.views(AppCompatImageButton.class).get(0).performClick();
        start.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(dialog, start.activity.getString(R.string.card_block_dialog_btn_title_lock)).performClick();

        start.waitForScreen("SimpleFinalScreenFragment");
        assertEquals("CanUnblock", card.getAsJsonObject("constraints").get("blockState").getAsString());
        assertEquals("Blocked", card.get("widgetStatus").getAsString());
    }

    /** Opens the card screen's card tab. */
    private Fragment cardTab() {
        Fragment cards = start.waitForScreen("CardsListFragment");
        start.waitUntil(() -> find(cards.requireView(), "Карта") != null);
        ((View) find(cards.requireView(), "Карта").getParent()).performClick();
        return start.waitForScreen("CardInfoFragment");
    }

    /** Signs in, clicks the home tab's widget of the client's card at this index and opens the screen it starts. */
    private JsonObject openCard(int index) {
        // The card tab's PadToVisibleFrameLayout reposts itself on every frame: with frames run as they are asked for,
        // one idle of the main looper never ends; paused, a frame runs each frame time that the waits let pass.
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(System.out);
        JsonObject card = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(index).getAsJsonObject();
        Fragment home = start.waitForScreen("FavoritesFragment");
        String name = card.get("name").getAsString();
        start.waitUntil(() -> find(home.requireView(), name) != null);
        View widget = find(home.requireView(), name);
        while (!widget.hasOnClickListeners()) widget = (View) widget.getParent();
        widget.performClick();
        Intent opened = shadowOf(start.app).getNextStartedActivity();
        assertTrue(String.valueOf(opened), opened != null && opened.getComponent().getClassName().equals(NavHostActivity.class.getName()));
        start.activity = Robolectric.buildActivity(NavHostActivity.class, opened).setup().get();
        return card;
    }

    /** The first view of this type in this one (itself first), or null. */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view in this one (itself first) that takes clicks, or null. */
    static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown text view with this text, or null. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static String text(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text);
        }
    }
}
