package ru.raldeto.businessmobile.common.entryinfoscreens;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import ru.raldeto.businessmobile.common.entry.greetings.view.EntryGreetingsItemView;
import testing.AppStart;

import static org.junit.Assert.assertTrue;

/**
 * Jobs 17-19, from the start on the bank server's stand-in, before signing in: back from the login screen to the
 * greetings screen, whose links open the bank's news, the currency rates and the bank's contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class PreLoginInfoTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void greetingsOpenNewsRatesAndContacts() {
        start = AppStart.launch(QUIET);
        start.waitForScreen("EntryLoginPasswordFragment");
        start.activity.onBackPressed();
        start.waitForScreen("EntryGreetingsFragment");

        open(1, "EntryNewsListFragment");
        for (JsonElement news : start.server.data.getAsJsonArray("news")) {
            String title = news.getAsJsonObject().get("title").getAsString();
            start.waitUntil(() -> texts().contains(title));
        }

        open(2, "EntryRatesFragment");
        for (JsonElement rate : start.server.data.getAsJsonArray("exchangeRates")) {
            JsonObject range = rate.getAsJsonObject();
            String currency = range.get("currencyExchangeDirection").getAsString().substring(0, 3);
            String buy = String.format(java.util.Locale.ROOT, "%.2f", range.get("buyRate").getAsDouble()).replace('.', ',');
            start.waitUntil(() -> texts().stream().anyMatch(text -> text.contains(currency)) && texts().contains(buy));
        }

        open(3, "EntryContactsFragment");
        String number = start.activity.getString(com.idamobile.android.RaldeTo.R.string.utils_contact_number);
        assertTrue(texts().contains(number));
    }

    /** Back to the greetings screen if elsewhere, then a tap on its link at the given place. */
    private void open(int link, String screen) {
        if (start.views(EntryGreetingsItemView.class).isEmpty()) {
            start.activity.onBackPressed();
            start.waitForScreen("EntryGreetingsFragment");
        }
        start.views(EntryGreetingsItemView.class).get(link).performClick();
        start.waitForScreen(screen);
    }

    private List<String> texts() {
        return start.views(TextView.class).stream().map(view -> view.getText().toString()).collect(Collectors.toList());
    }
}
