/*
 * A Dagger factory that builds one of nine objects, chosen by index, from three providers. Each
 * case reads the first, second and third providers in that order and passes the results to the
 * constructor in the same order. Indexes 0 to 7 are listed explicitly. The providers are queried
 * on every get call, so each call constructs a new object.
 */
package app.velrelix;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.zenlarel.data.ItemsViewModel;
import cards.CardsRepositoryImpl;
import app.credit2.CreditDocumentService;
import app.credit2.CreditId;
import app.creditrequest2.RequestDataHolder;
import app.factory2.PaymentApi;
import app.files.ShareFileInteractor;
import app.message.ErrorClassifier;
import app.navigation.Navigator;
import okhttp3.OkHttpClient;
import app.notification2.InvestmentDeps;
import app.notification2.NotificationServices;
import app.notification2.WebimContext;
import pininteractor.PinInteractor;
import app.productlist.viewmodel.ConfirmViewModel;
import app.products.args.ProductKey;
import app.result.SubmitSource;
import app.livedata.ScreenDensityResolver;

import card.api.CardRepository;

import chat.model.ChatRepository;

import onboarding.ProfileService;

import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModelImpl;
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditInfoViewModelImpl;
import ru.raldeto.businessmobile.newcardactivation.impl.pin.view.PinViewModelImpl;
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep5ViewModelImpl;
import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModelImpl;

import survey.SurveyService;

import ui.drarotia.ScreenPresenter;

public final class ViewModelFactory implements dagger.internal.Factory {
    /**
     * Selects the case in get; it is fixed at construction.
     */
    public final int index;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    /**
     * Each provider's result is cast to the type the chosen index expects, so the provider order
     * must match the constructor parameters of that case.
     */
    public ViewModelFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, int index) {
        this.index = index;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public final Object get() {
        int index = this.index;
        // The local names run opposite to the fields: PC3 is the first provider and PC is the
        // third. For example, case 1 reads its CreditId from the first provider.
        javax.inject.Provider PC = this.thirdProvider;
        javax.inject.Provider PC2 = this.secondProvider;
        javax.inject.Provider PC3 = this.firstProvider;
        switch (index) {
            case 0:
                SubmitSource parser = (SubmitSource) PC3.get();
                // Unboxing a null Integer from the second provider would throw
                // NullPointerException.
                int intValue = ((Integer) PC2.get()).intValue();
                SavedStateHandle handle = (SavedStateHandle) PC.get();
                return new VelreLixViewModelImpl(parser, intValue, handle);
            case 1:
                CreditId creditId = (CreditId) PC3.get();
                CreditDocumentService creditDocumentService = (CreditDocumentService) PC2.get();
                ShareFileInteractor shareFileInteractor = (ShareFileInteractor) PC.get();
                return new CreditInfoViewModelImpl(creditId, creditDocumentService, shareFileInteractor);
            case 2:
                // Unlike case 0, the Integer is passed on boxed, so a null value reaches the
                // constructor without an exception.
                Integer parser2 = (Integer) PC3.get();
                PinInteractor parser3 = (PinInteractor) PC2.get();
                ConfirmViewModel confirmViewModel = (ConfirmViewModel) PC.get();
                return new PinViewModelImpl(parser2, parser3, confirmViewModel);
            case 3:
                RequestDataHolder requestDataHolder = (RequestDataHolder) PC3.get();
                ProfileService parser4 = (ProfileService) PC2.get();
                ErrorClassifier errorClassifier = (ErrorClassifier) PC.get();
                return new CreditRequestStep5ViewModelImpl(requestDataHolder, parser4, errorClassifier);
            case 4:
                // Cases 4 and 5 read the same three dependency types but build different classes,
                // so only the index decides which one is produced.
                Context context = (Context) PC3.get();
                OkHttpClient httpClient = (OkHttpClient) PC2.get();
                ScreenDensityResolver urlTemplateProcessor = (ScreenDensityResolver) PC.get();
                return new InvestmentDeps(context, httpClient, urlTemplateProcessor);
            case 5:
                Context context2 = (Context) PC3.get();
                OkHttpClient httpClient2 = (OkHttpClient) PC2.get();
                ScreenDensityResolver urlTemplateProcessor2 = (ScreenDensityResolver) PC.get();
                return new NotificationServices(context2, httpClient2, urlTemplateProcessor2);
            case 6:
                Context context3 = (Context) PC3.get();
                Navigator navigator = (Navigator) PC2.get();
                ChatRepository chatRepository = (ChatRepository) PC.get();
                return new WebimContext(context3, navigator, chatRepository);
            case 7:
                ProductKey key = (ProductKey) PC3.get();
                ScreenPresenter screenPresenter = (ScreenPresenter) PC2.get();
                SurveyService surveyService = (SurveyService) PC.get();
                return new SurveyMainScreenViewModelImpl(key, screenPresenter, surveyService);
            // Indexes above 7 and negative indexes all build a CardsRepositoryImpl.
            default:
                // The three provider results are passed to CardsRepositoryImpl in provider order.
                CardRepository cardRepository = (CardRepository) PC3.get();
                ItemsViewModel itemsViewModel = (ItemsViewModel) PC2.get();
                PaymentApi paymentApi = (PaymentApi) PC.get();
                return new CardsRepositoryImpl(cardRepository, itemsViewModel, paymentApi);
        }
    }
}
