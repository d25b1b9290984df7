/*
 * Drives ConfirmationRepository.sendCodeRequest against CodeApi, a hand-written
 * PersonalConfirmationApi that answers the two code calls and records the request it was sent. Any
 * other API call fails the test at once. Three cases are covered: an accepted reply becomes
 * IndexedConfirmed, a reply with its second flag set and payment id 0 throws
 * IllegalArgumentException, and a FlaggedConfirmable goes through confirmWithPin and ends as
 * NotConfirmed.
 */
package api.confirm;

import org.junit.Test;

import confirmation6.Confirmed;
import confirmation6.FlaggedConfirmable;
import confirmation6.IndexedConfirmed;
import confirmation6.NotConfirmed;
import confirmation6.SecureSourceConfirmable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the server answers to a confirmation code becomes the confirmed state. */
public class ConfirmationRepositoryTest {

    /** Answers the code calls with a fixed response and records the code it was sent. */
    static final class CodeApi implements PersonalConfirmationApi {
        /**
         * The fixed reply for confirmWithCodeV3; it may be null when only the pin path is
         * expected.
         */
        final PersonalApplyCodeResponse answer;
        PersonalApplyCodeRequest received;
        /**
         * Counted so the pin test can prove that exactly one pin call was made.
         */
        int pinCalls;

        CodeApi(PersonalApplyCodeResponse answer) {
            this.answer = answer;
        }

        /**
         * These three calls are off the code path, so reaching any of them throws AssertionError.
         */
        @Override public Single<PersonalConfirmationInfoResponse> getConfirmationInfo(int requestId) { throw new AssertionError(); }
        @Override public Single<PersonalRequestCodeResponse> confirm(int requestId) { throw new AssertionError(); }
        @Override public Single<PersonalApplyCodeResponse> confirmWithoutCode(int requestId) { throw new AssertionError(); }

        @Override
        public Completable confirmWithPin(int requestId, PersonalApplyCodeRequest code) {
            pinCalls++;
            received = code;
            return Completable.complete();
        }

        @Override
        public Single<PersonalApplyCodeResponse> confirmWithCodeV3(int requestId, PersonalApplyCodeRequest code) {
            received = code;
            return Single.just(answer);
        }
    }

    @Test
    public void acceptedPaymentGivesItsIdAndStatus() {
        // The reply's payment id 12 must come back as the index. The count of 2 is what the
        // repository derives from this reply.
        CodeApi api = new CodeApi(new PersonalApplyCodeResponse(12, false, "Accepted", false, null));
        Confirmed confirmed = new ConfirmationRepository(api)
                .sendCodeRequest(new SecureSourceConfirmable(5), 3, "4711").blockingGet();

        // The request must carry the entered code and the index passed in, here "4711" and 3.
        assertEquals(new PersonalApplyCodeRequest("4711", 3), api.received);
        assertTrue(confirmed instanceof IndexedConfirmed);
        assertEquals(12, ((IndexedConfirmed) confirmed).getIndex());
        assertEquals(2, ((IndexedConfirmed) confirmed).getCount());
    }

    @Test(expected = IllegalArgumentException.class)
    public void threeDsWithoutPaymentIdFails() {
        // Payment id 0 together with the set flag is the combination that must fail.
        CodeApi api = new CodeApi(new PersonalApplyCodeResponse(0, true, "Processing", false, null));
        new ConfirmationRepository(api).sendCodeRequest(new SecureSourceConfirmable(5), 3, "4711").blockingGet();
    }

    @Test
    public void flaggedConfirmableGoesThroughThePin() {
        // The null answer is never read on the pin path; only confirmWithPin should be called.
        CodeApi api = new CodeApi(null);
        Confirmed confirmed = new ConfirmationRepository(api)
                .sendCodeRequest(new FlaggedConfirmable(8, true), 1, "1234").blockingGet();

        // Exactly one pin call, and no fallback to the code call.
        assertEquals(1, api.pinCalls);
        assertTrue(confirmed instanceof NotConfirmed);
    }
}
