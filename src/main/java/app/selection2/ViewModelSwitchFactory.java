/*
 * Builds one of twenty-four objects, picked by an integer kind fixed at construction, from the
 * values of two injected providers. In every branch, get() reads the first provider, then the
 * second. It casts both values to the types that kind's constructor expects and returns a new
 * instance on each call. Kinds 0 to 22 each have their own case, and any other value, negative
 * ones included, reaches the default branch. Two static helpers pin kinds 3 and 15 to particular
 * first providers. For all other kinds the caller must pass matching providers, because a mismatch
 * appears only as a ClassCastException at get().
 */
package app.selection2;

import accountinfo.LoanApiProvider;

import androidx.lifecycle.LifecycleOwner;

import app.zenlarel.DetailsDataCellArgs;
import app.autoconfirm3.AutoConfirmSourceImpl;
import app.cardorder.ui.FilterProvider;
import cashback.CashbackApi;
import app.token2.CatalogArgs;
import app.confirm3.ConfirmationFlow;
import app.deposit.subtype.DepositSubTypeParams;
import app.deposits3.DepositRepository;
import app.di.factory.SecondarySwitchProvider;
import app.factory2.PaymentApi;
import app.factory2.PreferencesStore;
import app.factory2.ServerSettingsView;
import app.factory2.SessionManager;
import app.history2.ItemListPayload;
import app.livedata.ScreenDensityResolver;
import app.loan.application.LoanApi;
import app.network2.SslClientProvider;
import app.network2.SwitchingHttpClientProvider;
import app.offer.model.OfferParams;
import app.operations.OperationsRepositoryImpl;
import providers.AddCardInteractor;
import app.sbp.api2.QrPaymentApi;
import app.sbp.api4.SbpMimeNexApi;
import app.sbp.data.PaymentMethodsRepositoryImpl;
import app.statements.StatementSource;
import app.suggest.AddressSuggestionRepository;
import app.mimenex.MimeNexRepositoryImpl;

import biometrics.auth.BiometricPinAuthenticator;
import fingerprint.FingerprintAuthenticator;
import cards.repository.CardsSource;
import catalog.CatalogSource;
import dadata.AddressSuggestionApi;
import offer.service.OfferService;
import onboarding.ProfileServiceImpl;
import suggestsearch.OrganizationSearcher;
import pincode.auth.PinCodeAuthRepository;
import receipt.ReceiptGateway;
import special.offers.SpecialOffersAdapterFactory;
import subscription.model.SubscriptionChangedOrDeletedEvent;
import tariff.TariffFormFilter;
import templates.TemplatesRepository;
import templates.TemplatesSourceImpl;

import ru.raldeto.businessmobile.zenlarel.viewmodel.ZenlaRelDetailsSubsectionViewModelImpl;
import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginViewModelImpl;
import ru.raldeto.businessmobile.dadata.impl.viewmodel.DadataSuggestOrganizationViewModelImpl;
import ru.raldeto.businessmobile.melrozo.impl.document.view.DocumentMelroZoViewModelImpl;
import ru.raldeto.businessmobile.inquiries.impl.main.catalog.view.InquiriesCatalogViewModelImpl;
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoViewModelImpl;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainViewModelImpl;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view.SbpBanksViewModelImpl;
import ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view.AddCardDialogViewModelImpl;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.step0.view.JalriRexRequestFirstFormStep0ViewModelImpl;
import ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view.C2bSubscriptionSettingsViewModelImpl;

public final class ViewModelSwitchFactory implements dagger.internal.Factory {
    /**
     * Decides the branch for the life of the factory; it is never reassigned.
     */
    public final int kind;
    /**
     * Resolved before secondProvider in every case, so any side effects of the two providers
     * always happen in that order.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    /**
     * Kind comes last. The providers are stored as given and are not called until get().
     */
    public ViewModelSwitchFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Kind 3 casts the first value to QrPaymentApi and the second to ScreenDensityResolver, so the
     * SecondarySwitchProvider passed here must yield a QrPaymentApi.
     */
    public static ViewModelSwitchFactory createWithKind3(SecondarySwitchProvider first, javax.inject.Provider second) {
        return new ViewModelSwitchFactory(first, second, 3);
    }

    /**
     * Kind 15 reads the first value as a LoanApi and the second as a SessionManager, so this
     * LoanApiProvider must yield a LoanApi.
     */
    public static ViewModelSwitchFactory createWithKind15(LoanApiProvider first, javax.inject.Provider second) {
        return new ViewModelSwitchFactory(first, second, 15);
    }

