package ru.raldeto.businessmobile.common.entry.loginpassword;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.JsonElement;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.PrintStream;
import java.io.OutputStream;
import java.util.List;

import ru.raldeto.businessmobile.AppRootActivity;
import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * From the start on the bank server's stand-in: the login and password typed into the login screen
 * sign in (the SMS code the stand-in sent confirms the new device) and the main screen opens; a signed-in user who
 * comes back is routed to it; a wrong password is refused, and too many lock the sign-in out on the error screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void signsInToTheMainScreen() {
        start = AppStart.signedIn(QUIET);

        assertEquals(5, start.views(NoticeMarkCheckedTextView.class).size());
        Fragment home = start.waitForScreen("FavoritesFragment");
        for (JsonElement product : start.server.clientByLogin("ivanov").getAsJsonArray("cards")) {
            String name = product.getAsJsonObject().get("name").getAsString();
            // The cards' widgets don't all fit a phone's screen: the list scrolls to each.
            testing.ProductScreens.showOnHome(start, name);
        }
        assertEquals(1, start.server.sentCodes.size());
        assertEquals(1, start.server.clientByLogin("ivanov").getAsJsonArray("trustedDevices").size());
        assertEquals(1, start.server.sessions.size());
    }

    @Test
    public void aSignedInUserWhoComesBackSeesTheMainScreen() {
        start = AppStart.signedIn(QUIET);

        start.activity = Robolectric.buildActivity(AppRootActivity.class).setup().get();

        start.waitForScreen("PersonalMainFragment");
    }

    @Test
    public void wrongPasswordsAreRefusedThenLockTheSignInOut() {
        start = AppStart.launch(QUIET);

        start.signIn("ivanov", "wrong");
        start.waitUntil(() -> "Неверный логин или пароль".equals(String.valueOf(passwordError(start))));
        // The login screen's button and links show their words.
        String login = text(start.activity.getWindow().getDecorView());
        for (int word : new int[] {R.string.entry_login_button, R.string.entry_login_forgot_password,
                R.string.entry_login_register}) {
            assertTrue(login.contains(start.activity.getString(word)));
        }
        start.signIn("ivanov", "wrong");
        start.waitUntil(() -> failedLogins(start) == 2 && passwordError(start) != null);
        start.signIn("ivanov", "wrong");
        Fragment error = start.waitForScreen("EntryLoginErrorFragment");

        String shown = text(error.requireView());
        assertTrue(shown, shown.contains("Вход временно заблокирован") && shown.matches("(?s).*0[45]:\\d\\d.*"));
        assertTrue(shown.contains(start.activity.getString(R.string.entry_login_error_retry)));
        assertTrue(start.server.clientByLogin("ivanov").has("blockedUntil"));
    }

    private static int failedLogins(AppStart start) {
        return start.server.clientByLogin("ivanov").get("failedLogins").getAsInt();
    }

    /** The error the login screen shows under the password, or null. */
    private static CharSequence passwordError(AppStart start) {
        List<TextInputLayout> fields = start.views(TextInputLayout.class);
        CharSequence error = fields.isEmpty() ? null : fields.get(1).getError();
        return error == null || error.length() == 0 ? null : error;
    }

    private static String text(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text);
        }
    }
}
