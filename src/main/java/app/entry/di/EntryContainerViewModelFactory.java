/*
 * Builds a new EntryContainerViewModelImpl on each get() call from seven providers stored at
 * construction. The constructor keeps each provider in a field. get() asks every provider for its
 * value again and passes the results to the view model's constructor in the order of the fields.
 */
package app.entry.di;

import app.cashback.availability.Availability;
import app.cashback.availability.ErrorMapper;
import app.feature.GatewayApi;
import app.factory2.OperationRepository;
import app.factory2.PreferencesStore;
import app.entry.EntryModule;
import app.factories.ObjectFactory;
import app.modules.ServiceProvider;
import app.notifications3.NotificationChannels;
import app.providers.ValueProvider;
import app.factory2.SessionManager;
import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModelImpl;

public final class EntryContainerViewModelFactory implements ObjectFactory {
    public final ValueProvider<ErrorMapper> analyticsProvider;
    public final ValueProvider<PreferencesStore> interactorProvider;
    public final ValueProvider<NotificationChannels> mapperProvider;
    public final ValueProvider<GatewayApi> navigatorProvider;
    public final ValueProvider<OperationRepository> repositoryProvider;
    public final ValueProvider<SessionManager> resourcesProvider;
    public final ValueProvider<Availability> useCaseProvider;

    /**
     * Fields are filled by position, not by matching name: useCaseProvider goes to
     * navigatorProvider, analyticsProvider to useCaseProvider, resourcesProvider to
     * analyticsProvider, and serviceProvider to resourcesProvider.
     */
    public EntryContainerViewModelFactory(EntryModule.InteractorProvider interactorProvider, EntryModule.RepositoryProvider repositoryProvider, EntryModule.MapperProvider mapperProvider, EntryModule.UseCaseProvider useCaseProvider, EntryModule.AnalyticsProvider analyticsProvider, EntryModule.ResourcesProvider resourcesProvider, ServiceProvider serviceProvider) {
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.navigatorProvider = useCaseProvider;
        this.useCaseProvider = analyticsProvider;
        this.analyticsProvider = resourcesProvider;
        this.resourcesProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so every call yields a fresh view model with freshly fetched
        // dependencies. The argument order must match the view model constructor's parameter
        // types.
        return new EntryContainerViewModelImpl(this.interactorProvider.get(), this.repositoryProvider.get(), this.mapperProvider.get(), this.navigatorProvider.get(), this.useCaseProvider.get(), this.analyticsProvider.get(), this.resourcesProvider.get());
    }
}
