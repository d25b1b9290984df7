/*
 * Drives the step-one view model with a hand-made passport API that records every posted DTO and
 * completes at once, so each test sees exactly what validateAndSend sent. The helper fills every
 * form field. Each test then calls validateAndSend and reads the outcome from the posted list and
 * the options event. A well-formed department code yields one post and a step-two navigation
 * carrying the token; a malformed one yields a field error and no post.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

import address2.Token;
import app.model.Passport;
import app.passport.PassportDataDto;
import app.passport.api.PassportDataApi;
import app.sbp.token.TokenRepository;
import cylezo.ValueSourceType;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import tokenrepository.TokenRepositoryImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Step 1: the checked passport data go out under their own names; a bad department code stops them. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardRequestStep1ViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /**
     * JUnit builds a fresh test instance for each method, so this list starts empty in each test;
     * it grows as soon as postPassportData is called, before the returned Completable is
     * subscribed.
     */
    private final List<PassportDataDto> posted = new ArrayList<>();

    private CreditCardRequestStep1ViewModelImpl filledViewModel(String departmentCode) {
        PassportDataApi api = new PassportDataApi() {
            @Override
            public Single<PassportDataDto> getPassportData(String token) {
                // Single.never() emits nothing, so a load through this API cannot overwrite the
                // values the helper sets below.
                return Single.never();
            }

            @Override
            public Completable postPassportData(PassportDataDto passportData) {
                posted.add(passportData);
                return Completable.complete();
            }
        };
        // The repository wraps this API, and the token t1 given here is the one the success test
        // expects back in the navigation event.
        CreditCardRequestStep1ViewModelImpl viewModel =
                new CreditCardRequestStep1ViewModelImpl(new TokenRepositoryImpl(new TokenRepository(api)), new Token("t1"));
        // The fields as the load handler fills them: hint holds the surname, label the patronymic.
        viewModel.getName().setValue("Ivan");
        viewModel.getHint().setValue("Ivanov");
        viewModel.getLabel().setValue("Petrovich");
        viewModel.getErrorDialog().setValue(LocalDate.of(1990, 5, 1));
        viewModel.getFieldState().setValue("Moscow");
        viewModel.getAddress().setValue(new Passport("4510", "123456"));
        viewModel.getDatePicker().setValue("OVD Tverskoy");
        viewModel.getNavigation().setValue(LocalDate.of(2015, 6, 1));
        // The department code is the only input the two tests vary.
        viewModel.getDialogEvents().setValue(departmentCode);
        return viewModel;
    }

    @Test
    public void checkedFormSendsThePassportDataAndMovesToStepTwo() {
        CreditCardRequestStep1ViewModelImpl viewModel = filledViewModel("770-001");

        // The assertions follow directly, so the test counts on the post and the event being
        // produced before this call returns.
        viewModel.validateAndSend();

        assertEquals(1, posted.size());
        PassportDataDto dto = posted.get(0);
        // Besides the existing comment's pairs, these assertions tie fieldState to birthplace, the
        // address's two parts to series and number, datePicker to the issuing office and
        // dialogEvents to the subdivision code.
        assertEquals("Ivan", dto.getName());
        assertEquals("Ivanov", dto.getSurname());
        assertEquals("Petrovich", dto.getPatronymic());
        assertEquals("Moscow", dto.getBirthplace());
        assertEquals("4510", dto.getPassportSeries());
        assertEquals("123456", dto.getPassportNumber());
        assertEquals("OVD Tverskoy", dto.getPassportIssuedBy());
        assertEquals("770-001", dto.getSubdivisionCode());
        CreditCardRequestStep1Event event = viewModel.getOptions().getValue();
        assertTrue(event instanceof CreditCardRequestStep1Event.NavigateToStep2);
        assertEquals("t1", ((CreditCardRequestStep1Event.NavigateToStep2) event).getToken());
    }

    @Test
    public void badDepartmentCodeReportsAFieldErrorAndSendsNothing() {
        // Same fields as above except the code "7700", which validation rejects, so
        // postPassportData is never reached.
        CreditCardRequestStep1ViewModelImpl viewModel = filledViewModel("7700");

        viewModel.validateAndSend();

        assertTrue(posted.isEmpty());
        CreditCardRequestStep1Event event = viewModel.getOptions().getValue();
        assertTrue(event instanceof CreditCardRequestStep1Event.ShowError);
        // The error carries no message, only the FieldType source type.
        assertNull(((CreditCardRequestStep1Event.ShowError) event).getMessage());
        assertEquals(ValueSourceType.FieldType, ((CreditCardRequestStep1Event.ShowError) event).getType());
    }
}
