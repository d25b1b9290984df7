package app.auth2;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.auth3.AuthApi;
import app.cashback.availability.Availability;
import app.di.factories.PinPreferences;
import app.di.factories.SessionManager;
import app.factory2.AuthResult;
import app.scheduler.SystemClock2;
import io.reactivex.rxjava3.core.Single;
import profile.LoginResponse;
import ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel.EntryLoginPasswordViewModel.Command;
import ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel.EntryLoginPasswordViewModelImpl;
import testing.ImmediateSchedulers;
import testing.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Job 9: login with password sends the login and password, opens the session, and a failure reaches the screen. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final List<String> sent = new ArrayList<>();
    private final List<Single<LoginResponse>> answers = new ArrayList<>();
    private final SessionManager sessions = new SessionManager(new SystemClock2());
    private final PinPreferences storage = new PinPreferences(RuntimeEnvironment.getApplication());

    private EntryLoginPasswordViewModelImpl viewModel() {
        AuthApi api = (AuthApi) Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class<?>[] {AuthApi.class},
                (proxy, method, args) -> {
                    sent.add(method.getName() + " " + new Gson().toJson(args[0]));
                    return answers.remove(0);
                });
        AuthRepositoryImpl repository = SignIn.repository(api, storage, sessions);
        return new EntryLoginPasswordViewModelImpl(repository, SignIn.CLASSIFIER, storage, Availability.Available);
    }

    @Test
    public void successfulLoginOpensTheSession() {
        answers.add(Single.just(new Gson().fromJson(
                "{\"token\":\"tok-1\",\"subjGuid\":\"guid-1\",\"timeoutExpired\":600}", LoginResponse.class)));
        EntryLoginPasswordViewModelImpl viewModel = viewModel();
        List<Command> commands = new ArrayList<>();
        viewModel.getCommands().observeForever(commands::add);

        viewModel.login("ivanov", "secret", true);

        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("loginWithPassword "));
        assertTrue(sent.get(0), sent.get(0).contains("\"Login\":\"ivanov\",\"Password\":\"secret\""));
        Command.LoginAttempt attempt = (Command.LoginAttempt) commands.get(0);
        assertEquals("ivanov", attempt.getAttemptedLogin());
        assertSame(AuthResult.AuthOutcome.Completed.INSTANCE, attempt.getLoginResult());
        assertTrue(sessions.isAuthorized());
        assertEquals("ivanov", sessions.getSession().getSessionKey());
        assertEquals("ivanov", storage.getLanguage());
    }

    @Test
    public void failedLoginShowsAnError() {
        answers.add(Single.error(new IOException("offline")));
        EntryLoginPasswordViewModelImpl viewModel = viewModel();
        List<Command> commands = new ArrayList<>();
        viewModel.getCommands().observeForever(commands::add);

        viewModel.login("ivanov", "secret", false);

        assertEquals(1, sent.size());
        Command.ErrorState error = (Command.ErrorState) commands.get(0);
        assertEquals(2, error.getErrorType());
        assertEquals(false, sessions.isAuthorized());
    }
}
