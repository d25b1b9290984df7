/*
 * Runs the currency conversion screen and implements ConversionView for it. onCreate builds the
 * ConversionPresenter by hand from the feature component. onCreateView reads products, rates and
 * optional prefill parameters from the arguments, filters the products, and wires the from side,
 * the to side and the rate calculator together through listeners. It then preselects accounts and
 * amounts. The view methods toggle the exchange button, show a snackbar and launch the
 * confirmation wizard through a launcher registered in the constructor, while a layout listener
 * swaps the button for the summary text when the visible window height shrinks.
 */
package conversion.ui.fragment;

import app.support.UserComponentsKt;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.confirmation.events.ConfirmationErrorMapper;
import app.confirmation.events.ConfirmationInteractor;


import api.confirm.ConfirmationWizardFactory;
import api.confirm.ConfirmationWrapper;
import api.confirm.PersonalConfirmationApi;
import api.confirm.ConfirmationRepository;

import app.conversion.ConversionPresenter;
import app.conversion.ConversionProductPresenter;
import app.conversion.CalculatorListener;
import app.conversion.FromProductSource;
import app.conversion.ProductChangeListener;
import app.conversion.RateCalculator;
import app.conversion.ProductViewResetListener;
import app.conversion.RateUpdateForwarder;
import app.conversion.SelectedSideUpdater;
import app.conversion.ToProductSource;

import app.conversion.ui.ConversionView;
import app.conversion.ui.ConversionCallback;

import app.callbacks2.MultiCallback;

import app.util.ViewUtils;

import app.util3.AppUtils;


import app.productlist.viewmodel.ProductsSource;

import app.message.ErrorClassifier;

import app.payment.model.PaymentInfo;

import app.ui.fragments.FragmentPair;
import app.ui.fragments.ServiceProvider;

import app.livedata.ServiceFactory;

import app.exchange.RatesProvider;

import app.component.FeatureComponent;

import ui.presenters.RepositoryHolder;

import app.biometrics.view.ArgumentSupplier;

import app.biometric.setup.ProvidersFactory;

import app.message.DualFlags;

import di.factory.DataSourceProvider;
import di.provider2.ModuleProviderDispatcher;

import com.google.android.material.snackbar.Snackbar;
import com.idamobile.android.RaldeTo.R;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import p2.AnalyticsUtils;

import app.card2.CardDetails;
import app.tariffs.TariffDetails;
import app.card2.CardStatus;
import app.promo.PromoOfferBase;
import accounts.AccountBankProduct;

import javax.inject.Provider;

import transfer.TransferDataSource;

import confirmation7.ConfirmationStage;
import confirmation7.ConfirmationHandler;

import app.confirm3.ConfirmationFlow;

import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.conversions.view.ConversionProductHighlightedRateView;
import ru.raldeto.businessmobile.conversions.view.ConversionProductSelectionView;

public class ConversionFragment extends Fragment implements ConversionView {
   public static final int defaultIndex = 0;
   /**
    * These view fields are assigned in onCreateView from the inflated layout, so they stay null
    * until it runs.
    */
   public ConversionProductHighlightedRateView highlightedRateView;
   public ConversionProductSelectionView fromSelectionView;
   public ConversionProductSelectionView toSelectionView;
   public TwoLineButtonWithProgress exchangeButton;
   /**
    * Created in onCreate; onCreateView, showLoading and onStop all read it, so it must exist
    * before the view is built.
    */
   public ConversionPresenter presenter;
   /**
    * Used by setProduct to start the confirmation wizard; its results go to the MultiCallback
    * given at registration.
    */
   public final ActivityResultLauncher<Intent> resultLauncher;

