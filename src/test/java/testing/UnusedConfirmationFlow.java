/*
 * Builds a ConfirmationFlow from a repository, a products source and a final two-argument
 * callback, and every method of all three throws UnsupportedOperationException. A view model under
 * test can be built with it, and any step that reaches into confirmation fails at once instead of
 * going on with made-up data.
 */
package testing;

import java.util.List;

import app.confirm3.ConfirmationFlow;
import app.confirmation.events.ConfirmationInteractor;
import app.confirmation.events.ConfirmationRepository;
import app.productlist.viewmodel.ProductsSource;
import app.promo.PromoOfferBase;
import confirmation6.Confirmed;
import confirmation6.SourceConfirmable;
import confirmation6.SourceConfirmationInfo;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** A confirmation flow for view models whose tested path asks for no confirmation: every call fails. */
public final class UnusedConfirmationFlow {

    private UnusedConfirmationFlow() {
    }

    /**
     * Each call makes a new flow over new anonymous objects, so nothing is shared between calls.
     * create() works only as long as the ConfirmationInteractor and ConfirmationFlow constructors
     * call none of these methods.
     */
    public static ConfirmationFlow create() {
        // Each method throws as soon as it is called, before any Single exists. The failure
        // therefore shows in the calling code's stack, not as an onError to a subscriber.
        ConfirmationRepository repository = new ConfirmationRepository() {
            @Override
            public SingleMap<?, Integer> getAttemptsLeftRequest(SourceConfirmable confirmable) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Single<Confirmed> sendCodeRequest(SourceConfirmable confirmable, int index, String code) {
                throw new UnsupportedOperationException();
            }

            @Override
            public SingleMap<?, SourceConfirmationInfo> getConfirmationStatus(SourceConfirmable confirmable) {
                throw new UnsupportedOperationException();
            }

            @Override
            public SingleMap<?, Confirmed> checkCodeRequest(SourceConfirmable confirmable) {
                throw new UnsupportedOperationException();
            }
        };
        // The product getters and getTitle throw as well, instead of giving an empty list or
        // subject. A test that does touch products fails rather than seeing none.
        ProductsSource products = new ProductsSource() {
            @Override
            public List<PromoOfferBase> getProducts() {
                throw new UnsupportedOperationException();
            }

            @Override
            public BehaviorSubject<List<PromoOfferBase>> getTitle() {
                throw new UnsupportedOperationException();
            }

            @Override
            public Single<List<PromoOfferBase>> getProductsSingle() {
                throw new UnsupportedOperationException();
            }
        };
        // The lambda passed as the flow's second argument throws too, so no part of the flow
        // works.
        return new ConfirmationFlow(new ConfirmationInteractor(repository, products), (info, t) -> {
            throw new UnsupportedOperationException();
        });
    }
}
