package ru.raldeto.businessmobile.clientnotifications.impl.list.view;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.charges.NoticeStateStore;
import app.data.mapper.CardDataSource;
import app.data.mapper.MessagesApi;
import app.factory2.SessionManager;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;
import notifications.NotificationsRepository;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import ru.raldeto.businessmobile.common.core.impl.ApiGeneralExceptionImpl;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Job 102, the inbox screen: a refresh loads once at a time and shows the list, or the server's error message. */
@RunWith(RobolectricTestRunner.class)
public class ClientNotificationListViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void refreshShowsTheInboxOrTheServersMessage() {
        List<MessagesApi.Message2> messages = new Gson().fromJson("[{\"id\":7,\"title\":\"Card blocked\",\"isRead\":1}]",
                new TypeToken<List<MessagesApi.Message2>>() { }.getType());
        // What the app's call adapter hands on for an HTTP 400 with an error body.
        ApiGeneralExceptionImpl serverError = new ApiGeneralExceptionImpl(new HttpException(Response.error(400,
                ResponseBody.create("{\"type\":\"Error\",\"message\":\"Try again later\"}",
                        MediaType.get("application/json")))));
        List<Single<?>> answers = new ArrayList<>();
        answers.add(Single.just(messages));
        answers.add(Single.error(serverError));
        List<String> requests = new ArrayList<>();
        MessagesApi api = (MessagesApi) Proxy.newProxyInstance(MessagesApi.class.getClassLoader(),
                new Class<?>[] {MessagesApi.class}, (proxy, method, args) -> {
                    requests.add(method.getName());
                    return answers.remove(0);
                });
        PublishSubject<SessionManager.SessionEvent> events = PublishSubject.create();
        SessionManager sessions = (SessionManager) Proxy.newProxyInstance(SessionManager.class.getClassLoader(),
                new Class<?>[] {SessionManager.class},
                (proxy, method, args) -> method.getName().equals("getSessionEvents") ? events : null);
        ClientNotificationListViewModelImpl viewModel = new ClientNotificationListViewModelImpl(
                new NotificationsRepository(new CardDataSource(api, new ScreenDensityResolver(ScreenDensity.XHDPI)),
                        new NoticeStateStore(sessions)));
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);

        viewModel.refresh();
        viewModel.refresh();
        assertSame(ListState.Loading.INSTANCE, viewModel.getState().getValue());
        io.triggerActions();

        assertEquals("[getMessages]", requests.toString());
        ListState.Loaded loaded = (ListState.Loaded) viewModel.getState().getValue();
        assertEquals("7", loaded.getData().get(0).getId());

        viewModel.refresh();
        io.triggerActions();

        assertEquals("Try again later", ((ListState.Failed) viewModel.getState().getValue()).getMessage());
    }
}
