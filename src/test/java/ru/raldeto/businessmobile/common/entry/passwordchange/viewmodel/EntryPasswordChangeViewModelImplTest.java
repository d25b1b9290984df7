package ru.raldeto.businessmobile.common.entry.passwordchange.viewmodel;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.auth3.AuthApi;
import app.auth3.AuthServiceImpl;
import app.di.factories.PasswordValidator;
import credentials.ChangeCredentialsInteractorImpl;
import io.reactivex.rxjava3.core.Single;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import ru.raldeto.businessmobile.common.core.impl.ApiGeneralExceptionImpl;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Job 13: changing an expired password at sign-in: submit stays off until all fields are filled and the new
 * password is long enough, then the three passwords go to the server and success is reported; the server's
 * field errors land on their fields.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryPasswordChangeViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final List<Object> requests = new ArrayList<>();
    private Single<?> answer;

    private EntryPasswordChangeViewModelImpl viewModel() {
        AuthApi api = (AuthApi) Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class<?>[] {AuthApi.class},
                (proxy, m, args) -> {
                    if (!m.getName().equals("changePassword")) throw new AssertionError("unexpected call " + m.getName());
                    requests.add(args[0]);
                    return answer;
                });
        return new EntryPasswordChangeViewModelImpl(new ChangeCredentialsInteractorImpl(new AuthServiceImpl(api)),
                new PasswordValidator(RuntimeEnvironment.getApplication()));
    }

    private static void fill(EntryPasswordChangeViewModelImpl viewModel, String oldPassword, String newPassword) {
        viewModel.getOldPassword().setValue(oldPassword);
        viewModel.getNewPassword().setValue(newPassword);
        viewModel.getConfirmPassword().setValue(newPassword);
    }

    @Test
    public void sendsPasswordsAndReportsSuccess() {
        answer = Single.just(new Gson().fromJson("{\"Message\":\"ok\"}", AuthApi.MessageResponse.class));
        EntryPasswordChangeViewModelImpl viewModel = viewModel();
        List<Boolean> enabled = new ArrayList<>();
        viewModel.isSubmitEnabled().observeForever(enabled::add);
        List<EntryPasswordChangeViewModel.Event> events = new ArrayList<>();
        viewModel.getEvents().observeForever(events::add);

        fill(viewModel, "old-pass", "short");
        assertFalse(viewModel.isSubmitEnabled().getValue());
        fill(viewModel, "old-pass", "longer-pass");
        assertTrue(viewModel.isSubmitEnabled().getValue());

        viewModel.submit();

        assertEquals("{\"OldPassword\":\"old-pass\",\"NewPassword\":\"longer-pass\",\"ConfirmPassword\":\"longer-pass\"}",
                new Gson().toJson(requests.get(0)));
        assertEquals(1, events.size());
        assertSame(EntryPasswordChangeViewModel.Event.SuccessEvent.INSTANCE, events.get(0));
        assertSame(EntryPasswordChangeViewModel.ViewState.IdleState.INSTANCE, viewModel.getState().getValue());
    }

    @Test
    public void serverFieldErrorsGoToTheirFields() {
        String body = "{\"Message\":\"Password not changed\",\"Errors\":[{\"Code\":\"OldPasswordWrong\",\"Message\":\"Wrong password\"},"
                + "{\"Code\":\"OldAndNewPasswordsMatch\",\"Message\":\"Same as old\"}]}";
        answer = Single.error(new ApiGeneralExceptionImpl(new HttpException(
                Response.error(400, ResponseBody.create(body, MediaType.get("application/json"))))));
        EntryPasswordChangeViewModelImpl viewModel = viewModel();
        viewModel.getOldPasswordError().observeForever(m -> { });
        viewModel.getNewPasswordError().observeForever(m -> { });
        viewModel.getConfirmPasswordError().observeForever(m -> { });
        List<EntryPasswordChangeViewModel.Event> events = new ArrayList<>();
        viewModel.getEvents().observeForever(events::add);
        fill(viewModel, "old-pass", "old-pass");

        viewModel.submit();

        assertEquals("Wrong password", viewModel.getOldPasswordError().getValue().getText());
        assertEquals("Same as old", viewModel.getNewPasswordError().getValue().getText());
        assertNull(viewModel.getConfirmPasswordError().getValue());
        assertEquals("Password not changed",
                ((EntryPasswordChangeViewModel.Event.ErrorEvent) events.get(0)).getMessage().getText());
    }
}
