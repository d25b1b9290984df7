package ru.raldeto.businessmobile.common.securityquestions.impl.collection.view;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * From the start on the bank server's stand-in: a client the bank asks for security questions gets them after
 * signing in; each row's question is picked from the stand-in's list (a picked one is no longer offered) and answered,
 * and the answers are kept on the stand-in before the main screen opens; skipped, the client's answers stay as they are
 * and the stand-in asks no more.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionsTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theQuestionsAreAnswered() {
        start = AppStart.launch(QUIET);
        start.server.clientByLogin("ivanov").addProperty("needSecurityQuestions", true);
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("QuestionsCollectionFragment");
        start.waitUntil(() -> start.views(VectorDrawableTextView.class).size() == 3);

        String[] answers = {"Петрова", "Барсик", "Тула"};
        for (int i = 0; i < 3; i++) {
            start.views(VectorDrawableTextView.class).get(i).performClick();
            Fragment picker = start.waitForScreen("ControlQuestionPickerDialog");
            RecyclerView list = (RecyclerView) ((ViewGroup) picker.requireView()).getChildAt(0);
            start.waitUntil(() -> list.getChildCount() > 0);
            list.getChildAt(0).performClick();
            start.waitUntil(() -> !picker.isAdded());
            start.views(EditText.class).get(i).setText(answers[i]);
        }
        List<TwoLineButtonWithProgress> save = start.views(TwoLineButtonWithProgress.class);
        start.waitUntil(() -> save.get(0).button.isEnabled());
        save.get(0).button.performClick();
        start.waitForScreen("PersonalMainFragment");

        JsonObject saved = start.server.clientByLogin("ivanov").getAsJsonObject("securityAnswers");
        assertEquals("Петрова", saved.get("1").getAsString());
        assertEquals("Тула", saved.get("3").getAsString());
    }

    @Test
    public void theQuestionsAreSkipped() {
        start = AppStart.launch(QUIET);
        JsonObject client = start.server.clientByLogin("ivanov");
        client.addProperty("needSecurityQuestions", true);
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("QuestionsCollectionFragment");
        String skip = start.activity.getString(R.string.security_questions_skip);
        start.waitUntil(() -> ScreenText.find(start.activity.getWindow().getDecorView(), skip) != null);
        ScreenText.tap(start.activity.getWindow().getDecorView(), skip);
        start.waitForScreen("PersonalMainFragment");
        // The stand-in keeps the client's answers (none) as they are and asks no more.
        start.waitUntil(() -> !client.get("needSecurityQuestions").getAsBoolean());
        assertFalse(client.has("securityAnswers"));
    }
}
