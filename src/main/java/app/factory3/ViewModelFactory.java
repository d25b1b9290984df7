/*
 * Dagger factory whose get() builds the object for one of eight branches, chosen by switchIndex,
 * from three dependency sources. The four-argument constructor stores two Providers and a third
 * Provider in dependency for cases 0 to 6. Those cases pull a value from each source on every
 * get() and pass the three in that order to a new instance. The three-argument constructor fixes
 * the index at 7 and stores an AppDependencies in dependency. The default branch then returns the
 * first provider's value as a ClientIdSource.
 */
package app.factory3;

import android.content.Context;
import cd0.CardDataSource;
import app.card.repository.CardRepositoryImpl;
import app.common.pair.StringPair;
import app.confirm3.ConfirmationFlow;
import app.di3.AppDependencies;
import app.factory2.ClientIdSource;
import app.factory2.PaymentApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import app.livedata.ScreenDensityResolver;
import okhttp3.OkHttpClient;
import app.notification2.AccumulationDeps;
import app.notification2.DepositNotificationEnvironment;
import app.productlist.viewmodel.ProductsSource;
import app.taltavia.CreditWidgetMapper;
import app.settings.AccountSettings;
import app.settings.SettingsInfo;
import app.settings.account.SettingsAccountUseCase;
import kotlin.jvm.internal.Intrinsics;
import bank.repository.BankListRepository;
import java.util.Locale;
import ru.raldeto.businessmobile.employment.positions.view.EmploymentPositionViewModelImpl;
import ru.raldeto.businessmobile.settings.sbp.accounts.view.SelectAccountViewModelImpl;

public final class ViewModelFactory implements Factory {
    /**
     * Fixed at construction; selects the branch that get() runs.
     */
    public final int switchIndex;

    public final Provider firstProvider;
    public final Provider secondProvider;
    /**
     * Typed Object because it holds a Provider for cases 0 to 6 and an AppDependencies for index
     * 7.
     */
    public final Object dependency;

    public ViewModelFactory(
            Provider firstProvider,
            Provider secondProvider,
            Provider dependency,
            int switchIndex
    ) {
        this.switchIndex = switchIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.dependency = dependency;
    }

    public ViewModelFactory(
            AppDependencies firstProvider,
            Provider secondProvider,
            Provider dependency
    ) {
        // The arguments are stored shifted: the AppDependencies goes into dependency, the second
        // argument into firstProvider and the third into secondProvider. The default branch reads
        // them in this layout.
        this.switchIndex = 7;
        this.dependency = firstProvider;
        this.firstProvider = secondProvider;
        this.secondProvider = dependency;
    }

    @Override
    public final Object get() {
        int index = this.switchIndex;
        
        Object dependencyValue = this.dependency;
        Provider secondProviderValue = this.secondProvider;
        Provider firstProviderValue = this.firstProvider;

        // Each case fixes the order of the casts: firstProvider, secondProvider, then dependency
        // as a Provider. Wiring sources in another order fails with ClassCastException at
        // get(), not at construction.
        switch(index) {
            case 0: 
                ProductsRepository firstProviderValueCast = 
                        (ProductsRepository) firstProviderValue.get();
                Object secondProviderValueCast = 
                        (ProductsSource) secondProviderValue.get();
                ConfirmationFlow dependencyValueCast = 
                        (ConfirmationFlow) ((Provider) dependencyValue).get();
                
                // Every case builds a new instance on each call; this factory caches nothing.
                return new ProductsInteractorImpl(
                    firstProviderValueCast, 
                    (ProductsSource) secondProviderValueCast, 
                    dependencyValueCast);

            case 1: 
                return new EmploymentPositionViewModelImpl(
                    (BankListRepository) firstProviderValue.get(), 
                    (StringPair) secondProviderValue.get(), 
                    (io.reactivex.rxjava3.core.Scheduler) ((Provider) dependencyValue).get()
                );

            case 2: 
                return new CreditWidgetMapper(
                    (Context) firstProviderValue.get(),
                    (Locale) secondProviderValue.get(),
                    (ScreenDensityResolver) ((Provider) dependencyValue).get()
                );

            case 3: 
                return new DepositNotificationEnvironment(
                    (Context) firstProviderValue.get(), 
                    (OkHttpClient) secondProviderValue.get(), 
                    (ScreenDensityResolver) ((Provider) dependencyValue).get()
                );

            case 4: 
                return new AccumulationDeps(
                    (Context) firstProviderValue.get(),
                    (OkHttpClient) secondProviderValue.get(), 
                    (ScreenDensityResolver) ((Provider) dependencyValue).get()
                );

            case 5: 
                return new CardRepositoryImpl(
                    (CardDataSource) firstProviderValue.get(), 
                    (ConfirmationFlow) secondProviderValue.get(), 
                    (PaymentApi) ((Provider) dependencyValue).get()
                );

            case 6: 
                return new SelectAccountViewModelImpl(
                    (SettingsAccountUseCase) firstProviderValue.get(),
                    (AccountSettings) secondProviderValue.get(), 
                    (SettingsInfo) ((Provider) dependencyValue).get()
                );

            default: 
                // Any index outside 0 to 6 lands here. This branch needs dependency to hold the
                // AppDependencies that only the three-argument constructor stores.
                AppDependencies local = (AppDependencies) dependencyValue;
                // DoubleCheck.lazy wraps each provider so that its value is created at most once
                // per Lazy; both Lazy objects are new on each get() call.
                Lazy impl = DoubleCheck.lazy(firstProviderValue);
                Lazy debugImpl = DoubleCheck.lazy(secondProviderValue);

                // getClass() serves as a null check on local and throws NullPointerException if it
                // is null.
                local.getClass();
                
                Intrinsics.checkNotNullParameter(impl, "impl");
                Intrinsics.checkNotNullParameter(debugImpl, "debugImpl");

                // Only impl is resolved. A null result makes checkNotNullExpressionValue throw;
                // otherwise the value is cast to ClientIdSource.
                Object get = impl.get();
                Intrinsics.checkNotNullExpressionValue(get, "impl.get()");

                return (ClientIdSource) get;
        }
    }
}
