package ru.raldeto.businessmobile.personal.startupsurvey.viewmodel;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.factory2.SessionManager;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.products.args.Outcome;
import app.products.args.ProductKey;
import credits.survey.SurveyEndpoints;
import credits.survey.SurveyRepository;
import io.reactivex.rxjava3.core.Single;
import survey.SurveyServiceImpl;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import ui.drarotia.UploadScreenPresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Job 25: the startup survey loads its question as a form, sends the answer and shows the server's closing result. */
@RunWith(RobolectricTestRunner.class)
public class SurveyMainScreenViewModelImplTest {

    private static final String QUESTION = "{\"id\":\"q1\",\"screen\":{\"header\":{\"type\":\"standard\",\"screenTitle\":\"Survey\"},"
            + "\"content\":{\"sections\":[{\"title\":\"About you\",\"cells\":[{\"type\":\"TextInput\",\"id\":\"c1\",\"title\":\"Job\","
            + "\"fieldName\":\"job\",\"value\":{\"placeholder\":\"Your job\"}}]}],\"actions\":[{\"type\":\"Cancel\",\"title\":\"Send\"}]}}}";

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void loadsTheQuestionSendsTheAnswerAndShowsTheResult() {
        List<String> sent = new ArrayList<>();
        SurveyEndpoints api = (SurveyEndpoints) Proxy.newProxyInstance(SurveyEndpoints.class.getClassLoader(),
                new Class<?>[] {SurveyEndpoints.class}, (proxy, method, args) -> {
                    sent.add(method.getName() + " " + args[0]);
                    String json = method.getName().equals("loadInit") ? QUESTION
                            : "{\"resultType\":\"EndQuestion\",\"operationStatus\":{\"isSuccess\":true,\"title\":\"Thanks\",\"message\":\"Done\"}}";
                    return Single.just(new Gson().fromJson(json,
                            ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]));
                });
        SessionManager sessions = (SessionManager) Proxy.newProxyInstance(SessionManager.class.getClassLoader(),
                new Class<?>[] {SessionManager.class}, (proxy, method, args) -> null);
        SurveyMainScreenViewModelImpl viewModel = new SurveyMainScreenViewModelImpl(new ProductKey("s-3"),
                new UploadScreenPresenter(sessions, new ScreenDensityResolver(ScreenDensity.XHDPI)),
                new SurveyServiceImpl(new SurveyRepository(api)));
        List<SurveyMainScreenViewModel.ScreenEvent> events = new ArrayList<>();
        viewModel.getEvents().observeForever(events::add);
        viewModel.getQuestions().observeForever(cells -> { });

        viewModel.onStart(Lifecycles.owner());
        assertSame(SurveyMainScreenViewModel.ViewState.ContentState.INSTANCE, viewModel.getState().getValue());
        // The section's title, then its field.
        assertEquals(2, viewModel.getQuestions().getValue().size());
        assertEquals("Send", viewModel.getActions().getValue().get(0).getTitle());

        viewModel.submitAnswer();
        assertEquals("[loadInit s-3, postAnswer s-3]", sent.toString());
        Outcome result = ((SurveyMainScreenViewModel.ScreenEvent.ErrorEvent) events.get(0)).getResult();
        assertEquals("Thanks", ((Outcome.Success) result).getTitle());
        assertSame(SurveyMainScreenViewModel.ViewState.IdleState.INSTANCE, viewModel.getState().getValue());
    }
}
