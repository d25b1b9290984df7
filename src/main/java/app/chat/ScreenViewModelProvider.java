/*
 * Builds one of seventeen branches' objects, kinds 0 to 15 plus a default, from two positional
 * providers, picked by an integer fixed when the instance is made. The outputs range from chat
 * pieces to repositories, view models and a date formatter factory. Each expects different types
 * in the two slots, so the kind and the providers must be chosen together. Every get() reads the
 * first slot, then the second, casts each to the type that case needs and constructs a new object.
 * Nothing is cached between calls.
 */
package app.chat;

import android.content.Context;

import app.factory2.ServicesAvailabilityChecker;
import app.di.factories.PushTokenProvider;
import app.livedata.SchedulerProvider;
import app.livedata.ScreenDensityResolver;
import app.message.TimestampFormatter;
import wizard.PinFlowApi;
import resultstate.ResultState;
import app.payment.MimeNexSource;
import cashback.api.CashbackApi;
import app.accounts.data.AccountsRepository;
import app.limit.CardLimitRepository;
import app.points.PointsTier;
import app.credit.documents.CreditDocumentsRepository;
import creditapplication.CreditApplicationDataSourceImpl;
import app.creditrequest2.RequestDataHolder;
import app.creditrequest2.CreditRequestNavigator;
import personal.RenriRoApi;
import app.data.mapper.CreditRepositoryImpl;
import talbetix.TalbeTixFactoryImpl;
import app.taltavia.DepositWidgetFactoryImpl;
import bcs.BcsAccountSource;
import app.operation.repository.OperationRepository;
import model.SubmitFormState;
import app.template.upload.TemplateUploader;
import app.dateformat.DateFormatterFactory;
import repository.bank.BankLoader;
import app.payment.PaymentDataSource;
import app.productlist.viewmodel.SettingsViewModel;
import chat.model.ChatRepository;
import app.files.ShareFileInteractor;
import app.sbp.api2.PaymentApi;
import app.sbp.data.AccountsRepositoryImpl;
import confirmation.wiring.ServiceFactory;

import javax.inject.Provider;

import java.util.Locale;
import java.util.TimeZone;

import ru.raldeto.businessmobile.common.chatui.impl.viewmodel.ChatUIViewModelImpl;
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.EnterBirthdayViewModelImpl;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.SbpLinkRefreshViewModelImpl;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutViewModelImpl;
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep4IncomeViewModelImpl;
import ru.raldeto.businessmobile.personal.investment.impl.bcslaunch.view.BcsLaunchViewModelImpl;
import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitViewModelImpl;
import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.MineRelSettingsBanksViewModelImpl;

/**
 * The Provider types are raw, so the pairing of slot and type goes unchecked until the casts in
 * get() run, and a mismatch throws ClassCastException there.
 */
public final class ScreenViewModelProvider implements javax.inject.Provider {
    public final Provider first;
    public final Provider second;

    // Selects which object get() builds
    private final int kind;

    /**
     * Stores p as the first slot and p2 as the second without checks. An out-of-range kind is not
     * rejected here; get() routes it to the default branch.
     */
    public ScreenViewModelProvider(Provider p, Provider p2, int i) {
        this.kind=i;
        this.first = p;
        this.second = p2;
    }

    /**
     * Pins kind 2. serviceFactory becomes the first slot and must yield a PaymentApi when get()
     * runs, and p must yield a ScreenDensityResolver.
     */
    public static ScreenViewModelProvider createKindTwo(ServiceFactory serviceFactory,Provider p) {
        return new ScreenViewModelProvider(serviceFactory, p, 2);
    }

