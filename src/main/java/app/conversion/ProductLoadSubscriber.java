/*
 * Handles the result of loading a conversion index. On success it sends a confirmation request
 * built from that index through ratesService. On failure it either reloads the rates or shows an
 * error on the screen. Both paths register their new subscriptions in the presenter's disposables.
 */
package app.conversion;

import com.idamobile.android.RaldeTo.R;

import confirmation6.BaseConfirmable;
import app.lifecycle2.EventRouter;
import app.message.ServiceError;
import currency.ConversionIndex;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.core.Single;
import retrofit2.HttpException;
import transforms.RatesTransform;

public final class ProductLoadSubscriber extends DisposableSingleObserver<ConversionIndex> {
  public final ConversionPresenter presenter;

  public ProductLoadSubscriber(ConversionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void onError(Throwable t) {
    // HTTP 426: reload the exchange rates instead of reporting an error
    if (t instanceof HttpException && ((HttpException)t).code() == 426) {
      // The refresh subscriber is added to disposables before it subscribes, so disposing the
      // presenter's container also cancels the reload.
      RatesRefreshSubscriber subscriber = new RatesRefreshSubscriber(presenter);
      presenter.disposables.add(subscriber);
      Single rates = presenter.repository.getConfig().getRates();
      new SingleMap<>(rates, RatesTransform.INSTANCE).subscribe(subscriber);
      return;
    }

    // For any other failure the input is cleared first. A ServiceError shows its own message as
    // the title; anything else shows the generic server error string.
    presenter.view.clearInput();
    if (t instanceof ServiceError) {
      presenter.view.setTitle(((ServiceError) t).getErrorMessage());
    } else {
      presenter.view.setPosition(R.string.err_server);
    }
  }

  @Override public final void onSuccess(ConversionIndex index) {
    BaseConfirmable request = new BaseConfirmable(index.index, true);
    // The confirm result goes to EventRouter kind 1. Errors go to RxJava's missing-error handler,
    // not to this observer.
    presenter.disposables.add(presenter.ratesService.confirm(request)
        .subscribe(new EventRouter(1, this), Functions.ON_ERROR_MISSING));
  }
}
