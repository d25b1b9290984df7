/*
 * Builds one of six objects, a chat controller or one of several credit and operation-details view
 * models, chosen by an integer fixed when the instance is made. The four wrapped providers are
 * positional slots, and the type each slot must yield depends on that integer, so whoever picks
 * the integer must also supply the providers in the matching order. Each get() call reads every
 * slot in order from first to fourth and constructs a new object from the values. A slot holding
 * the wrong type fails with ClassCastException at that point.
 */
package app.chat;

import app.creditrequest2.CreditRequestNavigator;
import app.creditrequest2.RequestDataHolder;
import app.account.AccountRepository;
import app.items3.ItemsSource;
import app.message.ErrorClassifier;
import address2.Token;
import app.files.ShareFileInteractor;
import app.productlist.viewmodel.ProductsSource;
import app.operation.OperationInfo;
import app.scheduler.Scheduler;
import app.factory2.ReceiptFileProvider;
import onboarding.ProfileService;
import requests.RequestId;
import ui.drarotia.ScreenPresenter;
import auth2.AuthDataSource;
import interactor.OpDetsInteractor;
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.domain.CreditApplicationProvideDocsInteractor;

import javax.inject.Provider;

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModelImpl;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view.CreditCardRequestStep3ViewModelImpl;
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.CreditApplicationProvideDocsViewModel;
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep3ViewModelImpl;
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OpDetsBottomDialogViewModelImpl;

/**
 * The Provider types are raw, so nothing at compile time ties a slot to the type it must hold; the
 * casts inside get() are the only check.
 */
public final class CreditViewModelProvider implements javax.inject.Provider {
    public final Provider fourth;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    // Selects which object get() builds
    private final int kind;

    /**
     * p becomes first, p2 second, p3 third and p4 fourth, whatever order the fields are declared
     * in. Nothing is validated here, so a wrong kind or provider only shows up when get() runs.
     */
    public CreditViewModelProvider(Provider p, Provider p2, Provider p3, Provider p4, int i) {
        this.kind=i;
        this.first = p;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
    }

    @Override // app.confirmation.ui.Provider
    public Object get() {
        // Kinds 0 to 4 each have their own case. Any other value, negative or above 4, falls to
        // default, so kind 5 and kind -1 both build OpDetsBottomDialogViewModelImpl.
        switch (this.kind) {
            case 0: {
                ChatSessionFactory chatSessionFactory=(ChatSessionFactory)first.get();
                MessageConverter messageConverter=(MessageConverter)second.get();
                Scheduler scheduler=(Scheduler)third.get();
                // The fourth provider gives the main-thread scheduler (WebimFactory checks it under that name).
                io.reactivex.rxjava3.core.Scheduler mainThreadScheduler=(io.reactivex.rxjava3.core.Scheduler)fourth.get();
                return new ChatController(chatSessionFactory,messageConverter,scheduler,mainThreadScheduler);
            }
            case 1: {
                AccountRepository accountRepository=(AccountRepository)first.get();
                ItemsSource itemsSource=(ItemsSource)second.get();
                ErrorClassifier errorClassifier=(ErrorClassifier)third.get();
                Token token=(Token)fourth.get();
                return new CreditCardRequestStep2ViewModelImpl(accountRepository,itemsSource,errorClassifier,token);
            }
            case 2: {
                AuthDataSource authDataSource=(AuthDataSource)first.get();
                ErrorClassifier errorClassifier=(ErrorClassifier)second.get();
                ItemsSource itemsSource=(ItemsSource)third.get();
                Token token=(Token)fourth.get();
                return new CreditCardRequestStep3ViewModelImpl(authDataSource,errorClassifier,itemsSource,token);
            }
            case 3: {
                RequestId requestId =(RequestId)first.get();
                ScreenPresenter screenPresenter=(ScreenPresenter)second.get();
                CreditApplicationProvideDocsInteractor documentsSource=(CreditApplicationProvideDocsInteractor)third.get();
                ShareFileInteractor shareFIleInteractor=(ShareFileInteractor)fourth.get();
                return new CreditApplicationProvideDocsViewModel(requestId,screenPresenter,documentsSource,shareFIleInteractor);
            }
            case 4: {
                RequestDataHolder applicationDataHolder =(RequestDataHolder) first.get();
                CreditRequestNavigator navigation=(CreditRequestNavigator)second.get();
                ProfileService profileService=(ProfileService)third.get();
                ErrorClassifier errorClassifier=(ErrorClassifier)fourth.get();
                // The values are fetched from the first slot to the fourth but passed in a
                // different order. The error classifier from slot four goes first, and the holder
                // from slot one goes third.
                return new CreditRequestStep3ViewModelImpl(errorClassifier,profileService,applicationDataHolder,navigation);
            }
            default: {
                OpDetsInteractor operationDetailsLoader=(OpDetsInteractor)first.get();
                ReceiptFileProvider receiptFileProvider=(ReceiptFileProvider)second.get();
                ProductsSource productsSource=(ProductsSource)third.get();
                OperationInfo detailsData=(OperationInfo)fourth.get();
                return new OpDetsBottomDialogViewModelImpl(operationDetailsLoader,receiptFileProvider,productsSource,detailsData);
            }
        }
    }
}
