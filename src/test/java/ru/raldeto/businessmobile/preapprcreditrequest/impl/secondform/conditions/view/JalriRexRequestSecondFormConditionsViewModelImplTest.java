/*
 * Drives the conditions view model against a proxy of the credit offer API. The proxy records each
 * approveOffer call and answers from a queue: first an error, then success. Submitting with four
 * of the five boxes ticked flags only the fifth and sends nothing. The next two submits run the
 * failure path and then the success path, in that order. Events are observed forever, so each one
 * emitted is collected.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.conditions.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cashback.data.PaymentSourceImpl;
import app.renriro.CreditOfferApi;
import belsalin.TransferSubmitterImpl;
import io.reactivex.rxjava3.core.Completable;
import screen.args.AgreementArgs;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The second form's conditions screen sends the offer approval only when all five
 * conditions are ticked, and reports the server's answer with the texts from its arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class JalriRexRequestSecondFormConditionsViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void submitsApprovalOnlyWhenAllConditionsAreAccepted() {
        List<Object[]> calls = new ArrayList<>();
        // Each approveOffer call takes the head of this list, so the first sent submit fails and
        // the second completes; a third call would throw on the empty list.
        List<Completable> answers = new ArrayList<>(Arrays.asList(Completable.error(new RuntimeException("down")), Completable.complete()));
        CreditOfferApi api = (CreditOfferApi) Proxy.newProxyInstance(CreditOfferApi.class.getClassLoader(),
                new Class<?>[] {CreditOfferApi.class}, (proxy, m, args) -> {
                    // Any other API method answers null; only approveOffer calls are recorded,
                    // with their whole argument array.
                    if (!m.getName().equals("approveOffer")) return null;
                    calls.add(args);
                    return answers.remove(0);
                });
        // Offer id 42 and insurance id 3 are checked in the sent body below, and the texts Done,
        // Approved and Failed must come back in the events.
        AgreementArgs args = new AgreementArgs(42L, 24, 300000.0, "2026-12-20", Arrays.asList(3),
                "contract", "tariff", "rights", "debt", "tribunal", "Done", "Approved", "Failed", "Oops");
        JalriRexRequestSecondFormConditionsViewModelImpl viewModel =
                new JalriRexRequestSecondFormConditionsViewModelImpl(new PaymentSourceImpl(new TransferSubmitterImpl(api)), args);
        List<ConditionsViewModel.Action> events = new ArrayList<>();
        viewModel.getEvents().observeForever(events::add);

        viewModel.getFirstConditionAccepted().setValue(true);
        viewModel.getSecondConditionAccepted().setValue(true);
        viewModel.getThirdConditionAccepted().setValue(true);
        viewModel.getFourthConditionAccepted().setValue(true);
        viewModel.validateAndSubmit();

        // The unticked fifth box is flagged and the ticked first is not; calls staying empty shows
        // that validation stopped the request.
        assertEquals(true, viewModel.getFifthConditionError().getValue());
        assertEquals(false, viewModel.getFirstConditionError().getValue());
        assertTrue(calls.isEmpty());

        viewModel.getFifthConditionAccepted().setValue(true);
        // A failed approval shows its error and leaves the form to be sent again.
        viewModel.validateAndSubmit();
        // The error event carries the failure text from the arguments, and the state drops back to
        // Idle so the same form can be sent again.
        assertEquals("Failed", ((ConditionsViewModel.Action.Error) events.get(0)).getErrorComplete());
        assertEquals(ConditionsViewModel.State.Idle.INSTANCE, viewModel.getState().getValue());
        viewModel.validateAndSubmit();

        // Two calls in all, the failed one and this one: the first argument is the offer id, and
        // the second is the request object, serialised with Gson to check its issue date,
        // insurance list and tribunal consent.
        assertEquals(2, calls.size());
        assertEquals(42L, calls.get(1)[0]);
        String body = new Gson().toJson(calls.get(1)[1]);
        assertTrue(body, body.contains("\"issueDate\":\"2026-12-20\"") && body.contains("\"insuranceId\":[3]")
                && body.contains("\"agreeWithTribunalLabel\":true"));
        // One event per submit that reached the API: the earlier Error, then this Success with the
        // success texts from the arguments.
        assertEquals(2, events.size());
        ConditionsViewModel.Action.Success success = (ConditionsViewModel.Action.Success) events.get(1);
        assertEquals("Done", success.getSuccessComplete());
        assertEquals("Approved", success.getSuccessCompleteTitle());
        assertEquals(ConditionsViewModel.State.Idle.INSTANCE, viewModel.getState().getValue());
    }
}
