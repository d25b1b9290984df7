/*
 * Builds the shared view model for the wallet card-adding screens and connects its one-shot events
 * to a handler. The constructor turns the host, network, UI entry module, external dependencies,
 * feature component and interactor source into a chain of providers held in viewModelProvider.
 * createViewModel wraps that chain in a view model factory and scopes the view model to the
 * googlepay navigation back stack entry. It also registers the view model as an observer of the
 * host activity's lifecycle and sends its events to an AddToGooglePayEventHandler. The nested
 * providers each read one dependency and pass it through AppUtils.checkComponentReturn.
 */
package googlepay.addtowallet.di;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleObserver;

import app.confirmation.events.ConfirmationInteractor;

import app.providers6.ItemModel;

import app.livedata.LiveDataCalls;
import app.livedata.SingleObserverLiveData;
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory;

import app.util3.AppUtils;

import app.biometrics.view.ArgumentSupplier;

import app.biometric.setup.ProvidersFactory;

import app.component.FeatureComponent;

import app.di.providers.ProviderSwitch;

import app.card.BankCard;

import app.encoding.proto.LazyFactory;

import app.googlepay.addtowallet.AddToGooglePayEventHandler;

import app.wallet2.CardWalletGateway;

import repository.cell.CellRepository;

import app.viewmodels.SwitchingProvider;

import history.HistoryModule;

import androidx.navigation.fragment.NavHostFragment;

import di.factory.DependencyProvider;
import di.provider2.ProviderDispatcher;
import di.switching.SwitchProvider;

import external.ExternalDependencies;

import com.idamobile.android.RaldeTo.R;

import javax.inject.Provider;

import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.AddToGooglePayViewModelImpl;
import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.ViewEffect;
import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.AddToGooglePayViewModel;
import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.WalletArgs;
import ru.raldeto.businessmobile.common.utils.di.UiEntryModule;

import confirmation.ConfirmationInteractorSource;

public final class AddToGooglePayFactory {
   /**
    * host supplies the fragment used for navigation lookups and for resolving the card;
    * uiEntryModule supplies the activity that events are observed with.
    */
   public final FragmentHolder host;
   public final UiEntryModule uiEntryModule;
   /**
    * This chain is built once in the constructor, and each createViewModel call wraps it in a
    * fresh DoubleCheck.
    */
   public ProviderSwitch viewModelProvider;

   public AddToGooglePayFactory(FragmentHolder host, LazyFactory network, UiEntryModule uiEntryModule, ExternalDependencies externalDependencies, FeatureComponent dependencies, ConfirmationInteractorSource accountService) {
      super();
      this.host = host;
      this.uiEntryModule = uiEntryModule;
      ArgumentSupplier cardSupplier = new ArgumentSupplier(3, host);
      SessionProvider sessionProvider = new SessionProvider(dependencies);
      GatewayProvider gatewayProvider = new GatewayProvider(dependencies);
      ProvidersFactory uiProviders = new ProvidersFactory(3, uiEntryModule);
      this.viewModelProvider = new ProviderSwitch(new ProviderDispatcher(new HistoryModule(), new ItemModel(cardSupplier, sessionProvider, gatewayProvider, new SwitchProvider(network, uiProviders, 10), new AccountProvider(accountService), new DependencyProvider(3, externalDependencies)), 9), 6);
   }

   /** The screens' shared view model (ActivityHelper.component(fragment).viewModel()): see createViewModel. */
   public final AddToGooglePayViewModel viewModel() {
      return createViewModel();
   }

   public final AddToGooglePayViewModel createViewModel() {
      // DoubleCheck caches the chain's first result for this factory only.
      DaggerViewModelFactory factory = new DaggerViewModelFactory(dagger.internal.DoubleCheck.provider(this.viewModelProvider));
      FragmentHolder host = this.host;
      BankCard resolveGooglePayCard = ArgumentSupplier.resolveGooglePayCard(host);
      UiEntryModule uiEntryModule = this.uiEntryModule;
      Fragment entryFragment = uiEntryModule.fragment;
      FragmentActivity activity;
      // Uses the entry fragment's activity when it is attached and falls back to the module's
      // activity otherwise; if both are null, it throws IllegalArgumentException.
      if (entryFragment == null || (activity = entryFragment.getActivity()) == null) {
         activity = uiEntryModule.activity;
      }

      if (activity == null) {
         String message = "Required value was null.".toString();
         throw new IllegalArgumentException(message);
      }

      Fragment fragment = host.getFragment();
      androidx.navigation.NavController navController = NavHostFragment.findNavController(fragment);
      WalletArgs args = new WalletArgs(resolveGooglePayCard, activity, navController);
      ComponentActivity hostActivity = fragment.requireActivity();
      // getBackStackEntry throws IllegalArgumentException when the googlepay destination is not on
      // the back stack, so this must be called from a screen inside that graph.
      androidx.navigation.NavBackStackEntry backStackEntry = NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.googlepay);
      // ViewModelProvider returns the view model already stored for that back stack entry, so the
      // screens share one instance while the entry lives, and the factory is used only when none
      // exists.
      ViewModel viewModel = new ViewModelProvider(backStackEntry, factory).get(AddToGooglePayViewModelImpl.class);
      // The cast requires the implementation to be a LifecycleObserver, and it ties the view model
      // to the host activity's lifecycle rather than to the back stack entry.
      hostActivity.getLifecycle().addObserver((LifecycleObserver) viewModel);
      SingleObserverLiveData<ViewEffect> events = ((AddToGooglePayViewModelImpl) viewModel).events;

      // Each effect goes to a handler that holds the resolved card, the activity and the nav
      // controller.
      LiveDataCalls.observeWithCallback(activity, events, new AddToGooglePayEventHandler(args));
      return (AddToGooglePayViewModel) viewModel;
   }

   /**
    * Each get() asks the interactor source for its interactor and checks the result before
    * returning it.
    */
   public static final class AccountProvider implements Provider {
      public final ConfirmationInteractorSource accountService;

      public AccountProvider(ConfirmationInteractorSource accountService) {
         super();
         this.accountService = accountService;
      }

      @Override
      public final Object get() {
         ConfirmationInteractor interactor = this.accountService.getInteractor();
         AppUtils.checkComponentReturn(interactor);
         return interactor;
      }
   }

   /**
    * Each get() returns the component's CardWalletGateway from getCategoryStore, checked before
    * use.
    */
   public static final class GatewayProvider implements Provider {
      public final FeatureComponent dependencies;

      public GatewayProvider(FeatureComponent dependencies) {
         super();
         this.dependencies = dependencies;
      }

      @Override
      public final Object get() {
         CardWalletGateway gateway = this.dependencies.getCategoryStore();
         AppUtils.checkComponentReturn(gateway);
         return gateway;
      }
   }

   /**
    * Each get() returns the component's CellRepository from getImageLoader2, checked before use.
    */
   public static final class SessionProvider implements Provider {
      public final FeatureComponent dependencies;

      public SessionProvider(FeatureComponent dependencies) {
         super();
         this.dependencies = dependencies;
      }

      @Override
      public final Object get() {
         CellRepository repository = this.dependencies.getImageLoader2();
         AppUtils.checkComponentReturn(repository);
         return repository;
      }
   }
}
