/*
 * Builds one of four view models, chosen by the screen type fixed at construction: explicit-accept
 * confirmation, login-and-password entry, credit request step 2, or the products screen for any
 * other value. The same four untyped providers serve every branch, so whoever wires a factory must
 * give providers whose values fit the branch its screen type selects. get reads all four, casts
 * each, and throws ClassCastException on a mismatch. Each call creates a fresh instance.
 */
package viewmodel.factory;

import app.cashback.availability.Availability;
import app.feature.GatewayApi;
import app.message.ErrorClassifier;
import app.factory2.PreferencesStore;
import app.confirm3.ConfirmationFlow;
import app.creditrequest2.RequestDataHolder;
import app.creditrequest2.CreditRequestNavigator;
import onboarding.ProfileService;
import app.products.facade.ProductsFacade;
import app.factory2.PaymentApi;
import confirmation6.SourceConfirmationInfo;
import confirmation7.ConfirmationHandler;
import wh.ConfirmationUseCase;
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationListener;
import ru.raldeto.businessmobile.personal.payments.api.categories.ProductDetails;

import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationByExplicitAcceptViewModelImpl;
import ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel.EntryLoginPasswordViewModelImpl;
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep2ViewModelImpl;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenViewModelImpl;

public final class ConfirmationViewModelFactory implements dagger.internal.Factory {

    /**
     * Read only by get; being final, it makes a given factory always build the same kind of
     * object.
     */
    public final int screenType;

    public final javax.inject.Provider sourceA;

    public final javax.inject.Provider sourceB;

    public final javax.inject.Provider sourceC;

    public final javax.inject.Provider sourceD;

    public ConfirmationViewModelFactory(
        javax.inject.Provider sourceA,
        javax.inject.Provider sourceB,
        javax.inject.Provider sourceC,
        javax.inject.Provider sourceD,
        int screenType) {
        this.screenType = screenType;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
    }

    @Override
    public Object get() {
        switch (screenType) {
            case 0:
                {
                    // Each case is braced so its locals, which shadow the provider fields, stay
                    // separate; this. is needed to reach the fields.
                    SourceConfirmationInfo sourceA = (SourceConfirmationInfo) this.sourceA.get();
                    ConfirmationUseCase sourceB = (ConfirmationUseCase) this.sourceB.get();
                    ConfirmationHandler sourceC = (ConfirmationHandler) this.sourceC.get();
                    ConfirmationListener sourceD = (ConfirmationListener) this.sourceD.get();
                    return new ConfirmationByExplicitAcceptViewModelImpl(sourceA, sourceB, sourceC, sourceD);
                }
            case 1:
                {
                    GatewayApi sourceA = (GatewayApi) this.sourceA.get();
                    ErrorClassifier sourceB = (ErrorClassifier) this.sourceB.get();
                    PreferencesStore sourceC = (PreferencesStore) this.sourceC.get();
                    Availability sourceD = (Availability) this.sourceD.get();
                    // For example, a factory made with screenType 1 expects a gateway API, an
                    // error classifier, a preferences store and availability in slots A to D.
                    return new EntryLoginPasswordViewModelImpl(sourceA, sourceB, sourceC, sourceD);
                }
            case 2:
                {
                    RequestDataHolder sourceA = (RequestDataHolder) this.sourceA.get();
                    ProfileService sourceB = (ProfileService) this.sourceB.get();
                    ErrorClassifier sourceC = (ErrorClassifier) this.sourceC.get();
                    CreditRequestNavigator sourceD = (CreditRequestNavigator) this.sourceD.get();
                    // The constructor takes the error classifier first, then the profile service,
                    // the request data holder and the navigator, so slot C is passed ahead of slot
                    // A.
                    return new CreditRequestStep2ViewModelImpl(sourceC, sourceB, sourceA, sourceD);
                }
            default:
                {
                    ProductsFacade sourceA = (ProductsFacade) this.sourceA.get();
                    PaymentApi sourceB = (PaymentApi) this.sourceB.get();
                    ConfirmationFlow sourceC = (ConfirmationFlow) this.sourceC.get();
                    ProductDetails sourceD = (ProductDetails) this.sourceD.get();
                    return new PelmeFenViewModelImpl(sourceA, sourceB, sourceC, sourceD);
                }
        }
    }
}
