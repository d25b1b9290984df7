package ru.raldeto.businessmobile.personal.startupsurvey;

import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import testing.AppStart;
import testing.MainTabs;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the start: a client the bank offers a survey signs in; the home tab hands out one of its waiting events
 * each time it shows (the first goes to the credits' notice), so the survey opens when the client comes back to it from
 * the More tab. Each question is a form with a required answer: its answer button stays off while the answer is
 * empty; the answers go to the stand-in one question after the other, and after the last the bank's thanks show and
 * the survey is no more offered.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupSurveyTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theOfferedSurveyIsAnswered() {
        start = AppStart.launch(QUIET);
        JsonObject client = start.server.clientByLogin("ivanov");
        JsonObject offered = new JsonObject();
        offered.addProperty("id", "app-survey-1");
        offered.addProperty("title", "Опрос о приложении");
        client.getAsJsonArray("surveys").add(offered);
        start.signIn("ivanov", "Secret-2026");
        MainTabs.open(start, 4);
        start.waitForScreen("MoreFragment");
        start.views(NoticeMarkCheckedTextView.class).get(0).performClick();
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        start.open(shadowOf(start.app).getNextStartedActivity());
        start.waitForScreen("SurveyMainScreenFragment");

        start.waitUntil(() -> shown().contains("Что вам нравится в приложении?"));
        assertFalse(start.views(Button.class).get(0).isEnabled());
        answer("Переводы по телефону");
        start.waitUntil(() -> shown().contains("Что нам стоит улучшить?"));
        answer("Тёмную тему");
        start.waitForScreen("SurveyResultFragment");
        start.waitUntil(() -> shown().contains("Ваши ответы помогут нам стать лучше"));
        assertTrue(shown().contains(start.activity.getString(R.string.survey_result_button)));

        JsonObject answers = client.getAsJsonObject("surveyAnswers").getAsJsonObject("app-survey-1");
        assertEquals("Переводы по телефону", answers.get("liked").getAsString());
        assertEquals("Тёмную тему", answers.get("improve").getAsString());
        assertEquals(0, client.getAsJsonArray("surveys").size());
    }

    /** Types the answer, finishes editing as the keyboard's Done does, and presses the answer button once it is on. */
    private void answer(String text) {
        EditText field = start.views(EditText.class).get(0);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        start.waitUntil(() -> start.views(Button.class).get(0).isEnabled());
        start.views(Button.class).get(0).performClick();
    }

    private String shown() {
        return ScreenText.of(start.activity.getWindow().getDecorView());
    }
}
