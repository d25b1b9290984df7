/*
 * Builds one of eighteen branches' objects, kinds 0 to 16 plus a default, from two positional
 * providers chosen by an integer set at construction. The outputs mix view models, repositories,
 * paging sources and widget factories. Seven cases expect a ScreenDensityResolver in the second
 * slot, and two expect a boxed page size in the first. Three static factories pin kinds 1, 5 and
 * 10. Each get() reads slot one, then slot two, casts them and constructs a fresh object.
 */
package app.notifications4;

import android.content.Context;

import app.factory2.SessionManager;
import app.factory2.SettingsRouter;

import app.cards.model.NewCardFormSource;
import cashbackrouter.CashbackRouter;
import app.creditrequest2.StepOneStateHolder;
import app.credit2.CreditProduct;
import app.credit2.CreditProductLoader;
import app.confirm.model.SignServiceInfo;
import sign.data.SignRepository;
import app.deposits2.DepositOperationsPagingSource;
import app.deposits2.DepositsApi;
import app.details2.DetailGateway;
import app.forms2.FormRepositoryImpl;
import app.livedata.ScreenDensityResolver;
import app.loan.application.ElmaCreditApi;
import app.loan.application.ElmaCreditRepositoryImpl;
import app.mapping.ApiRequestSource;
import app.offer.api.OfferApi;
import deposit.DepositApi;
import deposit.DepositRepositoryImpl;
import app.items.ItemDataSource;
import app.transfer.limit.ChangeLimitRequest;

import cardorder.viewmodel.CardOrderViewModelOutputs;

import belbetia.PositionHolder;

import home.widgets.WidgetDataSource;

import operations2.CardOperationListApi;
import operations2.OperationDataSourceFactory;

import operationhistory.OperationHistoryLoader;

import references.ReferencesApi;

import api.sbp.SbpAccountsApi;


import javax.inject.Provider;

import app.timesheet.data.TimesheetRepositoryImpl;

import ru.raldeto.businessmobile.clientnotifications.impl.notification.view.ClientNotificationViewModelImpl;
import ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view.ConfirmationByExplicitAcceptViewModelImpl;
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditRenameViewModelImpl;
import ru.raldeto.businessmobile.more.impl.more.view.FeatureMoreViewModelImpl;
import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.NewCardFormViewModelImpl;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainViewModelImpl;
import ru.raldeto.businessmobile.personal.features.taboperations.view.TabOperationsViewModelImpl;
import ru.raldeto.businessmobile.settings.limits.menu.view.LimitsMenuSettingsViewModelImpl;

import elnevia.NotificationLoader;

import ui.drarotia.UploadScreenPresenter;

import app.favorites.offers.OffersWidgetFactory;

public final class ViewModelProvider implements javax.inject.Provider {
    /**
     * These are positional slots whose expected value type depends on kind. The same provider can
     * suit one kind and fail the cast for another.
     */
    public final Provider first;
    public final Provider second;

    // Selects which object get() builds
    private final int kind;

    /**
     * There is no validation here: p becomes the first slot and p2 the second. An unknown kind is
     * only noticed by get(), which sends it to the default branch.
     */
    public ViewModelProvider(Provider p, Provider p2, int i) {
        this.kind=i;

        this.first = p;
        this.second = p2;
    }

    /**
     * Pins kind 1: p must yield a SessionManager and p2 a ScreenDensityResolver.
     */
    public static ViewModelProvider createKindOne(Provider p, Provider p2) {
        return new ViewModelProvider(p, p2, 1);
    }

    /**
     * Pins kind 10. cashbackRouter fills the second slot, so its get() must return a
     * StepOneStateHolder for the cast in case 10 to succeed.
     */
    public static ViewModelProvider createKindTen(Provider p, CashbackRouter cashbackRouter) {
        return new ViewModelProvider(p, cashbackRouter, 10);
    }

