package ru.raldeto.businessmobile.common.securityquestions.impl.collection.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.factory2.SessionManager;
import app.questions.QuestionRepositoryImpl;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import offers.domain.OffersUseCaseImpl;
import securityquestions.SecurityQuestionsApi;
import testing.ImmediateSchedulers;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 21: the security-questions screen loads the server's questions, and the answers the user gives
 * are sent back as question id and answer pairs before the screen reports done.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionsCollectionViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final Gson gson = new Gson();
    private final List<Object> sentBodies = new ArrayList<>();

    @Test
    public void loadsQuestionsAndSendsTheAnswers() {
        SecurityQuestionsApi api = (SecurityQuestionsApi) Proxy.newProxyInstance(SecurityQuestionsApi.class.getClassLoader(),
                new Class<?>[] {SecurityQuestionsApi.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getQuestions":
                            return Single.just(gson.fromJson("{\"questions\":[{\"questionId\":11,\"text\":\"Pet name?\",\"type\":\"Text\"},"
                                    + "{\"questionId\":12,\"text\":\"Birth date?\",\"type\":\"Date\"}],\"pmCanSkip\":true}",
                                    SecurityQuestionsApi.QuestionsResponse.class));
                        case "saveQuestions":
                            sentBodies.add(args[0]);
                            return Completable.complete();
                        default:
                            return null;
                    }
                });
        SessionManager sessions = (SessionManager) Proxy.newProxyInstance(SessionManager.class.getClassLoader(),
                new Class<?>[] {SessionManager.class}, (proxy, method, args) -> null);
        QuestionsCollectionViewModelImpl viewModel = new QuestionsCollectionViewModelImpl(
                new OffersUseCaseImpl(new QuestionRepositoryImpl(api), sessions));
        List<QuestionsCollectionViewModel.Event> events = new ArrayList<>();
        viewModel.getEvents().observeForever(events::add);

        viewModel.onCreate(Lifecycles.owner());

        assertEquals(QuestionsCollectionViewModel.State.Data, viewModel.getState().getValue());
        assertEquals(Boolean.TRUE, viewModel.getProgressVisible().getValue());
        assertEquals(2, viewModel.getAvailableQuestions().size());
        assertEquals(3, viewModel.getAnswers().getValue().size());

        viewModel.getAnswers().getValue().get(2).delete();
        List<QuestionsCollectionViewModel.QuestionAnswer> rows = viewModel.getAnswers().getValue();
        rows.get(0).startEdit();
        viewModel.selectQuestion("Pet name?");
        rows.get(0).getAnswerText().setValue("Rex");
        rows.get(1).startEdit();
        viewModel.selectQuestion("Birth date?");
        rows.get(1).getAnswerText().setValue("01.01.1990");
        assertEquals(Boolean.TRUE, viewModel.getAllAnswersFilled().getValue());
        assertTrue(viewModel.getAvailableQuestions().isEmpty());

        viewModel.next();

        assertEquals(1, sentBodies.size());
        assertEquals("{\"questions\":[{\"questionId\":11,\"answer\":\"Rex\"},{\"questionId\":12,\"answer\":\"01.01.1990\"}]}",
                gson.toJson(sentBodies.get(0)));
        assertEquals(1, events.size());
        assertEquals(QuestionsCollectionViewModel.Event.HandleQuestionCollectionDone, events.get(0));
    }
}