   @Override
   public final void showSummary (String inputCalculated, String inputCurrency, String outputCalculated, String outputCurrency) {
      View view = this.getView();
      if (view == null) {
         return;
      }

      TextView summaryView = (TextView) view.findViewById(R.id.conversion_calculation_text_view);
      // BufferType.SPANNABLE makes getText() return a Spannable, which the cast on the next line
      // relies on.
      summaryView.setText(String.format(Locale.getDefault(), "%s %s = %s %s", inputCalculated, inputCurrency, outputCalculated, outputCurrency), TextView.BufferType.SPANNABLE);
      Spannable text = (Spannable) summaryView.getText();
      // Highlight the input currency together with " = ", then the output currency
      int inputCurrencyStart = inputCalculated.length() + 1;
      text.setSpan(new ForegroundColorSpan(-1), inputCurrencyStart, inputCurrency.length() + inputCurrencyStart + 3, 0);
      int offset = inputCurrency.length() + 4;
      int outputCurrencyStart = outputCalculated.length() + offset + inputCurrencyStart;
      text.setSpan(new ForegroundColorSpan(-1), outputCurrencyStart, outputCurrency.length() + outputCurrencyStart, 0);
   }

   @Override
   public final void clearInput() {
      if (this.getView() != null) {
         this.exchangeButton.setMode(0);
         ViewUtils.setSecure(this.getActivity(), true);
      }
   }

   @Override
   public final void dismiss() {
      if (this.getView() != null) {
         this.exchangeButton.setMode(1);
         ViewUtils.setSecure(this.getActivity(), false);
      }
   }

