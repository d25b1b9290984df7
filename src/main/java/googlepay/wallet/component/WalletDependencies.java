/*
 * Creates an ItemRepository backed by a PaymentApi service made by the feature component's service
 * factory; getItemSource builds a new one on every call.
 */
package googlepay.wallet.component;

import app.catalog.ItemRepository;

import app.livedata.ServiceFactory;

import app.network.PaymentApi;

import app.util3.AppUtils;

import app.component.FeatureComponent;

import app.encoding.proto.LazyFactory;

public final class WalletDependencies {
   public final LazyFactory network;
   public final FeatureComponent dependencies;

   public WalletDependencies(LazyFactory network, FeatureComponent dependencies) {
      super();
      this.network = network;
      this.dependencies = dependencies;
   }

   public final ItemRepository createComponent() {
      ServiceFactory serviceFactory = this.dependencies.getServiceFactory();
      AppUtils.checkComponentReturn(serviceFactory);
      // Calling getClass() throws NullPointerException when network is null; this is the only use
      // of network here.
      this.network.getClass();
      PaymentApi api = serviceFactory.createService(PaymentApi.class);
      AppUtils.checkProvidesReturn(api);
      return new ItemRepository(api);
   }

   /** The bank and VAT rate lists of a new repository ({@link #createComponent()}). */
   public final app.catalog.ItemSource getItemSource() {
      return createComponent();
   }
}
