/*
 * Builds a CreateNewPasswordViewModelImpl on demand as a Dagger Factory. The five injected
 * factories are kept as providers. Each get call pulls one value from every provider and passes
 * them to the view model constructor. Nothing is cached here, so whether two view models share a
 * dependency depends only on what each provider returns.
 */
package app.recovery2;

import app.di.ConfigFactory;
import app.di.RepositoryFactory;
import app.di.SchedulerFactory;
import app.di.TrackerFactory;
import app.di.ValidatorFactory;
import dagger.internal.Factory;
import app.feature.GatewayApi;
import di.singleton.factory.RecoveryDraft;
import di.singleton.factory.RecoveryRepository;
import app.cashback.availability.ErrorMapper;
import ru.raldeto.businessmobile.common.zalladex.viewmodel.CreateNewPasswordViewModelImpl;
import app.factory2.SessionStateProvider;

public final class CreateNewPasswordProvider implements Factory {
  public final javax.inject.Provider<RecoveryRepository> paramsProvider;

  public final javax.inject.Provider<GatewayApi> policyProvider;

  public final javax.inject.Provider<ErrorMapper> resourcesProvider;

  public final javax.inject.Provider<SessionStateProvider> sessionProvider;

  public final javax.inject.Provider<RecoveryDraft> navigatorProvider;

  /**
   * Each factory argument is stored unchanged as the provider of one dependency. For these
   * assignments to compile, each factory type must be a Provider of the matching field type.
   */
  public CreateNewPasswordProvider(SchedulerFactory scheduler_factory, TrackerFactory tracker_factory,
      ConfigFactory config_factory, RepositoryFactory repository_factory,
      ValidatorFactory validator_factory) {
    paramsProvider = scheduler_factory;
    policyProvider = tracker_factory;
    resourcesProvider = config_factory;
    sessionProvider = repository_factory;
    navigatorProvider = validator_factory;
  }

  @Override
  public final Object get() {
    // Every get call asks all five providers again, in this order, before the view model is built.
    RecoveryRepository params = paramsProvider.get();
    GatewayApi policy = policyProvider.get();
    ErrorMapper resources = resourcesProvider.get();
    SessionStateProvider session = sessionProvider.get();
    RecoveryDraft navigator = navigatorProvider.get();

    return new CreateNewPasswordViewModelImpl(params, policy, resources, session, navigator);
  }
}
