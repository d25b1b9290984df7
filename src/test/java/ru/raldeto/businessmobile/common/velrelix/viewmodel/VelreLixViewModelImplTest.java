package ru.raldeto.businessmobile.common.velrelix.viewmodel;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import app.auth2.AuthRepositoryImpl;
import app.auth3.AuthApi;
import app.auth3.AuthServiceImpl;
import app.auth5.AuthApiImpl;
import app.auth5.ErrorMapper;
import app.confirm.ConfirmInteractor;
import app.confirmation2.ConfirmationRepositoryImpl;
import app.confirmation2.ConfirmationService;
import app.di.factories.DeviceIdStore;
import app.di.factories.LoginState;
import app.di.factories.PinPreferences;
import app.di.factories.SessionManager;
import app.factory2.DeviceInfo;
import app.message.ErrorClassifier;
import app.scheduler.SystemClock2;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import profile.LoginResponse;
import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModel.VelreLixCommand;
import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModel.VelreLixState;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Job 11: after a password login that needs SMS confirmation, the SMS screen asks the server for a code for the
 * pending login (ConfirmInteractor over ConfirmationRepositoryImpl), counts down its timeout, and sends the typed
 * code; an accepted code hands the result on, and a countdown that runs out clears itself and any error shown.
 */
@RunWith(RobolectricTestRunner.class)
public class VelreLixViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final List<String> sent = new ArrayList<>();
    private final TestScheduler clock = new TestScheduler();
    private final List<VelreLixCommand> commands = new ArrayList<>();
    private final ErrorClassifier classifier = new ErrorClassifier() {
        @Override public boolean isRetryable(Throwable error) { return false; }
        @Override public boolean isFatal(Throwable error) { return false; }
        @Override public boolean isIgnorable(Throwable error) { return false; }
    };

    private Object answer(String name, Object[] args, String json, Class<?> type) {
        sent.add(name + " " + new Gson().toJson(args[args.length - 1]));
        return Single.just(new Gson().fromJson(json, type));
    }

    private VelreLixViewModelImpl viewModel() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        SessionManager sessions = new SessionManager(new SystemClock2());
        AuthApi authApi = (AuthApi) Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class<?>[] {AuthApi.class},
                (proxy, method, args) -> answer(method.getName(), args,
                        "{\"token\":\"tok-1\",\"subjGuid\":\"guid-1\",\"timeoutExpired\":600,\"isNeedSmsConfirm\":true}",
                        LoginResponse.class));
        ConfirmationService confirmationApi = (ConfirmationService) Proxy.newProxyInstance(
                ConfirmationService.class.getClassLoader(), new Class<?>[] {ConfirmationService.class},
                (proxy, method, args) -> method.getName().equals("requestSms")
                        ? answer("requestSms", args, "{\"requestId\":\"req-1\",\"codeId\":\"c-1\",\"timeoutSeconds\":60}",
                                ConfirmationService.SmsResponse.class)
                        : answer("confirmSms " + args[0], args, "{\"isSuccess\":true,\"userRights\":[\"personal\"]}",
                                ConfirmationService.ConfirmResponse.class));
        AuthRepositoryImpl auth = new AuthRepositoryImpl(
                () -> Single.just(new DeviceInfo("Pixel", "google", "Google", "14", "dev-1", null)),
                new AuthApiImpl(new AuthServiceImpl(authApi)), new ErrorMapper(classifier),
                new PinPreferences(RuntimeEnvironment.getApplication()), sessions, new LoginState.LoginStateFactory());
        auth.requestToken("ivanov", "secret").blockingGet();

        VelreLixViewModelImpl viewModel = new VelreLixViewModelImpl(
                new ConfirmInteractor(sessions, new ConfirmationRepositoryImpl(confirmationApi),
                        new DeviceIdStore(RuntimeEnvironment.getApplication()), auth, new ErrorMapper(classifier)),
                4, new SavedStateHandle());
        viewModel.getCommands().observeForever(commands::add);
        viewModel.onCreate((LifecycleOwner) () -> null);
        return viewModel;
    }

    @Test
    public void sendsTheCodeForTheRequestedSms() {
        VelreLixViewModelImpl viewModel = viewModel();

        assertTrue(sent.get(1), sent.get(1).startsWith("requestSms {\"Login\":\"ivanov\""));
        assertSame(VelreLixState.FinishedState.SuccessState.INSTANCE, viewModel.getState().getValue());
        assertEquals(Long.valueOf(60), viewModel.getCountdown().getValue());
        assertTrue(commands.contains(VelreLixCommand.ShowSmsSentCommand.INSTANCE));

        viewModel.submitCode("1234");

        assertEquals("confirmSms req-1 {\"Login\":\"ivanov\",\"codeId\":\"c-1\",\"code\":\"1234\"}", sent.get(2));
        VelreLixCommand.ShowResultCommand result = (VelreLixCommand.ShowResultCommand) commands.get(commands.size() - 1);
        assertEquals(Long.valueOf(60), result.getResult().getId());
        assertNull(viewModel.getCountdown().getValue());
    }

    @Test
    public void countdownRunningOutClearsItselfAndTheError() {
        VelreLixViewModelImpl viewModel = viewModel();

        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        assertEquals(Long.valueOf(31), viewModel.getCountdown().getValue());
        clock.advanceTimeBy(31, TimeUnit.SECONDS);

        assertSame(VelreLixState.ErrorState.NoErrorState.INSTANCE, viewModel.getState().getValue());
        assertNull(viewModel.getCountdown().getValue());
    }
}