   @Override
   public final void hideControls() {
      View view = this.getView();
      if (view != null) {
         this.exchangeButton.setVisibility(8);
         view.findViewById(R.id.switch_filters).setVisibility(8);
         this.toSelectionView.findViewById(R.id.conversion_caption_currency).setVisibility(8);
         this.toSelectionView.findViewById(R.id.conversion_caption_product).setVisibility(8);
         this.toSelectionView.findViewById(R.id.conversion_caption_flag_icon).setVisibility(8);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FragmentPair pair = new FragmentPair(this);
      FeatureComponent dependencies = UserComponentsKt.fragmentUserComponent(this);
      ConfirmationWrapper wrapper = new ConfirmationWrapper(0);
      ServiceProvider serviceProvider = new ServiceProvider(dependencies);
      // DoubleCheck.provider caches the first object the wrapped factory returns, so every later
      // get() on it yields that same instance.
      Provider helperProvider = dagger.internal.DoubleCheck.provider(new confirmation.wiring.ServiceFactory(pair, serviceProvider, 8));
      Provider dataSourceProvider = dagger.internal.DoubleCheck.provider(new DataSourceProvider(pair, helperProvider, 9));
      Provider viewProvider = dagger.internal.DoubleCheck.provider(new ArgumentSupplier(6, pair));
      Provider callbackProvider = dagger.internal.DoubleCheck.provider(new ProvidersFactory(4, pair));
      TransferDataSource dataSource = (TransferDataSource) dataSourceProvider.get();
      FeatureComponent component = dependencies;
      RatesProvider categoryStore = component.getLimitsRepository();
      // Every value taken from the component passes through AppUtils.checkComponentReturn before
      // it is used.
      AppUtils.checkComponentReturn(categoryStore);
      RepositoryHolder repositoryHolder = new RepositoryHolder(dataSource, categoryStore);
      ServiceFactory serviceFactory = component.getServiceFactory();
      AppUtils.checkComponentReturn(serviceFactory);
      PersonalConfirmationApi confirmationApi = ModuleProviderDispatcher.create(wrapper, serviceFactory);
      ConfirmationRepository confirmationRepository = new ConfirmationRepository(confirmationApi);
      ProductsSource productsSource = component.getProductsSource();
      AppUtils.checkComponentReturn(productsSource);
      ConfirmationInteractor interactor = new ConfirmationInteractor(confirmationRepository, productsSource);
      ErrorClassifier errorClassifier = component.getErrorClassifier();
      AppUtils.checkComponentReturn(errorClassifier);
      // The handler maps confirmation errors through the component's ErrorClassifier, and the flow
      // below pairs it with the interactor.
      ConfirmationHandler handler = wrapper.createHandler(new ConfirmationErrorMapper(errorClassifier));
      ConfirmationFlow confirmationFlow = new ConfirmationFlow(interactor, handler);
      ConversionView view = (ConversionView) viewProvider.get();
      ConversionCallback callback = (ConversionCallback) callbackProvider.get();
      // The view and callback come from providers keyed by the fragment pair, so presenter.view is
      // whatever viewProvider returns.
      this.presenter = new ConversionPresenter(repositoryHolder, confirmationFlow, view, callback);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.person_conversion_fragment, container, false);
      this.highlightedRateView = (ConversionProductHighlightedRateView) rootView.findViewById(R.id.person_favorites_conversion_view);
      this.fromSelectionView = (ConversionProductSelectionView) rootView.findViewById(R.id.person_favorites_from_conversion);
      this.toSelectionView = (ConversionProductSelectionView) rootView.findViewById(R.id.person_favorites_to_conversion);
      this.exchangeButton = (TwoLineButtonWithProgress) rootView.findViewById(R.id.do_exchange_button);
      // The arguments must be present and must hold an ArrayList under PRODUCTS_KEY, or this line
      // throws.
      List productArguments = (ArrayList) this.getArguments().getSerializable("PRODUCTS_KEY");
      ArrayList<Serializable> products = new ArrayList<>();
      ArrayList promoOffers = new ArrayList<>();
      // Kept promo offers are added to both products and promoOffers. A card is kept only when its
      // kind is 1, its permissions are active and its status is Active. Every other item is kept
      // unchanged.
      for (Serializable item : (List<Serializable>) productArguments) {
         boolean isOffer = item instanceof PromoOfferBase;
         // Offers whose type allows no conversion are skipped
         if (isOffer) {
            PromoOfferBase offer = (PromoOfferBase) item;
            if (!(offer.getTag().getPrimary() && offer.getTag().getSecondary())) {
               DualFlags info = offer.getTag();
               // Offers not open both ways stay when they allow debit or credit; only those
               // allowing neither are dropped.
               if (!info.getPrimary() && !info.getSecondary()) {
                  continue;
               }
            }
         }

         // promoOffers holds only offers that passed the filter above, and it is searched later to
         // prefill the accounts.
         if (isOffer) {
            promoOffers.add((PromoOfferBase) item);
         }

         if (!(item instanceof CardDetails)) {
            products.add(item);
            continue;
         }

         CardDetails card = (CardDetails) item;
         if (card.kind == 1 && card.getPermissions().isActive() && card.status == CardStatus.Active) {
            products.add(card);
         }
      }

      // The rates list under RATES_KEY goes straight into the RateCalculator.
      ArrayList rates = (ArrayList) this.getArguments().getSerializable("RATES_KEY");
      ConversionPresenter conversionPresenter = this.presenter;
      conversionPresenter.products = products;
      // Only accounts, cards and tariffs count. One account plus one card gives 2, so both view
      // calls get true; a single account gives 1, so both get false.
      int convertibleCount = 0;
      for (Object product : products) {
         if (!(product instanceof AccountBankProduct) && !(product instanceof CardDetails) && !(product instanceof TariffDetails)) {
            continue;
         }
         convertibleCount++;
      }

      ConversionView conversionView = conversionPresenter.view;
      // When this fragment is the view, setExpanded switches whether the exchange button is
      // enabled, and setEnabled switches whether it is visible.
      if (convertibleCount < 2) {
         conversionView.setExpanded(false);
         conversionView.setEnabled(false);
      } else {
         conversionView.setExpanded(true);
         conversionView.setEnabled(true);
      }

      FromProductSource fromProducts = new FromProductSource(conversionPresenter);
      // The from side starts as the active side.
      conversionPresenter.activeSide = conversionPresenter.fromSide = new ConversionProductPresenter(conversionPresenter, fromProducts);
      conversionPresenter.toSide = new ConversionProductPresenter(conversionPresenter, new ToProductSource(conversionPresenter));
      RateCalculator calculator = conversionPresenter.calculator = new RateCalculator(conversionPresenter, rates);
      // The calculator reports rate changes to the to side. RateUpdateForwarder is added to the
      // listener list only when the list holds no equal listener.
      calculator.rateListener = new SelectedSideUpdater(conversionPresenter.toSide);
      RateUpdateForwarder ratesListener = new RateUpdateForwarder(conversionPresenter);
      ArrayList rateListeners = conversionPresenter.calculator.listeners;
      if (!rateListeners.contains(ratesListener)) {
         rateListeners.add(ratesListener);
      }

      // Each side keeps the other side and the rates in sync
      conversionPresenter.fromSide.listeners.add(new ProductChangeListener(conversionPresenter.toSide));
      conversionPresenter.fromSide.listeners.add(new ProductViewResetListener(conversionPresenter.calculator));
      conversionPresenter.toSide.listeners.add(new ProductChangeListener(conversionPresenter.fromSide));
      conversionPresenter.toSide.listeners.add(new CalculatorListener(conversionPresenter.calculator));
      // This checks the from source's own item count, which can differ from convertibleCount
      // above.
      if (fromProducts.getItems().size() < 2) {
         conversionView.hideControls();
      }

      // showLoading reads presenter.calculator, so it must run after the calculator is created
      // above.
      this.showLoading();
      this.fromSelectionView.bindProduct(this.presenter.fromSide);
      this.toSelectionView.bindProduct(this.presenter.toSide);
      // PARAMS_KEY is optional, and the prefill steps below run only when it is present.
      PaymentInfo paymentInfo = (PaymentInfo) this.getArguments().getSerializable("PARAMS_KEY");
      if (paymentInfo != null) {
         String toAccount = paymentInfo.getToAccount();
         String fromAccount = paymentInfo.getFromAccount();
         // With a from account, the to account is applied only after it. Without a from account,
         // the to account is matched against the filtered offers instead.
         if (fromAccount != null) {
            this.fromSelectionView.selectByAccountNumber(fromAccount);
            if (toAccount != null) {
               this.toSelectionView.selectByAccountNumber(toAccount);
            }
         } else if (toAccount != null) {
            PromoOfferBase target = null;
            Iterator iterator = promoOffers.iterator();
            while (iterator.hasNext()) {
               PromoOfferBase offer = (PromoOfferBase) iterator.next();
               if (toAccount.equals(offer.getAccount().getNumber())) {
                  target = offer;
                  break;
               }
            }

            // If no offer carries the to account's number, nothing is preselected.
            if (target != null) {
               // Pick an active account in another currency as the source
               PromoOfferBase source = null;
               Iterator sourceIterator = promoOffers.iterator();
               while (sourceIterator.hasNext()) {
                  PromoOfferBase offer = (PromoOfferBase) sourceIterator.next();
                  // For a target in USD, the first active offer in any other currency, for example
                  // EUR, becomes the source. Both sides are selected only when such a source is
                  // found.
                  if (offer.getTag().isActive() && !offer.getCurrency().equals(target.getCurrency())) {
                     source = offer;
                     break;
                  }
               }

               if (source != null) {
                  this.fromSelectionView.selectByAccountNumber(source.getAccount().getNumber());
                  this.toSelectionView.selectByAccountNumber(target.getAccount().getNumber());
               }
            }
         }

         // A from amount takes priority over a to amount. The active side is set before the amount
         // so that the value is entered on that side.
         Double fromAmount = paymentInfo.getFromAmount();
         if (fromAmount != null) {
            ConversionPresenter current = this.presenter;
            current.setActiveSide(current.fromSide);
            this.fromSelectionView.setAmount(fromAmount);
         } else {
            Double toAmount = paymentInfo.getToAmount();
            if (toAmount != null) {
               ConversionPresenter current = this.presenter;
               current.setActiveSide(current.toSide);
               this.toSelectionView.setAmount(toAmount);
            }
         }
      }

      ConversionProductSelectionView toView = this.toSelectionView;
      FragmentActivity activity = this.getActivity();
      toView.setColorAmount(androidx.core.content.ContextCompat.getColor(activity, R.color.conversion_amount_operation_is_active));
      rootView.findViewById(R.id.switch_filters).setOnClickListener(new app.ui.click2.ClickListener(5, this));
      this.exchangeButton.setOnClickListener(new app.ui.listener2.ClickListener(2, this));
      rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         // Holds the previous height difference. It starts at -1, so the first layout pass never
         // counts as the keyboard being shown.
         public int lastFrameHeight = -1;
         public boolean keyboardVisible = false;

         @Override
         public final void onGlobalLayout() {
            Rect r = new Rect();
            View view = rootView;
            view.getWindowVisibleDisplayFrame(r);
            // The height difference is the root view's height minus the visible frame's height;
            // with a root of 2000 and a frame of 1200, it is 800.
            int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
            int previousHeightDiff = lastFrameHeight;
            // The keyboard counts as shown once the hidden height has grown
            boolean visible;
            // A previous difference of 100 followed by 800 counts as visible. An equal or smaller
            // difference counts as hidden.
            if (previousHeightDiff >= 0 && previousHeightDiff < heightDiff) {
               visible = true;
            } else {
               visible = false;
            }

            // Views are toggled only when the state flips and the difference has changed, so
            // repeated layouts at the same height cause no flicker.
            if (visible != keyboardVisible && previousHeightDiff != heightDiff) {
               ConversionFragment fragment = ConversionFragment.this;
               View fragmentView = (ViewGroup) fragment.getView();
               if (fragmentView != null) {
                  if (visible) {
                     fragment.exchangeButton.setVisibility(8);
                     fragmentView.findViewById(R.id.conversion_calculation_text_view).setVisibility(0);
                  } else {
                     fragment.exchangeButton.setVisibility(0);
                     fragmentView.findViewById(R.id.conversion_calculation_text_view).setVisibility(8);
                  }
               }
               keyboardVisible = visible;
            }

            // The difference is stored on every pass, so each comparison uses the latest layout.
            lastFrameHeight = heightDiff;
         }
      });
      // The screen is tracked each time the view is created.
      AnalyticsUtils.trackScreen(this, this.getString(R.string.appmetrica_screen_exchange), null, null);
      return rootView;
   }

   @Override
   public final void onStop() {
      super.onStop();
      ConversionPresenter current = this.presenter;
      current.disposables.dispose();
      current.view.clearInput();
   }

   @Override
   public final void setEnabled(boolean enabled) {
      if (this.getView() != null) {
         this.exchangeButton.setVisibility(enabled ? 0 : 8);
      }
   }

   @Override
   public final void setExpanded(boolean expanded) {
      if (this.getView() != null) {
         this.exchangeButton.setEnabled(expanded);
      }
   }

   @Override
   public final void setPosition(int position) {
      this.setTitle(this.getString(position));
   }

   @Override
   public final void setProduct(ConfirmationStage confirmationStage) {
      if (this.getActivity() == null) {
         return;
      }

      FragmentActivity activity = this.getActivity();
      ConfirmationWizardFactory factory = ConfirmationWizardFactory.INSTANCE;
      Intent intent = new Intent(activity, ConfirmationWizardActivity.class).putExtra("dependenciesProvider", factory).putExtra("initialStage", confirmationStage);
      this.resultLauncher.launch(intent);
   }

   @Override
   public final void setTitle(String title) {
      if (this.getActivity() == null) {
         return;
      }

      Snackbar.make(this.getActivity().findViewById(R.id.personal_conversion_root), title, -1).show();
   }

   @Override
   public final void showLoading() {
      ConversionProductHighlightedRateView rateView = this.highlightedRateView;
      rateView.product = null;
      rateView.attachConversion(this.presenter.calculator.exchangeRates);
   }

   @Override
   public final void updateAmount(boolean fromField, double value) {
      if (fromField) {
         this.fromSelectionView.setAmount(value);
      } else {
         this.toSelectionView.setAmount(value);
      }

   }

   public ConversionFragment() {
      // registerForActivityResult may only be called before the fragment is created, which is why
      // it is done in the constructor.
      this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallback(15, this));
   }
}