    @Override // app.confirmation.ui.Provider
    public Object get() {
        // Kinds 16 and above, and negative kinds, all land in default and build
        // MineRelSettingsBanksViewModelImpl; kind 16 and kind -3 give the same result.
        switch (this.kind) {
            case 0: {
                Context context=(Context)first.get();
                SchedulerProvider schedulerProvider=(SchedulerProvider)second.get();
                return new WebimSessionFactory(context,schedulerProvider);
            }
            case 1: {
                ChatRepository chatRepository=(ChatRepository)first.get();
                ShareFileInteractor shareFIleInteractor=(ShareFileInteractor)second.get();
                return new ChatUIViewModelImpl(chatRepository,shareFIleInteractor);
            }
            case 2: {
                PaymentApi paymentApi=(PaymentApi)first.get();
                // The second value is cast inline inside the constructor call. Java evaluates the
                // argument after paymentApi has been read, so the first slot is still read before
                // the second, as in the other cases.
                return new AccountsRepositoryImpl(
                        paymentApi,
                        (ScreenDensityResolver)second.get()
                );
            }
            case 3: {
                Context context=(Context)first.get();
                ServicesAvailabilityChecker servicesAvailabilityChecker=(ServicesAvailabilityChecker)second.get();
                return new PushTokenProvider(context,servicesAvailabilityChecker);
            }
            case 4: {
                PinFlowApi pinFlowApi= (PinFlowApi)first.get();
                TimestampFormatter timestampFormatter=(TimestampFormatter)second.get();
                return new EnterBirthdayViewModelImpl(pinFlowApi,timestampFormatter);
            }
            case 5: {
                ResultState resultState=(ResultState)first.get();
                MimeNexSource mimeNexSource=(MimeNexSource)second.get();
                return new SbpLinkRefreshViewModelImpl(resultState,mimeNexSource);
            }
            case 6: {
                CashbackApi cashbackApi=(CashbackApi)first.get();
                ScreenDensityResolver screenDensityResolver=(ScreenDensityResolver)second.get();
                // This case uses the same slot pairing as case 2, except that the first slot
                // yields a CashbackApi and the result is AccountsRepository rather than
                // AccountsRepositoryImpl.
                return new AccountsRepository(cashbackApi,screenDensityResolver);
            }
            case 7: {
                CardLimitRepository cardLimitRepository=(CardLimitRepository)first.get();
                PointsTier pointsTier=(PointsTier)second.get();
                return new CardCashbackOutViewModelImpl(cardLimitRepository,pointsTier);
            }
            case 8: {
                CreditDocumentsRepository productsRepository=(CreditDocumentsRepository)first.get();
                SettingsViewModel settingsViewModel=(SettingsViewModel)second.get();
                return new CreditApplicationDataSourceImpl(productsRepository,settingsViewModel);
            }
            case 9: {
                RequestDataHolder applicationDataHolder =(RequestDataHolder) first.get();
                CreditRequestNavigator navigation=(CreditRequestNavigator)second.get();
                return new CreditRequestStep4IncomeViewModelImpl(applicationDataHolder,navigation);
            }
            case 10: {
                Context context=(Context)first.get();
                RenriRoApi renriRoApi=(RenriRoApi)second.get();
                return new CreditRepositoryImpl(context,renriRoApi);
            }
            case 11: {
                Context context=(Context)first.get();
                ScreenDensityResolver screenDensityResolver=(ScreenDensityResolver)second.get();
                return new TalbeTixFactoryImpl(context,screenDensityResolver);
            }
            // Cases 11 and 12 expect identical slot types, a Context and a ScreenDensityResolver.
            // Swapping the kind between them passes every cast yet builds a different factory.
            case 12: {
                Context context=(Context)first.get();
                ScreenDensityResolver screenDensityResolver=(ScreenDensityResolver)second.get();
                return new DepositWidgetFactoryImpl(context,screenDensityResolver);
            }
            case 13: {
                BcsAccountSource bcsAccountSource=(BcsAccountSource)first.get();
                OperationRepository operationRepository=(OperationRepository)second.get();
                return new BcsLaunchViewModelImpl(bcsAccountSource,operationRepository);
            }
            case 14: {
                SubmitFormState submitFormState=(SubmitFormState)first.get();
                TemplateUploader templateUploader=(TemplateUploader)second.get();
                return new NewDepositSubmitViewModelImpl(submitFormState,templateUploader);
            }
            // Both slots yield plain values, a Locale and a TimeZone, and they are read again on
            // every get(). Each new DateFormatterFactory therefore uses whatever the providers
            // return at that moment.
            case 15: {
                Locale locale=(Locale)first.get();
                TimeZone timeZone=(TimeZone)second.get();
                return new DateFormatterFactory(locale,timeZone);
            }
            default: {
                BankLoader bankLoader=(BankLoader)first.get();
                PaymentDataSource paymentDataSource=(PaymentDataSource)second.get();
                return new MineRelSettingsBanksViewModelImpl(bankLoader,paymentDataSource);
            }
        }
    }
}
