/*
 * Builds one object per get call, with its type chosen by the index given at construction. Both
 * providers are asked for a value on every call, and their results are cast to the constructor
 * parameter types of the selected class, so a provider that yields the wrong type fails with
 * ClassCastException only when get runs. No result is cached, so two calls give two separate
 * instances. Indices 0 to 13 each map to their own class, and any other value builds
 * SetDefaultBankViewModelImpl.
 */
package app.di.viewmodels;

import android.content.Context;

import app.accum.AccumChoice;
import app.talvito.AccountProductSource;
import app.autoconfirm.AutoConfirmationGateway;
import app.cards.tariffs.CardTariffRepository;
import app.credit.CreditRepository;
import app.credit2.CreditDocumentServiceImpl;
import app.dictionary.DictionaryRepository;
import app.docs.DocumentSource;
import app.files.ShareFileInteractor;
import app.items2.ItemSource;
import app.livedata.ScreenDensityResolver;
import app.payment.MimeNex;
import app.productselect.model.SelectedProduct;
import app.taltavia.DepositWidgetMapper;
import app.settings.SettingsInfo;
import app.signing.SignData;
import app.statement3.StatementSource;
import app.dorvivex.MimeNexService;
import app.transfer.limit.ChangeLimitRequest;

import address2.Token;

import cardslist.CardsListSource;
import cardslist.CardsListSourceImpl;

import interactor.ConditionDetailsInteractor;

import pincode2.PinCodeChecker;

import receivers.ReceiversApi;

import selectedproduct.SelectedProductHolder;

import accountinfo.AccountInfoModel;

import app.sign.SignRepository;

import interactor.CreditCardRequestInteractor;

import ru.raldeto.businessmobile.common.entry.pinsetup.viewmodel.EntryPinSetupViewModelImpl;
import ru.raldeto.businessmobile.confirmation.impl.entrypoint.view.ConfirmationEntryPointViewModelImpl;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1ViewModelImpl;
import ru.raldeto.businessmobile.ctob.impl.view.CtoBViewModelImpl;
import ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view.AccountsListViewModelImpl;
import ru.raldeto.businessmobile.personal.account.details.impl.closing.view.BrivoVelViewModelImpl;
import ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view.ConditionDetailsViewModelImpl;
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModelImpl;
import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.DepositPaymentsViewModelImpl;
import ru.raldeto.businessmobile.settings.limits.form.view.GallaLiaSettingsViewModelImpl;
import ru.raldeto.businessmobile.settings.sbp.sbp.setbank.view.SetDefaultBankViewModelImpl;

public final class ViewModelFactory implements dagger.internal.Factory {

    /**
     * Supplies the first constructor argument of whichever class caseIndex selects, so the type of
     * its value depends on caseIndex.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Supplies the second constructor argument, cast the same way as the first.
     */
    public final javax.inject.Provider secondProvider;
    /**
     * Fixed branch selector; for example, 6 yields AccountsListViewModelImpl from an
     * AccountProductSource and a SelectedProductHolder, while 14 and -1 both reach the default
     * branch.
     */
    public final int caseIndex;

    /**
     * Callers must pair the index with providers whose values match that branch's parameter types,
     * because nothing is checked here.
     */
    public ViewModelFactory(final javax.inject.Provider firstProvider, final javax.inject.Provider secondProvider, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // Each branch calls firstProvider.get before secondProvider.get, since Java evaluates
        // arguments left to right; this matters if the providers have side effects.
        switch (this.caseIndex) {
            // 0 - 7
            case 0: return new EntryPinSetupViewModelImpl((Integer)this.firstProvider.get(), (PinCodeChecker)this.secondProvider.get());
            case 1: return new ConfirmationEntryPointViewModelImpl((SignRepository) this.firstProvider.get(), (SignData) this.secondProvider.get());
            case 2: return new CreditCardRequestStep1ViewModelImpl((CreditCardRequestInteractor) this.firstProvider.get(), (Token) this.secondProvider.get());
            case 3: return new CtoBViewModelImpl((MimeNexService) this.firstProvider.get(), (MimeNex) this.secondProvider.get());
            case 4: return new CreditDocumentServiceImpl((CreditRepository) this.firstProvider.get(), (ShareFileInteractor) this.secondProvider.get());
            // Cases 4, 5, 9 and 12 build a document service, a tariff repository, a cards source
            // and a widget mapper rather than view model classes, so callers must cast the Object
            // result to the type their index produces.
            case 5: return new CardTariffRepository((ReceiversApi) this.firstProvider.get(), (ScreenDensityResolver) this.secondProvider.get());
            case 6: return new AccountsListViewModelImpl((AccountProductSource) this.firstProvider.get(), (SelectedProductHolder) this.secondProvider.get());
            case 7: return new BrivoVelViewModelImpl((AutoConfirmationGateway) this.firstProvider.get(), (AccountInfoModel) this.secondProvider.get());

            // 8 - 13 and default
            case 8: return new ConditionDetailsViewModelImpl((ConditionDetailsInteractor) this.firstProvider.get(), (AccumChoice) this.secondProvider.get());
            case 9: return new CardsListSourceImpl((app.productlist.viewmodel.ConfirmViewModel) this.firstProvider.get(), (DictionaryRepository) this.secondProvider.get());
            case 10: return new CardsListViewModelImpl((CardsListSource) this.firstProvider.get(), (SelectedProductHolder) this.secondProvider.get());
            // The Integer cast here, as in case 0, means the second provider must yield a boxed
            // integer.
            case 11: return new DepositPaymentsViewModelImpl((ItemSource) this.firstProvider.get(), (Integer)this.secondProvider.get());
            case 12: return new DepositWidgetMapper((Context) this.firstProvider.get(), (ScreenDensityResolver) this.secondProvider.get());
            case 13: return new GallaLiaSettingsViewModelImpl((StatementSource) this.firstProvider.get(), (ChangeLimitRequest) this.secondProvider.get());
            // Also reached by index 14, which has no case of its own.
            default: return new SetDefaultBankViewModelImpl((SettingsInfo) this.firstProvider.get(), (DocumentSource) this.secondProvider.get());
        }
    }
}
