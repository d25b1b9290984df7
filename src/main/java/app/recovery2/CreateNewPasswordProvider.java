package app.recovery2;

import app.di.ConfigFactory;
import app.di.RepositoryFactory;
import app.di.SchedulerFactory;
import app.di.TrackerFactory;
import app.di.ValidatorFactory;
import dagger.internal.Factory;
import password.CreateNewPasswordPasswordPolicy;
import zalladex.CreateNewPasswordNavigator;
import zalladex.CreateNewPasswordViewModelSavedState;
import resources.NeedChangePasswordResources;
import ru.raldeto.businessmobile.common.zalladex.viewmodel.CreateNewPasswordViewModelImpl;
import session.CreateNewPasswordSessionStateProvider;

/**
 * Builds a new CreateNewPasswordViewModelImpl on every get() from five injected providers.
 */
public final class CreateNewPasswordProvider implements Factory {
  public final provider.Provider<CreateNewPasswordViewModelSavedState> paramsProvider;

  public final provider.Provider<CreateNewPasswordPasswordPolicy> policyProvider;

  public final provider.Provider<NeedChangePasswordResources> resourcesProvider;

  public final provider.Provider<CreateNewPasswordSessionStateProvider> sessionProvider;

  public final provider.Provider<CreateNewPasswordNavigator> navigatorProvider;

  /**
   * Each factory is stored as the provider for the constructor argument in the same position, so
   * the parameter order here must match the field order.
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
    // All five dependencies are fetched fresh on each call, so no instance is shared between view
    // models built here.
    CreateNewPasswordViewModelSavedState params = paramsProvider.get();
    CreateNewPasswordPasswordPolicy policy = policyProvider.get();
    NeedChangePasswordResources resources = resourcesProvider.get();
    CreateNewPasswordSessionStateProvider session = sessionProvider.get();
    CreateNewPasswordNavigator navigator = navigatorProvider.get();

    // The argument order must match the CreateNewPasswordViewModelImpl constructor: params,
    // policy, resources, session, navigator.
    return new CreateNewPasswordViewModelImpl(params, policy, resources, session, navigator);
  }
}
