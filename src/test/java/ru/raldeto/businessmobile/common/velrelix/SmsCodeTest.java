/*
 * Signing in reaches the SMS step, where the test types a code that differs from the one the
 * server recorded as sent. It then checks the refusal text, that the server's checksLeft is one
 * below the configured smsChecks, and that this count shows on screen, and finally waits for the
 * main screen. text and collect gather every TextView's text under a view.
 */
package ru.raldeto.businessmobile.common.velrelix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * From the start on the bank server's stand-in: a wrong SMS code is refused with the stand-in's message and
 * one check fewer left, which the step shows; the code the stand-in sent then signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aWrongCodeIsRefusedThenTheSentOneSignsIn() {
        start = AppStart.launch(QUIET);
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("VelreLixFragment");
        // Both conditions are needed, since get(0) on either list would fail while no code has
        // been sent or the field is not yet laid out.
        start.waitUntil(() -> start.server.sentCodes.size() == 1 && !start.views(EditText.class).isEmpty());
        // The typed code always differs from the sent one: a sent "0000" gives "1111", and
        // anything else gives "0000".
        String wrong = start.server.sentCodes.get(0).equals("0000") ? "1111" : "0000";
        start.views(EditText.class).get(0).setText(wrong);

        start.waitUntil(() -> text(start.activity.getWindow().getDecorView()).contains("Неверный код"));
        // With smsChecks at 3, checksLeft must be 2 and the screen must read "2 attempts left".
        int smsChecks = start.server.data.get("smsChecks").getAsInt();
        assertEquals(smsChecks - 1, start.server.clientByLogin("ivanov").getAsJsonObject("pendingSms").get("checksLeft").getAsInt());
        assertTrue(text(start.activity.getWindow().getDecorView()).contains((smsChecks - 1) + " attempts left"));

        start.waitForScreen("PersonalMainFragment");
    }

    private static String text(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // EditText extends TextView, so typed text is collected too; each text is followed by a
        // newline.
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text);
        }
    }
}
