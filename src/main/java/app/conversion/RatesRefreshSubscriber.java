/*
 * Applies rates reloaded after a 426 from the product load. It swaps the new group into the
 * presenter's product list, tells the user the rates were updated, recalculates, and refreshes the
 * group's history items. A failed reload shows a failure message instead. Both outcomes end by
 * clearing the input.
 */
package app.conversion;

import com.idamobile.android.RaldeTo.R;

import app.conversion.ui.ConversionView;
import currency.ConversionGroup;
import currency.Refreshable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public final class RatesRefreshSubscriber extends DisposableSingleObserver<ConversionGroup> {
  public final ConversionPresenter presenter;

  public RatesRefreshSubscriber(ConversionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void onSuccess(ConversionGroup conversionGroup) {
    // Only the first ConversionGroup in products is replaced. If there is none, the list stays
    // unchanged.
    for (int i = 0; i < presenter.products.size(); i++) {
      if (presenter.products.get(i) instanceof ConversionGroup) {
        presenter.products.set(i, conversionGroup);
        break;
      }
    }

    ConversionView view = presenter.view;
    view.setPosition(R.string.person_conversion_rates_updated);
    presenter.calculator.recalculate();
    view.showLoading();
    for (Refreshable historyItem : ((ConversionGroup) conversionGroup).history) {
      historyItem.refresh();
    }
    view.clearInput();
  }

  @Override public final void onError(Throwable error) {
    presenter.view.setPosition(R.string.person_conversion_failed_to_load_last_rates);
    presenter.view.clearInput();
  }
}
