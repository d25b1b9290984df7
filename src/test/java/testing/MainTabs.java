package testing;

import androidx.fragment.app.Fragment;

import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import ru.raldeto.businessmobile.personal.features.main.view.PersonalMainFragment;

/** The main screen's tabs (Main, Pay, Operations, Chat, More), switched as a user does. */
public final class MainTabs {

    public static final int PAY = 1;
    public static final int OPERATIONS = 2;

    private MainTabs() {
    }

    /**
     * Presses the tab once the home tab shows the client's first card: the main screen opens the Pay and Operations
     * tabs only when the client's products have loaded.
     */
    public static void open(AppStart start, int tab) {
        Fragment home = start.waitForScreen("FavoritesFragment");
        String card = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject().get("name").getAsString();
        start.waitUntil(() -> ScreenText.of(home.requireView()).contains(card));
        // Pressed again until the main screen's selected tab (the child that started) is this one.
        PersonalMainFragment main = (PersonalMainFragment) start.waitForScreen("PersonalMainFragment");
        start.waitUntil(() -> {
            if (main.selectedTab.getValue() != null && main.selectedTab.getValue().ordinal() == tab) return true;
            start.views(NoticeMarkCheckedTextView.class).get(tab).performClick();
            return false;
        });
    }
}
