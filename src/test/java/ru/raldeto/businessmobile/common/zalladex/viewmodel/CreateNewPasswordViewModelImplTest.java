package ru.raldeto.businessmobile.common.zalladex.viewmodel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.auth2.AuthRepositoryImpl;
import app.auth3.AuthApi;
import app.auth5.ErrorMapper;
import app.di.factories.LoginState;
import app.di.factories.PasswordValidator;
import app.di.factories.PinPreferences;
import app.di.factories.SessionManager;
import app.entry.EntryResult;
import app.factory2.AuthResult;
import app.factory2.DeviceInfo;
import app.scheduler.SystemClock2;
import com.google.gson.Gson;
import profile.LoginResponse;
import di.singleton.factory.RecoveryDraft;
import di.singleton.factory.RecoveryRepository;
import di.singleton.factory.RecoveryRepositoryImpl;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import recovery.RecoveryApi;
import ru.raldeto.businessmobile.common.core.impl.ApiGeneralExceptionImpl;
import testing.ImmediateSchedulers;
import testing.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Job 20: a new password is set after access recovery (through RecoveryRepositoryImpl and recovery.RecoveryRepository
 * to the faked RecoveryApi's changePassword), then the user is logged in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateNewPasswordViewModelImplTest {

    private final List<String> calls = new ArrayList<>();

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /** The real recovery chain over a RecoveryApi faked by a Proxy whose changePassword answers result. */
    private RecoveryRepository recovery(Completable result) {
        RecoveryApi api = (RecoveryApi) Proxy.newProxyInstance(RecoveryApi.class.getClassLoader(),
                new Class<?>[]{RecoveryApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("changePassword")) {
                        throw new AssertionError(method.getName());
                    }
                    RecoveryApi.ChangePasswordRequest request = (RecoveryApi.ChangePasswordRequest) args[0];
                    calls.add("recover " + request.getLogin() + " " + request.getPassword() + " " + request.getConfirm());
                    return result;
                });
        DeviceInfo device = new DeviceInfo("model", "brand", "maker", "10", "device-1", null);
        return new RecoveryRepositoryImpl(new recovery.RecoveryRepository(api), () -> Single.just(device),
                new LoginState.LoginStateFactory(), new SessionManager(new SystemClock2()));
    }

    /** The real sign-in repository over an AuthApi faked by a Proxy that answers a session token. */
    private AuthRepositoryImpl signIn() {
        AuthApi api = (AuthApi) Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class<?>[] {AuthApi.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + new Gson().toJson(args[0]));
                    return Single.just(new Gson().fromJson(
                            "{\"token\":\"tok-1\",\"subjGuid\":\"guid-1\",\"timeoutExpired\":600}", LoginResponse.class));
                });
        return SignIn.repository(api, new PinPreferences(RuntimeEnvironment.getApplication()),
                new SessionManager(new SystemClock2()));
    }

    private CreateNewPasswordViewModelImpl viewModel(Completable recoveryResult) {
        RecoveryDraft draft = new RecoveryDraft();
        draft.setLogin("ivanov");
        return new CreateNewPasswordViewModelImpl(recovery(recoveryResult), signIn(), new ErrorMapper(SignIn.CLASSIFIER),
                new PasswordValidator(RuntimeEnvironment.getApplication()), draft);
    }

    @Test
    public void changedPasswordLogsInWithIt() {
        CreateNewPasswordViewModelImpl viewModel = viewModel(Completable.complete());
        viewModel.getValid().observeForever(valid -> { });
        viewModel.getPassword().setValue("Secret-123");
        viewModel.getConfirmPassword().setValue("Secret-123");
        viewModel.getSubmitEnabled().setValue(true);
        assertTrue(viewModel.getValid().getValue());

        viewModel.submit();

        assertEquals("recover ivanov Secret-123 Secret-123", calls.get(0));
        assertTrue(calls.get(1), calls.get(1).startsWith("loginWithPassword "));
        assertTrue(calls.get(1), calls.get(1).contains("\"Login\":\"ivanov\",\"Password\":\"Secret-123\""));
        assertSame(CreateNewPasswordViewModel.State.Idle.INSTANCE, viewModel.getState().getValue());
        CreateNewPasswordViewModel.Event event = viewModel.getNavigationEvents().getValue();
        EntryResult.Success success = (EntryResult.Success) ((CreateNewPasswordViewModel.Event.Success) event).getResult();
        assertEquals("ivanov", success.getToken());
        assertSame(AuthResult.AuthOutcome.Completed.INSTANCE, success.getLoginWithNewPasswordResult());
        assertTrue(success.getRememberMe());
    }

    @Test
    public void rejectedPasswordShowsTheServerViolation() {
        String body = "{\"type\":\"validation\",\"message\":\"Bad request\","
                + "\"errors\":[{\"code\":\"a\",\"message\":\"\"},{\"code\":\"b\",\"message\":\"Password was used before\"}]}";
        HttpException http = new HttpException(Response.error(400,
                ResponseBody.create(MediaType.parse("application/json"), body)));
        CreateNewPasswordViewModelImpl viewModel = viewModel(Completable.error(new ApiGeneralExceptionImpl(http)));
        viewModel.getPassword().setValue("Secret-123");
        viewModel.getConfirmPassword().setValue("Secret-123");

        viewModel.submit();

        assertEquals(1, calls.size());
        assertSame(CreateNewPasswordViewModel.State.Idle.INSTANCE, viewModel.getState().getValue());
        assertEquals("Password was used before", viewModel.getErrorMessage().getValue());
        assertNull(viewModel.getNavigationEvents().getValue());
    }
}
