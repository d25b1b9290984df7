/*
 * Builds the view model by hand over a java.lang.reflect.Proxy for the card PIN service and a
 * ProductApis fake for the confirmation API. The proxy records each call as a string, so the test
 * can assert both the order and the exact JSON sent. Route and effect LiveData are observed
 * forever into lists. The flow is driven by casting the current state to the step interfaces and
 * submitting PINs through PinViewModel. The recorded routes, effects and calls are compared at the
 * end.
 */
package ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import api.confirm.ConfirmationRepository;
import api.confirm.PersonalConfirmationApi;
import app.changepin2.PinViewModel;
import app.confirmation.events.ConfirmationInteractor;
import app.contract.SubscriptionItem;
import cardpin.CardPinRepository;
import cardpin.CardPinRepositoryImpl;
import cardpin.CardPinService;
import cardpin.CreatedCardId;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.ProductApis;
import wizard.PinFlowApi;
import wizard.PinFlowView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The change card PIN wizard checks the birth date, takes the new PIN twice and sends it for the
 * card, then shows the confirmation of the change; a repeated PIN that differs is reported and nothing is
 * sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePinWizardViewModelImplTest {

    /**
     * The asserts follow the calls with no waiting, so the Rx chains must finish inside those
     * calls under this rule.
     */
    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void changesPinAfterBirthDateAndRepeatedPin() {
        List<String> pinCalls = new ArrayList<>();
        // Any method other than checkBirthDate is treated as changePin: args[0] is the card id and
        // args[1] the request, serialized with Gson to check its fields. Its createId of 900 later
        // becomes the confirmation's source code.
        CardPinService service = (CardPinService) Proxy.newProxyInstance(CardPinService.class.getClassLoader(),
                new Class<?>[] {CardPinService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("checkBirthDate")) {
                        pinCalls.add("checkBirthDate " + args[0]);
                        return Completable.complete();
                    }
                    pinCalls.add("changePin " + args[0] + " " + new Gson().toJson(args[1]));
                    return Single.just(new Gson().fromJson("{\"createId\":900}", CreatedCardId.class));
                });
        // Canned answer for getConfirmationInfo; apis.calls records each method asked for, checked
        // at the end.
        ProductApis apis = new ProductApis().answer("getConfirmationInfo", "{\"type\":\"ChangePin\",\"needConfirm\":true}");
        // The SubscriptionItem's id 42 is the card id that appears as changePin's first argument.
        ChangePinWizardViewModelImpl viewModel = new ChangePinWizardViewModelImpl(
                new SubscriptionItem(42, "Card", "*1234", null, "Visa BUSINESS", null),
                new CardPinRepository(new CardPinRepositoryImpl(service)),
                new ConfirmationInteractor(new ConfirmationRepository(apis.api(PersonalConfirmationApi.class)), apis.products()));
        List<ChangePinWizardViewModel.Route> routes = new ArrayList<>();
        // observeForever needs no lifecycle, so every route posted is kept in order for the
        // asserts below.
        viewModel.getRoute().observeForever(routes::add);
        List<ChangePinWizardViewModel.Effect> effects = new ArrayList<>();
        viewModel.getEffects().observeForever(effects::add);
        LifecycleOwner owner = Lifecycles.owner();

        viewModel.onCreate(owner);
        ((PinFlowApi) viewModel.getState().getValue()).findStep(631152000L);
        // State is read again before each step, since each step replaces it with the next step's
        // object.
        new PinViewModel((PinFlowView) viewModel.getState().getValue()).submitPin("2580");
        // This repeat object is used twice: after a mismatch the wizard stays on the confirm step,
        // so the same object submits again.
        PinViewModel repeat = new PinViewModel((PinFlowView) viewModel.getState().getValue());
        repeat.submitPin("2581");

        assertTrue(effects.get(0) instanceof ChangePinWizardViewModel.Effect.PinMismatch);
        // After the mismatch only the birth-date check has run; the value reaches the service
        // exactly as given to findStep.
        assertEquals(List.of("checkBirthDate 631152000"), pinCalls);

        repeat.submitPin("2580");

        // Loading, EnterPin, ConfirmPin, Submitting, then ConfirmationInfo at index 4. The
        // mismatch added no route between ConfirmPin and Submitting.
        assertSame(ChangePinWizardViewModel.Route.Loading.INSTANCE, routes.get(0));
        assertSame(ChangePinWizardViewModel.Route.EnterPin.INSTANCE, routes.get(1));
        assertSame(ChangePinWizardViewModel.Route.ConfirmPin.INSTANCE, routes.get(2));
        assertSame(ChangePinWizardViewModel.Route.Submitting.INSTANCE, routes.get(3));
        ChangePinWizardViewModel.Route.ConfirmationInfo confirmation = (ChangePinWizardViewModel.Route.ConfirmationInfo) routes.get(4);
        // 900 is the createId the proxy answered with.
        assertEquals(900, confirmation.getInfo().getSource().getSourceCode());
        assertEquals(List.of("checkBirthDate 631152000",
                "changePin 42 {\"pinCode\":\"2580\",\"birthDate\":631152000,\"confirmPinCode\":\"2580\"}"), pinCalls);
        assertEquals(List.of("getConfirmationInfo"), apis.calls);
        // One effect in total: the mismatch, with none from the successful submit.
        assertEquals(1, effects.size());
    }
}
