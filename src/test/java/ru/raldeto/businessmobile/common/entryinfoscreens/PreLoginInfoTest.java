package ru.raldeto.businessmobile.common.entryinfoscreens;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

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
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the start on the bank server's stand-in, before signing in: back from the login screen to the
 * greetings screen, whose links, each with its word, open the bank's news, the currency rates and the bank's contacts,
 * whose number a tap dials.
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
        // Back from the login screen is expected to lead to the greetings screen.
        start.activity.onBackPressed();
        start.waitForScreen("EntryGreetingsFragment");
        // Each link shows its word.
        for (int link : new int[] {R.string.entry_greetings_biometrics, R.string.entry_greetings_news,
                R.string.entry_greetings_rates, R.string.entry_greetings_contacts}) {
            assertTrue(texts().contains(start.activity.getString(link)));
        }

        // Links are taken by position: 1 news, 2 rates, 3 contacts.
        open(1, "EntryNewsListFragment");
        for (JsonElement news : start.server.data.getAsJsonArray("news")) {
            String title = news.getAsJsonObject().get("title").getAsString();
            start.waitUntil(() -> texts().contains(title));
        }

        open(2, "EntryRatesFragment");
        for (JsonElement rate : start.server.data.getAsJsonArray("exchangeRates")) {
            JsonObject range = rate.getAsJsonObject();
            // Only the direction's first three characters are looked for, as a substring of any
            // text, while the buy rate must equal a whole text.
            String currency = range.get("currencyExchangeDirection").getAsString().substring(0, 3);
            // Two decimals with Locale.ROOT give a dot, which is then turned into a comma: a
            // buyRate of 92.5 becomes "92,50".
            String buy = String.format(java.util.Locale.ROOT, "%.2f", range.get("buyRate").getAsDouble()).replace('.', ',');
            start.waitUntil(() -> texts().stream().anyMatch(text -> text.contains(currency)) && texts().contains(buy));
        }

        open(3, "EntryContactsFragment");
        // The bank's number, which a tap dials.
        String number = start.activity.getString(R.string.utils_contact_number);
        // Only digits, spaces, '+', parentheses and '-' pass, so the string is a phone number
        // before it is searched for and tapped.
        assertTrue(number.matches("[0-9 +()-]+"));
        assertTrue(texts().contains(number));
        // Empties Robolectric's queue of started activities so the next read returns the tap's
        // intent rather than an earlier one.
        while (shadowOf(start.app).getNextStartedActivity() != null) { }
        ((View) ScreenText.find(start.activity.getWindow().getDecorView(), number).getParent()).performClick();
        Intent dial = shadowOf(start.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Trimmed so that a space after the scheme, as in "tel: " + number, still matches.
        assertEquals(number, dial.getData().getSchemeSpecificPart().trim());
    }

    /** Back to the greetings screen if elsewhere, then a tap on its link at the given place. */
    private void open(int link, String screen) {
        // No greetings items in view means another screen is shown, so one back press comes first.
        if (start.views(EntryGreetingsItemView.class).isEmpty()) {
            start.activity.onBackPressed();
            start.waitForScreen("EntryGreetingsFragment");
        }
        start.views(EntryGreetingsItemView.class).get(link).performClick();
        start.waitForScreen(screen);
    }

    /**
     * A fresh snapshot on each call, so waits that call it repeatedly see views added since.
     */
    private List<String> texts() {
        return start.views(TextView.class).stream().map(view -> view.getText().toString()).collect(Collectors.toList());
    }
}
