package ru.raldeto.businessmobile.common.entry.passwordchange;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * From the start on the bank server's stand-in: a client whose password has expired is asked for a new one
 * after signing in; a wrong current password is refused with the server's message, the right one changes the
 * password on the stand-in and the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        // start stays null if launch threw, and the guard keeps a NullPointerException here from
        // hiding that failure.
        if (start != null) start.server.stop();
    }

    @Test
    public void anExpiredPasswordIsChanged() {
        start = AppStart.launch(QUIET);
        start.server.clientByLogin("ivanov").addProperty("needChangePassword", true);
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("EntryPasswordChangeFragment");
        // The screen can be found before its fields exist; waiting for three EditTexts lets
        // change() index current, new and repeat.
        start.waitUntil(() -> start.views(EditText.class).size() == 3);

        change("Secret-2025", "Winter-2027");
        start.waitUntil(() -> ScreenText.of(start.activity.getWindow().getDecorView()).contains("Неверный текущий пароль"));
        // The refused attempt left the stored password as it was.
        assertEquals("Secret-2026", start.server.clientByLogin("ivanov").get("password").getAsString());

        change("Secret-2026", "Winter-2027");
        start.waitForScreen("PersonalMainFragment");
        assertEquals("Winter-2027", start.server.clientByLogin("ivanov").get("password").getAsString());
        assertFalse(start.server.clientByLogin("ivanov").get("needChangePassword").getAsBoolean());
    }

    /**
     * Relies on the field order current, new, repeat, and writes the same new password twice. The
     * button's text is checked so that the click lands on the change button.
     */
    private void change(String current, String password) {
        List<EditText> fields = start.views(EditText.class);
        fields.get(0).setText(current);
        fields.get(1).setText(password);
        fields.get(2).setText(password);
        start.waitUntil(() -> lastButton().isEnabled());
        assertEquals(start.activity.getString(R.string.entry_password_change_button), lastButton().getText().toString());
        lastButton().performClick();
    }

    /**
     * The last Button in view order, which change() checks to be the change button.
     */
    private Button lastButton() {
        List<Button> buttons = start.views(Button.class);
        return buttons.get(buttons.size() - 1);
    }
}