    /**
     * Pins kind 5: serviceFactory fills the first slot and must yield an SbpAccountsApi, and p
     * must yield a ScreenDensityResolver.
     */
    public static ViewModelProvider createKindFive(confirmation.wiring.ServiceFactory serviceFactory, Provider p) {
        return new ViewModelProvider(serviceFactory, p, 5);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Kinds 17 and up, and negative kinds, fall to default and build
        // LimitsMenuSettingsViewModelImpl; kind 17 and kind -1 give the same result.
        switch (this.kind) {
            case 0: {
                NotificationLoader notificationLoader = (NotificationLoader)first.get();
                // The second slot is read inside the constructor call, after the first, and must
                // yield a String. A null from it passes through the cast unchanged.
                return new ClientNotificationViewModelImpl(
                        notificationLoader,
                        (String) second.get()
                );
            }
            case 1: {
                SessionManager session=(SessionManager)first.get();
                ScreenDensityResolver screenDensityResolver=(ScreenDensityResolver)second.get();
                return new UploadScreenPresenter(session,screenDensityResolver);
            }
            case 2: {
                SignServiceInfo signServInput = (SignServiceInfo)first.get();
                SignRepository signRepository = (SignRepository)second.get();
                return new ConfirmationByExplicitAcceptViewModelImpl(
                        signServInput,
                        signRepository
                );
            }

            case 3: {
                CreditProduct creditProduct=(CreditProduct) first.get();
                CreditProductLoader creditProductLoader=(CreditProductLoader)second.get();
                return new CreditRenameViewModelImpl(creditProduct,creditProductLoader);
            }
            case 4: {
                ReferencesApi referencesApi=(ReferencesApi)first.get();
                ScreenDensityResolver screenDensityResolver=(ScreenDensityResolver)second.get();
                return new TimesheetRepositoryImpl(referencesApi,screenDensityResolver);
            }
            case 5: {
                SbpAccountsApi sbpAccountsApi = (SbpAccountsApi) first.get();
                return new ApiRequestSource(
                        sbpAccountsApi,
                        (ScreenDensityResolver) second.get()
                );
            }
            case 6: {
                WidgetDataSource widgetDataSource=(WidgetDataSource) first.get();
                SettingsRouter settingsRouter=(SettingsRouter)second.get();
                return new FeatureMoreViewModelImpl(widgetDataSource,settingsRouter);
            }
            case 7: {
                NewCardFormSource newCardFormSource=(NewCardFormSource)first.get();
                CardOrderViewModelOutputs cardOrderViewModelOutputs=(CardOrderViewModelOutputs)second.get();
                return new NewCardFormViewModelImpl(newCardFormSource,cardOrderViewModelOutputs);
            }
            case 8: {
                DetailGateway detailGateway=(DetailGateway)first.get();
                PositionHolder positionHolder=(PositionHolder)second.get();
                return new CardCashbackMainViewModelImpl(detailGateway,positionHolder);
            }
            case 9: {
                // The Integer from the first slot is unboxed into an int. A null from that
                // provider therefore throws NullPointerException here and never reaches the
                // factory.
                int pageSize=(Integer)first.get();
                CardOperationListApi cardOperationListApi=(CardOperationListApi)second.get();
                return new OperationDataSourceFactory(pageSize,cardOperationListApi);
            }
            case 10: {
                ElmaCreditApi elmaCreditApi=(ElmaCreditApi)first.get();
                StepOneStateHolder stepOneStateHolder =(StepOneStateHolder)second.get();
                return new ElmaCreditRepositoryImpl(elmaCreditApi,stepOneStateHolder);
            }
            case 11: {
                // The same unboxing applies as in case 9, so a null Integer fails here with
                // NullPointerException.
                int depositOperationPageSize=(Integer)first.get();
                DepositsApi depositsApi=(DepositsApi)second.get();
                return new DepositOperationsPagingSource(depositOperationPageSize,depositsApi);
            }
            case 12: {
                Context context=(Context)first.get();
                ScreenDensityResolver screenDensityResolver=(ScreenDensityResolver)second.get();
                return new OffersWidgetFactory(context,screenDensityResolver);
            }
            case 13: {
                OperationHistoryLoader operationHistoryLoader=(OperationHistoryLoader)first.get();
                io.reactivex.rxjava3.core.Scheduler fileStorage=(io.reactivex.rxjava3.core.Scheduler)second.get();
                return new TabOperationsViewModelImpl(operationHistoryLoader,fileStorage);
            }
            case 14: {
                // Cases 14, 15 and 16 share one slot pattern, an API in the first slot and a
                // ScreenDensityResolver in the second. Only the API type and the repository built
                // differ, so a wrong kind among them surfaces as a ClassCastException on the first
                // slot.
                DepositApi depositApi=(DepositApi)first.get();
                ScreenDensityResolver screenDensityResolver=(ScreenDensityResolver)second.get();
                return new DepositRepositoryImpl(depositApi,screenDensityResolver);
            }
            case 15: {
                product.ProductApi productApi= (product.ProductApi)first.get();
                ScreenDensityResolver screenDensityResolver=(ScreenDensityResolver)second.get();
                return new product.ProductRepositoryImpl(productApi,screenDensityResolver);
            }
            case 16: {
                OfferApi offerApi=(OfferApi)first.get();
                ScreenDensityResolver screenDensityResolver=(ScreenDensityResolver)second.get();
                return new FormRepositoryImpl(offerApi,screenDensityResolver);
            }
            default:
                // Both slots are read inline in argument order, first and then second.
                return new LimitsMenuSettingsViewModelImpl((ItemDataSource)first.get(),(ChangeLimitRequest)second.get());
        }
    }
}
