package app.di2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.factory2.DeviceInfo;
import app.factory2.ErrorState;
import app.result.SubmitResult;
import di.singleton.factory.RecoveryConfirmable;
import di.singleton.factory.RecoveryDraft;
import di.singleton.factory.RecoveryRepository;
import di.singleton.factory.RecoveryResult;
import di.singleton.factory.RecoveryToken;
import di.singleton.factory.RecoveryUserState;
import di.singleton.factory.UserIdentifier;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Job 20 (recover access), the SMS code step: the recovery is loaded, the code confirmed and errors mapped. */
@RunWith(RobolectricTestRunner.class)
public class ZallaDexPresenterImplTest {

    private static final class FakeRecovery implements RecoveryRepository {
        final List<String> codes = new ArrayList<>();
        RecoveryUserState user;
        RecoveryToken token;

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
            codes.add(confirmable.getSmsCodeId() + ":" + code);
            return Single.just(token);
        }

        @Override
        public SingleFlatMap<DeviceInfo, RecoveryResult> checkRecoveryStatus(String login, String recoveryId) {
            throw new UnsupportedOperationException();
        }

        @Override
        public SingleDoOnSuccess<RecoveryUserState> fetchRecoveryStatus(UserIdentifier userIdentifier) {
            return new SingleDoOnSuccess<>(Single.just(user), Functions.emptyConsumer());
        }
    }

    @Test
    public void loadedLoginAndConfirmedTokenAreKept() {
        FakeRecovery recovery = new FakeRecovery();
        RecoveryConfirmable confirmable = new RecoveryConfirmable("ivan", "req-1", "sms-7", false, 60000L);
        recovery.user = new RecoveryUserState(confirmable, null);
        recovery.token = new RecoveryToken("ivan.new");
        RecoveryDraft draft = new RecoveryDraft();
        draft.setLogin("stale");
        ZallaDexPresenterImpl presenter = new ZallaDexPresenterImpl(recovery, error -> new ErrorState.UnknownError(error),
                new UserIdentifier("ivan", null, null), draft);

        ZallaDexState state = presenter.getState().blockingGet();
        assertSame(confirmable, state.getConfirmable());
        assertEquals(Long.valueOf(60000L), state.getId());
        assertEquals("ivan", draft.getLogin());

        presenter.submit("1234", state).blockingAwait();
        assertEquals(1, recovery.codes.size());
        assertEquals("sms-7:1234", recovery.codes.get(0));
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
