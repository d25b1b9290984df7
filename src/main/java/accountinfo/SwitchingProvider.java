/*
 * Serves many bindings from one Factory class, choosing the binding by the integer id fixed at
 * construction. Ids 0, 1, 2, 8, 12, 15, 18, 21 and 24 treat the wrapped provider's value as a
 * ServiceFactory, create a different API interface from it and check the result with
 * AppUtils.checkProvidesReturn. Every other id, including any that reaches the default branch,
 * returns the wrapped provider's value unchanged.
 */
package accountinfo;

import app.util3.AppUtils;

/**
 * Provides one of several bindings, selected by {@code id}.
 */
public final class SwitchingProvider implements dagger.internal.Factory {
  /**
   * Selects the branch taken in get and does not change after construction.
   */
  public final int id;
  public final Object module;
  /**
   * Source for every branch: either a ServiceFactory to build an API from, or the value that is
   * returned as is.
   */
  public final javax.inject.Provider provider;

  public SwitchingProvider(Object module, javax.inject.Provider provider, int id) {
    this.id = id;
    this.module = module;
    this.provider = provider;
  }

  public static SwitchingProvider create(
      creditinfo.CreditInfoModule module, creditrepository.CreditRepositoryProvider repositoryProvider) {
    // Id 4 is a pass-through, so get on this instance returns repositoryProvider.get() directly.
    return new SwitchingProvider(module, repositoryProvider, 4);
  }

  @Override
  public final Object get() {
    // Each call runs its branch again, so whether instances are shared depends on the wrapped
    // provider and ServiceFactory.create, not on this class.
    switch (id) {
      case 0:
        {
          // The cast throws ClassCastException if the provider given for this id does not supply a
          // ServiceFactory.
          app.livedata.ServiceFactory factory = (app.livedata.ServiceFactory) provider.get();
          api.accounts.AccountsApi api = factory.create(api.accounts.AccountsApi.class);
          AppUtils.checkProvidesReturn(api);
          return api;
        }
      case 1:
        {
          app.livedata.ServiceFactory factory = (app.livedata.ServiceFactory) provider.get();
          app.credit.CreditApi api = factory.create(app.credit.CreditApi.class);
          AppUtils.checkProvidesReturn(api);
          return api;
        }
      case 2:
        {
          app.livedata.ServiceFactory factory = (app.livedata.ServiceFactory) provider.get();
          app.savingaccount.SavingAccountApi api = factory.create(app.savingaccount.SavingAccountApi.class);
          AppUtils.checkProvidesReturn(api);
          return api;
        }
      case 3:
        // Pass-through ids return the wrapped provider's value without a cast or a check.
        return provider.get();
      case 4:
        return provider.get();
      case 5:
        return provider.get();
      case 6:
        return provider.get();
      case 7:
        return provider.get();
      case 8:
        {
          app.livedata.ServiceFactory factory = (app.livedata.ServiceFactory) provider.get();
          charges.ChargesApi api = factory.create(charges.ChargesApi.class);
          AppUtils.checkProvidesReturn(api);
          return api;
        }
      case 9:
        return provider.get();
      case 10:
        return provider.get();
      case 11:
        return provider.get();
      case 12:
        {
          app.livedata.ServiceFactory factory = (app.livedata.ServiceFactory) provider.get();
          app.payments.frequent.FrequentPaymentsApi api =
              factory.create(app.payments.frequent.FrequentPaymentsApi.class);
          AppUtils.checkProvidesReturn(api);
          return api;
        }
      case 13:
        return provider.get();
      case 14:
        return provider.get();
      case 15:
        {
          app.livedata.ServiceFactory factory = (app.livedata.ServiceFactory) provider.get();
          deposit.api.DepositApi api = factory.create(deposit.api.DepositApi.class);
          AppUtils.checkProvidesReturn(api);
          return api;
        }
      case 16:
        return provider.get();
      case 17:
        return provider.get();
      case 18:
        {
          app.livedata.ServiceFactory factory = (app.livedata.ServiceFactory) provider.get();
          app.operation.api.OperationsApi api = factory.create(app.operation.api.OperationsApi.class);
          AppUtils.checkProvidesReturn(api);
          return api;
        }
      case 19:
        return provider.get();
      case 20:
        return provider.get();
      case 21:
        {
          app.livedata.ServiceFactory factory = (app.livedata.ServiceFactory) provider.get();
          app.renriro.CreditOfferApi api = factory.create(app.renriro.CreditOfferApi.class);
          AppUtils.checkProvidesReturn(api);
          return api;
        }
      case 22:
        return provider.get();
      case 23:
        return provider.get();
      case 24:
        {
          app.livedata.ServiceFactory factory = (app.livedata.ServiceFactory) provider.get();
          app.registration2.RegistrationApi api = factory.create(app.registration2.RegistrationApi.class);
          AppUtils.checkProvidesReturn(api);
          return api;
        }
      case 25:
        return provider.get();
      case 26:
        return provider.get();
      case 27:
        return provider.get();
      case 28:
        return provider.get();
      // A negative id or one above 28 also passes through, the same as ids 3 to 7.
      default:
        return provider.get();
    }
  }
}
