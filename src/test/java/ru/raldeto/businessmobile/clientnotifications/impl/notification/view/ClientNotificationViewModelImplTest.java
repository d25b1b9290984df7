package ru.raldeto.businessmobile.clientnotifications.impl.notification.view;

import androidx.lifecycle.LifecycleOwner;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.messages.MessagesApi;
import app.news.NewsDto;
import app.notification.NotificationRepository;
import elnevia.NotificationLoaderImpl;
import infodialog.InfoDialogData;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * Job 102 (one notification): the screen loads the notification by its id and shows its title, text and date; a
 * failed load shows the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientNotificationViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final List<Single<?>> answers = new ArrayList<>();
    private final List<Object> ids = new ArrayList<>();

    @Test
    public void loadsTheNotificationByIdThenShowsAFailure() {
        answers.add(Single.just(new Gson().fromJson(
                "{\"id\":77,\"title\":\"Card blocked\",\"text\":\"Call the bank\",\"date\":1700049600000}", NewsDto.class)));
        answers.add(Single.error(new IllegalStateException("no network")));
        MessagesApi api = (MessagesApi) Proxy.newProxyInstance(MessagesApi.class.getClassLoader(), new Class<?>[] {MessagesApi.class},
                (proxy, m, args) -> {
                    ids.add(args[0]);
                    return answers.remove(0);
                });
        ClientNotificationViewModelImpl viewModel = new ClientNotificationViewModelImpl(
                new NotificationLoaderImpl(new NotificationRepository(api)), "77");
        List<ViewState> states = new ArrayList<>();
        viewModel.getState().observeForever(states::add);
        LifecycleOwner owner = Lifecycles.owner();

        viewModel.onCreate(owner);

        assertEquals("77", ids.get(0));
        assertSame(ViewState.Loading.INSTANCE, states.get(0));
        InfoDialogData data = ((ViewState.Content) states.get(1)).getData();
        assertEquals("77", data.getId());
        assertEquals("Card blocked", data.getTitle());
        assertEquals("Call the bank", data.getText());
        assertEquals("2023-11-15", String.valueOf(data.getAction()));

        viewModel.onCreate(owner);

        assertSame(ViewState.Loading.INSTANCE, states.get(2));
        assertNull(((ViewState.Error) states.get(3)).getMessage());
    }
}
