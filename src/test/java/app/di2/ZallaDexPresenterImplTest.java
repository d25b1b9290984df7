package app.di2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.di.factories.LoginState;
import app.di.factories.SessionManager;
import app.factory2.DeviceInfo;
import app.factory2.ErrorState;
import app.result.SubmitResult;
import app.scheduler.SystemClock2;
import com.google.gson.Gson;
import di.singleton.factory.RecoveryConfirmable;
import di.singleton.factory.RecoveryDraft;
import di.singleton.factory.RecoveryRepository;
import di.singleton.factory.RecoveryRepositoryImpl;
import di.singleton.factory.RecoveryResult;
import di.singleton.factory.RecoveryToken;
import di.singleton.factory.RecoveryUserState;
import di.singleton.factory.UserIdentifier;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import recovery.RecoveryApi;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 20 (recover access), the SMS code step: the recovery is loaded, the code confirmed and errors mapped. */
@RunWith(RobolectricTestRunner.class)
public class ZallaDexPresenterImplTest {

    /** Never called: the error mapping takes no recovery call. */
    private static final class FakeRecovery implements RecoveryRepository {
        @Override
        public SingleFlatMapCompletable<DeviceInfo> requestRecovery(String login, String recoveryId, String smsCodeId) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void cancelRecovery() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Single<RecoveryToken> verifyRecoveryCode(RecoveryConfirmable confirmable, String code) {
            throw new UnsupportedOperationException();
        }

        @Override
        public SingleFlatMap<DeviceInfo, RecoveryResult> checkRecoveryStatus(String login, String recoveryId) {
            throw new UnsupportedOperationException();
        }

        @Override
        public SingleDoOnSuccess<RecoveryUserState> fetchRecoveryStatus(UserIdentifier userIdentifier) {
            throw new UnsupportedOperationException();
        }
    }

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /**
     * Through RecoveryRepositoryImpl and recovery.RecoveryRepository to a RecoveryApi faked by a Proxy: the
     * recovery started for the user is loaded, its session stored, and the SMS code confirmed by the request id
     * and code id it carries.
     */
    @Test
    public void loadedLoginAndConfirmedTokenAreKept() {
        List<String> calls = new ArrayList<>();
        Gson gson = new Gson();
        RecoveryApi api = (RecoveryApi) Proxy.newProxyInstance(RecoveryApi.class.getClassLoader(),
                new Class<?>[]{RecoveryApi.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "startRecovery":
                            RecoveryApi.RecoveryRequest start = (RecoveryApi.RecoveryRequest) args[0];
                            calls.add("start " + start.getLogin() + " " + start.getDeviceId());
                            return Single.just(gson.fromJson("{\"login\":\"ivan\",\"session\":{\"token\":\"t-1\"},"
                                    + "\"requestId\":\"req-1\",\"codeId\":\"sms-7\",\"timeoutSeconds\":60000}",
                                    RecoveryApi.RecoveryResponse.class));
                        case "confirmRecovery":
                            RecoveryApi.ConfirmRecoveryRequest confirm = (RecoveryApi.ConfirmRecoveryRequest) args[1];
                            calls.add("confirm " + args[0] + " " + confirm.getCodeId() + ":" + confirm.getCode());
                            return Single.just(gson.fromJson("{\"login\":\"ivan.new\"}", RecoveryApi.LoginResponse.class));
                        default:
                            throw new AssertionError(method.getName());
                    }
                });
        DeviceInfo device = new DeviceInfo("model", "brand", "maker", "10", "device-1", null);
        SessionManager sessions = new SessionManager(new SystemClock2());
        RecoveryRepositoryImpl recovery = new RecoveryRepositoryImpl(new recovery.RecoveryRepository(api),
                () -> Single.just(device), new LoginState.LoginStateFactory(), sessions);
        RecoveryDraft draft = new RecoveryDraft();
        draft.setLogin("stale");
        ZallaDexPresenterImpl presenter = new ZallaDexPresenterImpl(recovery, error -> new ErrorState.UnknownError(error),
                new UserIdentifier("ivan", null, null), draft);

        ZallaDexState state = presenter.getState().blockingGet();
        assertEquals("start ivan maker", calls.get(0));
        assertEquals("sms-7", state.getConfirmable().getSmsCodeId());
        assertEquals(Long.valueOf(60000L), state.getId());
        assertEquals("ivan", draft.getLogin());
        assertTrue(sessions.getSession() != null);

        presenter.submit("1234", state).blockingAwait();
        assertEquals("confirm req-1 sms-7:1234", calls.get(1));
        assertEquals("ivan.new", draft.getLogin());
    }

    @Test
    public void apiCodeErrorsKeepTheirCode() {
        RuntimeException failure = new RuntimeException("boom");
        ZallaDexPresenterImpl presenter = new ZallaDexPresenterImpl(new FakeRecovery(),
                error -> new ErrorState.ApiError.ApiCodeError(error, 42), new UserIdentifier("ivan", null, null),
                new RecoveryDraft());

        SubmitResult result = presenter.toErrorResult(failure);
        assertTrue(result instanceof SubmitResult.DetailedErrorResult);
        assertEquals(Integer.valueOf(42), ((SubmitResult.DetailedErrorResult) result).getCode());
        assertNull(((SubmitResult.DetailedErrorResult) result).getMessage());

        ZallaDexPresenterImpl plain = new ZallaDexPresenterImpl(new FakeRecovery(),
                error -> new ErrorState.UnknownError(error), new UserIdentifier("ivan", null, null), new RecoveryDraft());
        assertTrue(plain.toErrorResult(failure) instanceof SubmitResult.ErrorResult);
    }
}
