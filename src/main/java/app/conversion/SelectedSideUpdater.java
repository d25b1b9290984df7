/*
 * Writes a recalculated amount onto one conversion side and refreshes that side's header while its
 * selection view is detached. It then reattaches the view to the side and restarts the view's
 * amount subscription. The view is assumed to be a ConversionProductSelectionView.
 */
package app.conversion;

import app.conversion.ui.RateSelectedListener;
import app.conversion.ui.SelectableView;
import io.reactivex.rxjava3.disposables.Disposable;
import currency.CurrencyPair;
import ru.raldeto.businessmobile.conversions.view.ConversionProductSelectionView;

public final class SelectedSideUpdater implements RateSelectedListener {
  public final ConversionProductPresenter side;

  public SelectedSideUpdater(ConversionProductPresenter side) {
    this.side = side;
  }

  @Override
  public final void onRatesChanged(CurrencyPair pair, double amount, String leftCurrency, String rightCurrency) {
    side.amount = amount;
    // Because both presenters are cleared and the subscription is disposed first, updateHeader
    // runs with no presenter bound to the view and no live amount subscription.
    SelectableView view = side.view;
    ((ConversionProductSelectionView) view).viewPager.presenter = null;
    ((ConversionProductSelectionView) view).presenter = null;
    Disposable subscription = ((ConversionProductSelectionView) view).subscription;
    if (subscription != null) {
      subscription.dispose();
    }
    side.updateHeader();

    // The view is read again and detached a second time, so the rebinding below starts from a
    // disposed subscription on whichever view the side now holds.
    view = side.view;
    ((ConversionProductSelectionView) view).viewPager.presenter = null;
    ((ConversionProductSelectionView) view).presenter = null;
    subscription = ((ConversionProductSelectionView) view).subscription;
    if (subscription != null) {
      subscription.dispose();
    }
    ((ConversionProductSelectionView) view).viewPager.presenter = side;
    ((ConversionProductSelectionView) view).presenter = side;
    ((ConversionProductSelectionView) view).subscribeToAmountChanges();
  }
}
