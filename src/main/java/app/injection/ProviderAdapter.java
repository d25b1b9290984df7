package app.injection;

import app.component.FeatureComponent;
import io.reactivex.rxjava3.core.Scheduler;
import app.util3.AppUtils;

/**
 * Adapts the component's file-storage accessor to the generic javax.inject.Provider interface, so each get()
 * asks the component again.
 */
public final class ProviderAdapter implements javax.inject.Provider {
   public final FeatureComponent provider;

   public ProviderAdapter(FeatureComponent provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      Scheduler fileStorage = this.provider.getFileStorage();
      // Fails fast if the component returned null instead of handing null on to the injection
      // graph.
      AppUtils.checkComponentReturn(fileStorage);
      return fileStorage;
   }
}
