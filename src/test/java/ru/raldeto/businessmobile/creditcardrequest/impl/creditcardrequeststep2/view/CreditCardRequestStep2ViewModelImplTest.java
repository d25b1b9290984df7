package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

import address2.Token;
import address2.TokenHolder;
import app.account.AccountRepository;
import app.message.ErrorClassifier;
import app.model.ApplicationDictionaries;
import app.model.KeyNameValue;
import domain.models.DialogPayload;
import domain.models.ParsedResponse;
import info.PhoneNumberInfo;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Job 61, step 2: the registration details go out with the request; a checked "no card" box drops the card. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardRequestStep2ViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final List<DialogPayload> sent = new ArrayList<>();

    private CreditCardRequestStep2ViewModelImpl newViewModel() {
        AccountRepository repository = new AccountRepository() {
            @Override
            public Single<ParsedResponse> loadProfile(String token) {
                return Single.never();
            }

            @Override
            public Single<TokenHolder> sendRequest(DialogPayload request) {
                sent.add(request);
                return Single.just(new TokenHolder("step3"));
            }
        };
        ErrorClassifier errors = new ErrorClassifier() {
            @Override
            public boolean isRetryable(Throwable error) {
                return false;
            }

            @Override
            public boolean isFatal(Throwable error) {
                return false;
            }

            @Override
            public boolean isIgnorable(Throwable error) {
                return false;
            }
        };
        CreditCardRequestStep2ViewModelImpl viewModel =
                new CreditCardRequestStep2ViewModelImpl(repository, Single::never, errors, new Token("t1"));
        viewModel.getSubmitEnabled().observeForever(enabled -> { });
        return viewModel;
    }

    private static ApplicationDictionaries address(String title) {
        return new ApplicationDictionaries(title, null, null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void checkedNoCardBoxDropsTheCardAndSendsTheRegistrationDetails() {
        CreditCardRequestStep2ViewModelImpl viewModel = newViewModel();
        KeyNameValue type = new KeyNameValue("1", "Permanent");
        ApplicationDictionaries registration = address("Moscow, Tverskaya 1");
        LocalDate date = LocalDate.of(2015, 3, 2);
        viewModel.getTypeRule().setValue(type);
        viewModel.getAmountRule().setValue(registration);
        viewModel.getDictionaryRule().setValue(date);
        viewModel.getCardRule().setValue(address("Card delivery address"));
        viewModel.getCheckboxRule().setValue(true);

        viewModel.submit();

        assertEquals(1, sent.size());
        DialogPayload payload = sent.get(0);
        assertEquals(Boolean.TRUE, payload.getValue());
        assertNull(payload.getExtra());
        PhoneNumberInfo info = (PhoneNumberInfo) payload.getTitle();
        assertSame(registration, info.getAddress());
        assertSame(type, info.getRegion());
        assertEquals(date, info.getDate());
        assertEquals("t1", payload.getToken());
        CreditCardRequestStep2ViewModel.Effect effect = viewModel.getEvents().getValue();
        assertTrue(effect instanceof CreditCardRequestStep2ViewModel.Effect.Success);
        assertEquals("step3", ((CreditCardRequestStep2ViewModel.Effect.Success) effect).getToken());
    }

    @Test
    public void missingRegistrationDateReportsAnInvalidFormAndSendsNothing() {
        CreditCardRequestStep2ViewModelImpl viewModel = newViewModel();
        viewModel.getTypeRule().setValue(new KeyNameValue("1", "Permanent"));
        viewModel.getAmountRule().setValue(address("Moscow, Tverskaya 1"));
        viewModel.getCheckboxRule().setValue(true);

        viewModel.submit();

        assertTrue(sent.isEmpty());
        assertSame(CreditCardRequestStep2ViewModel.Effect.InvalidForm.INSTANCE, viewModel.getEvents().getValue());
    }
}
