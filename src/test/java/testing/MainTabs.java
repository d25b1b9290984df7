package testing;

import androidx.fragment.app.Fragment;

import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;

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
        start.views(NoticeMarkCheckedTextView.class).get(tab).performClick();
    }
}
