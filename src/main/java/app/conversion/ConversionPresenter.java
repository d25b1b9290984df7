/*
 * Holds the conversion screen state that this package's listeners, subscribers and calculator
 * share: the two product sides, the calculator, the loaded products and the side the user is
 * editing. These collaborators read and write the public fields directly. RxJava work started for
 * the screen is collected in disposables.
 */
package app.conversion;

import app.confirm3.ConfirmationFlow;
import app.conversion.ui.ConversionCallback;
import app.conversion.ui.ConversionView;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.io.Serializable;
import java.util.List;
import ui.presenters.RepositoryHolder;

public final class ConversionPresenter implements Serializable {
  public final ConversionView view;
  public final RepositoryHolder repository;
  public final ConversionCallback router;
  public final ConfirmationFlow ratesService;
  /**
   * ProductLoadSubscriber, among others, adds its subscriptions here, so one container can dispose
   * all of them together.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  public ConversionProductPresenter fromSide;
  public ConversionProductPresenter toSide;
  public RateCalculator calculator;
  public List<Serializable> products;
  public ConversionProductPresenter activeSide;

  public ConversionPresenter(RepositoryHolder conversionDepositsService, ConfirmationFlow ratesService,
                             ConversionView view, ConversionCallback conversionCallback) {
    this.repository = conversionDepositsService;
    this.ratesService = ratesService;
    this.view = view;
    this.router = conversionCallback;
  }

  /**
   * Requires calculator, fromSide and toSide to be set. The calculator's listener is pointed at
   * the opposite side, so recalculated amounts are written to the side the user is not editing.
   */
  public final void setActiveSide(ConversionProductPresenter activeSide) {
    this.activeSide = activeSide;
    ConversionProductPresenter destinationSide = (activeSide == fromSide) ? toSide : fromSide;
    calculator.rateListener = new SelectedSideUpdater(destinationSide);
  }

  /** The screen as the confirm result's consumer (EventRouter kind 1) hands it the confirmation stage. */
  public final ConversionView getStageHandler() {
    return view;
  }
}
