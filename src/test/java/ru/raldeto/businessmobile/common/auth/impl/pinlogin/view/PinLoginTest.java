package ru.raldeto.businessmobile.common.auth.impl.pinlogin.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.auth2.AuthRepositoryImpl;
import app.auth3.AuthApi;
import app.di.factories.PinPreferences;
import app.di.factories.SessionManager;
import app.factory2.AuthResult;
import app.factory2.ErrorState;
import app.scheduler.SystemClock2;
import biometrics.auth.BiometricPinAuthenticatorImpl;
import fingerprint.DecryptMode;
import fingerprint.FingerprintManager;
import io.reactivex.rxjava3.core.Single;
import profile.LoginResponse;
import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginViewModel.Command;
import testing.ImmediateSchedulers;
import testing.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Job 10: a full PIN signs in with the saved login and opens the session; without PIN sign-in turned on the
 * attempt fails at once, with no request, and the failure reaches the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PinLoginTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final List<String> sent = new ArrayList<>();
    private final SessionManager sessions = new SessionManager(new SystemClock2());
    private final PinPreferences storage = new PinPreferences(RuntimeEnvironment.getApplication());
    private final List<Command> commands = new ArrayList<>();

    private PinLoginViewModelImpl viewModel() {
        AuthApi api = (AuthApi) Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class<?>[] {AuthApi.class},
                (proxy, method, args) -> {
                    sent.add(method.getName() + " " + new Gson().toJson(args[0]));
                    return Single.just(new Gson().fromJson(
                            "{\"token\":\"tok-1\",\"subjGuid\":\"guid-1\",\"timeoutExpired\":600}", LoginResponse.class));
                });
        AuthRepositoryImpl repository = SignIn.repository(api, storage, sessions);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "pin").commitNow();
        PinLoginViewModelImpl viewModel = new PinLoginViewModelImpl(
                new BiometricPinAuthenticatorImpl(new FingerprintManager(DecryptMode.Decrypt, fragment, "Cancel"), storage, repository), 4);
        viewModel.getCommands().observeForever(commands::add);
        return viewModel;
    }

    @Test
    public void fullPinSignsInWithTheSavedLogin() {
        storage.setToken("ivanov");
        storage.setBiometricEnabled(true);
        PinLoginViewModelImpl viewModel = viewModel();

        viewModel.getPin().setValue("123");
        assertTrue(sent.isEmpty());
        viewModel.getPin().setValue("1234");

        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("loginWithPin "));
        assertTrue(sent.get(0), sent.get(0).contains("ivanov") && sent.get(0).contains("1234"));
        assertEquals(LoginEvent.PIN_SUCCESS, ((Command.TrackEvent) commands.get(0)).getEvent());
        assertSame(AuthResult.AuthOutcome.Completed.INSTANCE, ((Command.LoginResultReceived) commands.get(1)).getLoginResult());
        assertTrue(sessions.isAuthorized());
        assertFalse(viewModel.getButtonEnabled().getValue());
    }

    @Test
    public void pinSignInThatIsNotTurnedOnFailsWithoutARequest() {
        storage.setToken("ivanov");
        PinLoginViewModelImpl viewModel = viewModel();

        viewModel.getPin().setValue("1234");

        assertTrue(sent.isEmpty());
        assertEquals(LoginEvent.PIN_FAIL, ((Command.TrackEvent) commands.get(0)).getEvent());
        AuthResult.Failed failed = (AuthResult.Failed) ((Command.LoginResultReceived) commands.get(1)).getLoginResult();
        assertTrue(failed.getError() instanceof ErrorState.UnknownError);
        assertFalse(sessions.isAuthorized());
    }
}