    // Each kind builds one object from the values of the two providers.
    @Override
    public final Object get() {
        int kind = this.kind;
        javax.inject.Provider second = this.secondProvider;
        javax.inject.Provider first = this.firstProvider;

        // The same slot holds unrelated types across kinds; for example, the first value is a
        // FingerprintAuthenticator for kind 1 but a QrPaymentApi for kind 3.
        switch (kind) {
            case 0: {
                DetailsDataCellArgs ap = (DetailsDataCellArgs) first.get();
                SelectionState cap = (SelectionState) second.get();
                return new ZenlaRelDetailsSubsectionViewModelImpl(ap, cap);
            }
            case 1: {
                FingerprintAuthenticator bgateway = (FingerprintAuthenticator) first.get();
                PreferencesStore store = (PreferencesStore) second.get();
                return new PinCodeAuthRepository(bgateway, store);
            }
            case 2: {
                BiometricPinAuthenticator auth = (BiometricPinAuthenticator) first.get();
                // Unboxed to int, so a null from the second provider throws NullPointerException
                // before PinLoginViewModelImpl is constructed.
                int side = (Integer) second.get();
                return new PinLoginViewModelImpl(auth, side);
            }
            // This is the kind that createWithKind3 selects. Kinds 3, 5, 14 and 17 all take a
            // ScreenDensityResolver as the second value, each paired with a different first value.
            case 3: {
                QrPaymentApi api = (QrPaymentApi) first.get();
                ScreenDensityResolver sd = (ScreenDensityResolver) second.get();
                return new PaymentMethodsRepositoryImpl(api, sd);
            }
            case 4: {
                ServerSettingsView ssv = (ServerSettingsView) first.get();
                SslClientProvider scp = (SslClientProvider) second.get();
                return new SwitchingHttpClientProvider(ssv, scp);
            }
            case 5: {
                SbpMimeNexApi api = (SbpMimeNexApi) first.get();
                ScreenDensityResolver sd = (ScreenDensityResolver) second.get();
                return new MimeNexRepositoryImpl(api, sd);
            }
            case 6: {
                AddressSuggestionApi api = (AddressSuggestionApi) first.get();
                // Kinds 6, 8 and 21 take a String as the second value. A null passes the cast and
                // is handed to the constructor as is.
                String side = (String) second.get();
                return new AddressSuggestionRepository(api, side);
            }
            case 7: {
                OrganizationSearcher orgSearcher = (OrganizationSearcher) first.get();
                // Kinds 7 and 20 both use an RxJava Scheduler, but in different slots: the second
                // value here, the first value in kind 20.
                io.reactivex.rxjava3.core.Scheduler storage = (io.reactivex.rxjava3.core.Scheduler) second.get();
                return new DadataSuggestOrganizationViewModelImpl(orgSearcher, storage);
            }
            case 8: {
                interactor.DocumentInteractor is = (interactor.DocumentInteractor) first.get();
                String s = (String) second.get();
                return new DocumentMelroZoViewModelImpl(is, s);
            }
            case 9: {
                CatalogSource cs = (CatalogSource) first.get();
                CatalogArgs a = (CatalogArgs) second.get();
                return new InquiriesCatalogViewModelImpl(cs, a);
            }
            case 10: {
                CardsSource cs = (CardsSource) first.get();
                FilterProvider fp = (FilterProvider) second.get();
                return new TariffFormFilter(cs, fp);
            }
            case 11: {
                // These card confirmation types are written fully qualified rather than imported.
                // Kinds 11, 13 and 16 all take a ConfirmationFlow as the second value.
                app.cardconfirm.CardConfirmationSource cs = (app.cardconfirm.CardConfirmationSource) first.get();
                ConfirmationFlow flow = (ConfirmationFlow) second.get();
                return new app.cardconfirm.CardConfirmationViewModel(cs, flow);
            }
            case 12: {
                ReceiptGateway api = (ReceiptGateway) first.get();
                // Same Integer unboxing as kind 2, so a null from the second provider throws
                // NullPointerException here.
                int side = (Integer) second.get();
                return new AccountInfoViewModelImpl(api, side);
            }
            case 13: {
                app.accounts.data.AccountsService api = (app.accounts.data.AccountsService) first.get();
                ConfirmationFlow flow = (ConfirmationFlow) second.get();
                return new app.limit.CardLimitRepositoryImpl(api, flow);
            }
            case 14: {
                CashbackApi api = (CashbackApi) first.get();
                ScreenDensityResolver sd = (ScreenDensityResolver) second.get();
                return new OperationsRepositoryImpl(api, sd);
            }
            case 15: {
                // Kind 15 is the branch createWithKind15 targets, where the first provider is a
                // LoanApiProvider.
                LoanApi api = (LoanApi) first.get();
                SessionManager profile = (SessionManager) second.get();
                return new ProfileServiceImpl(api, profile);
            }
            case 16: {
                DepositRepository dr = (DepositRepository) first.get();
                ConfirmationFlow flow = (ConfirmationFlow) second.get();
                return new AutoConfirmSourceImpl(dr, flow);
            }
            case 17: {
                LifecycleOwner owner = (LifecycleOwner) first.get();
                ScreenDensityResolver sd = (ScreenDensityResolver) second.get();
                return new SpecialOffersAdapterFactory(owner, sd);
            }
            case 18: {
                TemplatesRepository templates = (TemplatesRepository) first.get();
                PaymentApi a = (PaymentApi) second.get();
                return new TemplatesSourceImpl(templates, a);
            }
            case 19: {
                app.deposit.DepositInteractor deposit = (app.deposit.DepositInteractor) first.get();
                DepositSubTypeParams params = (DepositSubTypeParams) second.get();
                return new NewDepositMainViewModelImpl(deposit, params);
            }
            case 20: {
                // The Scheduler comes from the first provider here, the reverse of kind 7.
                io.reactivex.rxjava3.core.Scheduler storage = (io.reactivex.rxjava3.core.Scheduler) first.get();
                ItemListPayload payload = (ItemListPayload) second.get();
                return new SbpBanksViewModelImpl(storage, payload);
            }
            case 21: {
                AddCardInteractor crd = (AddCardInteractor) first.get();
                String side = (String) second.get();
                return new AddCardDialogViewModelImpl(crd, side);
            }
            case 22: {
                OfferService api = (OfferService) first.get();
                OfferParams params = (OfferParams) second.get();
                return new JalriRexRequestFirstFormStep0ViewModelImpl(api, params);
            }
            // Taken by every kind outside 0 to 22. An unexpected kind therefore either builds a
            // C2bSubscriptionSettingsViewModelImpl or, if the providers hold other types, throws
            // ClassCastException.
            default: {
                StatementSource surce = (StatementSource) first.get();
                SubscriptionChangedOrDeletedEvent side = (SubscriptionChangedOrDeletedEvent) second.get();
                return new C2bSubscriptionSettingsViewModelImpl(surce, side);
            }
        }
    }
}
