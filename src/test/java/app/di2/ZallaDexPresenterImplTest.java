/*
 * Tests ZallaDexPresenterImpl over the real RecoveryRepositoryImpl and
 * recovery.RecoveryRepository. RecoveryApi is replaced by a dynamic Proxy that logs each call into
 * calls and answers fixed JSON. The first test asks for the state, which starts recovery for the
 * identified user. It then submits a code and checks both the confirm request and the login
 * written back into the draft. The second test maps exceptions to SubmitResult kinds.
 */
package app.di2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.auth5.ErrorMapper;
import app.di.factories.LoginState;
import app.di.factories.SessionManager;
import app.factory2.DeviceInfo;
import app.result.SubmitResult;
import app.scheduler.SystemClock2;
import com.google.gson.Gson;
import di.singleton.factory.RecoveryDraft;
import di.singleton.factory.RecoveryRepositoryImpl;
import di.singleton.factory.UserIdentifier;
import io.reactivex.rxjava3.core.Single;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import recovery.RecoveryApi;
import retrofit2.HttpException;
import retrofit2.Response;
import ru.raldeto.businessmobile.common.core.impl.ApiGeneralExceptionImpl;
import testing.ImmediateSchedulers;
import testing.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recover access, the SMS code step: the recovery is loaded, the code confirmed and errors mapped. */
@RunWith(RobolectricTestRunner.class)
public class ZallaDexPresenterImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /**
     * One entry per API call, in call order; the tests read them as calls.get(0) and calls.get(1).
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The same SessionManager goes into the repository, so the test can check that a session was
     * stored after loading.
     */
    private final SessionManager sessions = new SessionManager(new SystemClock2());
    private final ErrorMapper errors = new ErrorMapper(SignIn.CLASSIFIER);

    /** The real recovery chain over a RecoveryApi faked by a Proxy. */
    private RecoveryRepositoryImpl recovery() {
        Gson gson = new Gson();
        // The handler dispatches on the method name. Any RecoveryApi method other than the two
        // below fails the test with an AssertionError that names it.
        RecoveryApi api = (RecoveryApi) Proxy.newProxyInstance(RecoveryApi.class.getClassLoader(),
                new Class<?>[]{RecoveryApi.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "startRecovery":
                            // The request is the first argument; its login must be the "ivan"
                            // given to UserIdentifier.
                            RecoveryApi.RecoveryRequest start = (RecoveryApi.RecoveryRequest) args[0];
                            calls.add("start " + start.getLogin());
                            // The reply carries requestId req-1 and codeId sms-7, which the
                            // confirm call must send back. Its timeoutSeconds of 60000 reappears
                            // as the state's id.
                            return Single.just(gson.fromJson("{\"login\":\"ivan\",\"session\":{\"token\":\"t-1\"},"
                                    + "\"requestId\":\"req-1\",\"codeId\":\"sms-7\",\"timeoutSeconds\":60000}",
                                    RecoveryApi.RecoveryResponse.class));
                        case "confirmRecovery":
                            // confirmRecovery takes the request id as its first argument and the
                            // body as its second, so the logged line reads "confirm req-1
                            // sms-7:1234".
                            RecoveryApi.ConfirmRecoveryRequest confirm = (RecoveryApi.ConfirmRecoveryRequest) args[1];
                            calls.add("confirm " + args[0] + " " + confirm.getCodeId() + ":" + confirm.getCode());
                            return Single.just(gson.fromJson("{\"login\":\"ivan.new\"}", RecoveryApi.LoginResponse.class));
                        default:
                            throw new AssertionError(method.getName());
                    }
                });
        // The device info is handed to the repository through a lambda that returns it in a
        // Single.
        DeviceInfo device = new DeviceInfo("model", "brand", "maker", "10", "device-1", null);
        return new RecoveryRepositoryImpl(new recovery.RecoveryRepository(api),
                () -> Single.just(device), new LoginState.LoginStateFactory(), sessions);
    }

    /**
     * Through RecoveryRepositoryImpl and recovery.RecoveryRepository to a RecoveryApi faked by a Proxy: the
     * recovery started for the user is loaded, its session stored, and the SMS code confirmed by the request id
     * and code id it carries.
     */
    @Test
    public void loadedLoginAndConfirmedTokenAreKept() {
        RecoveryDraft draft = new RecoveryDraft();
        // The draft starts with a different login so the test can see loading overwrite it with
        // "ivan".
        draft.setLogin("stale");
        ZallaDexPresenterImpl presenter = new ZallaDexPresenterImpl(recovery(), errors,
                new UserIdentifier("ivan", null, null), draft);

        ZallaDexState state = presenter.getState().blockingGet();
        assertEquals("start ivan", calls.get(0));
        assertEquals("sms-7", state.getConfirmable().getSmsCodeId());
        // The state's id is the timeoutSeconds value 60000 from the start reply.
        assertEquals(Long.valueOf(60000L), state.getId());
        assertEquals("ivan", draft.getLogin());
        assertTrue(sessions.getSession() != null);

        presenter.submit("1234", state).blockingAwait();
        assertEquals("confirm req-1 sms-7:1234", calls.get(1));
        // The login from the confirm reply replaces the one stored by the load.
        assertEquals("ivan.new", draft.getLogin());
    }

    /** A wrong SMS code keeps the checks left as its code; an error that is no service error keeps none. */
    @Test
    public void apiCodeErrorsKeepTheirCode() {
        // A 400 response whose JSON body has type WrongSmsConfirmation and smsChecksRemaining 2,
        // wrapped below in ApiGeneralExceptionImpl.
        HttpException http = new HttpException(Response.error(400, ResponseBody.create(MediaType.parse("application/json"),
                "{\"type\":\"WrongSmsConfirmation\",\"data\":{\"smsChecksRemaining\":2}}")));
        ZallaDexPresenterImpl presenter = new ZallaDexPresenterImpl(recovery(), errors,
                new UserIdentifier("ivan", null, null), new RecoveryDraft());

        SubmitResult result = presenter.toErrorResult(new ApiGeneralExceptionImpl(http));
        assertTrue(result instanceof SubmitResult.DetailedErrorResult);
        // The detailed result's code is the number of checks left, 2.
        assertEquals(Integer.valueOf(2), ((SubmitResult.DetailedErrorResult) result).getCode());

        // A plain RuntimeException, which is not a service error, maps to the plain ErrorResult.
        assertTrue(presenter.toErrorResult(new RuntimeException("boom")) instanceof SubmitResult.ErrorResult);
        // Neither building the presenter nor mapping errors reached the API, so no recovery was
        // started here.
        assertTrue(calls.isEmpty());
    }
}
