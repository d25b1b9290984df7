package ru.raldeto.businessmobile.common.securityquestions.impl.application.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import account.data.ItemRepositoryImpl;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import questionrepo.SolreNixRepositoryImpl;
import securityquestions.SecurityQuestionsApi;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 22: password recovery asks the server's questions one by one until the answers are accepted. */
@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionApplicationViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final Gson gson = new Gson();

    @Test
    public void answersGoToTheServerUntilItAcceptsThem() {
        Deque<String> questions = new ArrayDeque<>(Arrays.asList(
                "{\"questionId\":3,\"text\":\"First pet\",\"type\":\"Text\"}",
                "{\"questionId\":8,\"text\":\"Date of the first deposit\",\"type\":\"Date\"}"));
        Deque<String> answers = new ArrayDeque<>(Arrays.asList(
                "{\"Login\":\"NextQuestion\"}", "{\"login\":\"Success\",\"result\":\"New password sent by SMS\"}"));
        List<String> sent = new ArrayList<>();
        SecurityQuestionsApi api = new SecurityQuestionsApi() {
            @Override
            public Single<Question> getCurrentQuestion() {
                return Single.just(gson.fromJson(questions.pop(), Question.class));
            }

            @Override
            public Single<AnswerResponse> submitAnswer(AnswerRequest request) {
                sent.add(gson.toJson(request));
                return Single.just(gson.fromJson(answers.pop(), AnswerResponse.class));
            }

            @Override
            public Single<QuestionsResponse> getQuestions() {
                throw new UnsupportedOperationException();
            }

            @Override
            public Completable saveQuestions(QuestionsRequest request) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Completable updateQuestions() {
                throw new UnsupportedOperationException();
            }
        };
        SecurityQuestionApplicationViewModelImpl viewModel =
                new SecurityQuestionApplicationViewModelImpl(new ItemRepositoryImpl(new SolreNixRepositoryImpl(api)));

        viewModel.onCreate(() -> null);
        assertEquals("First pet", viewModel.getAnswerStatus().getValue().getText());
        assertFalse(viewModel.getNextEnabled().getValue());
        viewModel.getAnswerText().setValue("Rex");
        assertTrue(viewModel.getNextEnabled().getValue());

        viewModel.submitAnswer();

        // "NextQuestion" clears the answer and asks for the next question.
        assertEquals("{\"questionId\":3,\"answer\":\"Rex\"}", sent.get(0));
        assertNull(viewModel.getAnswerText().getValue());
        assertEquals("Date of the first deposit", viewModel.getAnswerStatus().getValue().getText());
        assertEquals(1, viewModel.getAnswerStatus().getValue().getType());

        viewModel.getAnswerText().setValue("01.02.2020");
        viewModel.submitAnswer();

        assertEquals("{\"questionId\":8,\"answer\":\"01.02.2020\"}", sent.get(1));
        SecurityQuestionViewModel.Event done = viewModel.getState().getValue();
        assertTrue(done instanceof SecurityQuestionViewModel.Event.Completed);
        assertEquals("New password sent by SMS", ((SecurityQuestionViewModel.Event.Completed) done).getMessage());
    }
}
