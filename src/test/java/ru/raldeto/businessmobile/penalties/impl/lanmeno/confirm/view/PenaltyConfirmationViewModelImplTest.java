/*
 * Runs the fine payment confirmation view model over the real penalty interactor, confirmation
 * interactor and repository, with a reflective proxy implementing PersonalConfirmationApi. The
 * proxy accepts only confirmWithoutCode, records the id it is given and replies with the next
 * Single queued in answers, so each confirm call needs one answer queued before it. The test
 * confirms once with a success answer and recreates the screen over the same view model. It then
 * confirms again with a network error.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.confirm.view;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.confirm.ConfirmationRepository;
import api.confirm.PersonalApplyCodeResponse;
import api.confirm.PersonalConfirmationApi;
import app.confirmation.events.ConfirmationInteractor;
import app.productlist.viewmodel.ProductsSource;
import interactor.PenaltyInteractorImpl;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Confirming the fine payment sends the operation to the no-code confirmation and shows
 * success; a failed request shows the error state without a server message.
 */
@RunWith(RobolectricTestRunner.class)
public class PenaltyConfirmationViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /**
     * The proxy fills this in call order, and the assertions compare it to the ids passed to
     * confirm.
     */
    private final List<Object> sentIds = new ArrayList<>();
    /**
     * A first-in, first-out queue: the proxy takes index 0 on each call, and an empty queue there
     * throws instead of answering.
     */
    private final List<Single<?>> answers = new ArrayList<>();

    @Test
    public void confirmsWithoutCodeThenShowsSuccessOrError() {
        PersonalConfirmationApi api = (PersonalConfirmationApi) Proxy.newProxyInstance(
                PersonalConfirmationApi.class.getClassLoader(), new Class<?>[] {PersonalConfirmationApi.class},
                (proxy, m, args) -> {
                    // Any other API method reaching the proxy fails the test with its name.
                    if (!m.getName().equals("confirmWithoutCode")) {
                        throw new AssertionError(m.getName());
                    }
                    sentIds.add(args[0]);
                    return answers.remove(0);
                });
        // After a confirmation the real CardProductsAggregator reloads the products from the faked product APIs.
        ProductsSource products = new ProductApis().products();
        PenaltyConfirmationViewModelImpl viewModel = new PenaltyConfirmationViewModelImpl(
                new PenaltyInteractorImpl(new ConfirmationInteractor(new ConfirmationRepository(api), products)));

        // Queued before confirm, since the proxy answers straight from this list when called.
        answers.add(Single.just(new PersonalApplyCodeResponse(501, false, "Accepted", false, null)));
        viewModel.confirm(17);

        // The id 17 given to confirm is sent unchanged.
        assertEquals(Collections.singletonList(17), sentIds);
        assertSame(ConfirmationState.SuccessState.INSTANCE, viewModel.getState().getValue());
        // The screen recreated over the same view model (a rotation) keeps the fine's success: it isn't reset to idle.
        viewModel.onCreate(Lifecycles.owner());
        assertSame(ConfirmationState.SuccessState.INSTANCE, viewModel.getState().getValue());

        answers.add(Single.error(new IOException("offline")));
        // The second attempt with id 17 gets the IOException queued above.
        viewModel.confirm(17);

        assertEquals(2, sentIds.size());
        ConfirmationState state = viewModel.getState().getValue();
        assertTrue(state instanceof ConfirmationState.ErrorState);
        // A request that failed without a server answer leaves the error state with no message.
        assertNull(((ConfirmationState.ErrorState) state).getMessage());
    }
}
