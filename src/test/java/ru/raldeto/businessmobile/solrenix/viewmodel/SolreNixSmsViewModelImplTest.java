package ru.raldeto.businessmobile.solrenix.viewmodel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.message.ErrorClassifier;
import app.navigation2.CreditProductType;
import app.navigation2.NavigationKey;
import app.solrenix.viewmodel.ConfirmationState;
import app.solrenix.viewmodel.DocumentInfo;
import confirm.ConfirmableWrapper;
import confirm.ConfirmationCode;
import confirm.ConfirmationData;
import confirm.DocumentRequest;
import confirm.KeyValuePair;
import document.request.DocumentRequestSource;
import io.reactivex.rxjava3.core.Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Job 67: the SMS step asks for a code, sends a full-length code and ends with the signing status. */
@RunWith(RobolectricTestRunner.class)
public class SolreNixSmsViewModelImplTest {

    @Test
    public void fullLengthCodeIsCheckedAndTheSignStatusBecomesTheResult() {
        DocumentRequest request = new DocumentRequest(new NavigationKey("77", CreditProductType.CreditReady), "req-1");
        List<String> sentCodes = new ArrayList<>();
        List<NavigationKey> statusAsked = new ArrayList<>();
        DocumentRequestSource source = new DocumentRequestSource() {
            @Override
            public Single<ConfirmableWrapper> checkCode(ConfirmationCode confirmationCode, String code) {
                sentCodes.add(confirmationCode.getCodeId() + ":" + code);
                return Single.just(new ConfirmableWrapper(confirmationCode.getConfirmable()));
            }

            @Override
            public Single<KeyValuePair> getDocumentStatus(NavigationKey docId) {
                statusAsked.add(docId);
                return Single.just(new KeyValuePair("Documents signed", "Money arrives today"));
            }

            @Override
            public Single<DocumentInfo> getDocumentDetails(NavigationKey docId) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Single<DocumentRequest> getConfirmable(ConfirmationData confirmationData) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Single<ConfirmationCode> getConfirmationInfo(DocumentRequest confirmable) {
                return Single.just(new ConfirmationCode("code-9", confirmable));
            }
        };
        ErrorClassifier errors = new ErrorClassifier() {
            @Override public boolean isRetryable(Throwable error) { return false; }
            @Override public boolean isFatal(Throwable error) { return true; }
            @Override public boolean isIgnorable(Throwable error) { return false; }
        };
        SolreNixSmsViewModelImpl viewModel = new SolreNixSmsViewModelImpl(request, source, errors);

        viewModel.onStart(() -> null);
        assertSame(SolreNixSmsViewModel.ConfirmState.Confirmed.INSTANCE, ((SolreNixSmsViewModel) viewModel).getState().getValue());
        assertSame(SolreNixSmsViewModel.Event.Ready.INSTANCE, ((SolreNixSmsViewModel) viewModel).getEvents().getValue());

        // The code length must equal the request's kind (5); a shorter one is not sent.
        viewModel.submitCode("1234");
        assertTrue(sentCodes.isEmpty());

        viewModel.submitCode("12345");
        assertEquals(1, sentCodes.size());
        assertEquals("code-9:12345", sentCodes.get(0));
        assertEquals(1, statusAsked.size());
        assertEquals("77", statusAsked.get(0).getId());
        SolreNixSmsViewModel.Event event = ((SolreNixSmsViewModel) viewModel).getEvents().getValue();
        assertTrue(event instanceof SolreNixSmsViewModel.Event.ConfirmationResult);
        ConfirmationState result = ((SolreNixSmsViewModel.Event.ConfirmationResult) event).getResult();
        assertTrue(result instanceof ConfirmationState.ConfirmedState);
        assertEquals("Documents signed", ((ConfirmationState.ConfirmedState) result).getTitle());
        assertEquals("Money arrives today", ((ConfirmationState.ConfirmedState) result).getSubtitle());
    }
}
