/*
 * Runs the explicit-accept confirmation view model over the real ConfirmationInteractor and
 * ConfirmationRepository. The product API helper records each call name and answers
 * confirmWithoutCode with a fixed JSON body. A handler proxy fails the test on any error it is
 * given. An anonymous listener logs enable changes, confirmations and outcomes into one list, in
 * the order they happen. A single resend call drives the accept, after which the recorded calls,
 * the reloaded products and the tail of the listener's log are checked.
 */
package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import api.confirm.ConfirmationRepository;
import api.confirm.PersonalConfirmationApi;
import app.confirmation.events.ConfirmationInteractor;
import app.productlist.viewmodel.ProductsSource;
import app.promo.PromoOfferBase;
import confirmation6.Confirmation;
import confirmation6.Confirmed;
import confirmation6.IndexedConfirmed;
import confirmation6.SecureSourceConfirmable;
import confirmation6.SimpleSourceConfirmationInfo;
import confirmation6.SourceConfirmationInfo;
import confirmation7.ConfirmationHandler;
import testing.ImmediateSchedulers;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Accepting an operation without a code calls confirmWithoutCode, reloads all products
 * through CardProductsAggregator (cards, deposits, accounts, credits, saving accounts), then hands
 * the confirmed result to the wizard.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationByExplicitAcceptViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /**
     * The reply's paymentId of 12 is the value that later appears as the confirmed result's index.
     */
    private final ProductApis apis = new ProductApis()
            .answer("confirmWithoutCode", "{\"paymentId\":12,\"need3ds\":false,\"operationStatus\":\"Accepted\"}");

    @Test
    public void acceptReloadsEveryProductThenReportsTheConfirmation() {
        // The same ProductsSource goes to the interactor and is read after the accept, so the
        // reload's result is visible through it.
        ProductsSource products = apis.products();
        ConfirmationInteractor interactor = new ConfirmationInteractor(
                new ConfirmationRepository(apis.api(PersonalConfirmationApi.class)), products);
        // Every handler call throws, so any error path taken during the accept fails the test,
        // with args[1] attached as the cause.
        ConfirmationHandler errors = (ConfirmationHandler) Proxy.newProxyInstance(ConfirmationHandler.class.getClassLoader(),
                new Class<?>[] {ConfirmationHandler.class}, (proxy, method, args) -> {
                    throw new AssertionError("no error expected", (Throwable) args[1]);
                });
        List<Object> reported = new ArrayList<>();
        // isEnabled always answers true. setEnabled is logged as text so its argument can be
        // compared, and confirmations and outcomes share the same list.
        ConfirmationListener listener = new ConfirmationListener() {
            @Override public boolean isEnabled() { return true; }
            @Override public void setEnabled(boolean enabled) { reported.add("enabled " + enabled); }
            @Override public void onConfirmed(SourceConfirmationInfo info, Confirmed confirmed) { reported.add(confirmed); }
            @Override public void onResult(Confirmation.Outcome result) { reported.add(result); }
        };
        SimpleSourceConfirmationInfo info = new SimpleSourceConfirmationInfo(new SecureSourceConfirmable(9), true);
        ConfirmationByExplicitAcceptViewModelImpl viewModel =
                new ConfirmationByExplicitAcceptViewModelImpl(info, interactor, errors, listener);

        // No code is entered; resend alone leads to confirmWithoutCode, as the first recorded call
        // shows.
        viewModel.resend();

        assertEquals("confirmWithoutCode", apis.calls.get(0));
        // Six calls in all: the confirmation first, then five more made by the product reload.
        assertEquals(6, apis.calls.size());
        List<Integer> ids = new ArrayList<>();
        for (PromoOfferBase product : products.getProducts()) ids.add(product.getId());
        // Product ids 1 to 5 come back in order once the reload completes.
        assertEquals("[1, 2, 3, 4, 5]", ids.toString());
        // The view model disables itself just before it reports the confirmation, which is the
        // last log entry.
        assertEquals("enabled false", reported.get(reported.size() - 2));
        Object confirmed = reported.get(reported.size() - 1);
        assertTrue(confirmed instanceof IndexedConfirmed);
        // The index 12 is the paymentId taken from the confirmWithoutCode reply.
        assertEquals(12, ((IndexedConfirmed) confirmed).getIndex());
    }
}
