package ru.raldeto.businessmobile.common.securityquestions.impl.application;

import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static ru.raldeto.businessmobile.common.zalladex.AccessRecoveryTest.askRecovery;
import static ru.raldeto.businessmobile.common.zalladex.AccessRecoveryTest.newPassword;

/**
 * From the start, before signing in: a client who has answered the bank's security questions recovers access
 * by the SMS code and then one of them: a wrong answer brings the next question the client answered, the right one
 * (case and spaces aside) leads to the new password, which becomes the client's on the stand-in, and the app signs in
 * with it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionRecoveryTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aRightAnswerLeadsToANewPassword() {
        start = AppStart.launch(QUIET);
        JsonObject answers = new JsonObject();
        answers.addProperty("1", "Петрова");
        answers.addProperty("3", "Тверь");
        start.server.clientByLogin("ivanov").add("securityAnswers", answers);
        askRecovery(start, "ivanov");
        start.waitForScreen("SecurityQuestionApplicationFragment");
        start.waitUntil(() -> shown().contains("Девичья фамилия матери"));

        answer("Иванова");
        start.waitUntil(() -> shown().contains("Город, где вы родились"));
        answer(" тверь ");
        start.waitForScreen("CreateNewPasswordFragment");

        newPassword(start, "Spring-2027", "Spring-2027");
        start.waitForScreen("PersonalMainFragment");
        assertEquals("Spring-2027", start.server.clientByLogin("ivanov").get("password").getAsString());
    }

    /** Types the answer and, once the screen has taken it (its button enables on the next frame), sends it. */
    private void answer(String text) {
        start.views(EditText.class).get(0).setText(text);
        AppStart.idle();
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
    }

    private String shown() {
        return ScreenText.of(start.activity.getWindow().getDecorView());
    }
}
