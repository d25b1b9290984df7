package viewmodel.factory;

import app.payment.form.OperationType;
import app.payment.form.TransferFormState;
import app.payment.form.TransferMode;
import app.factory2.PaymentApi;
import confirmation6.Confirmation;
import wh.ConfirmationFlowContract;
import zalsavex.ZalsaVexInteractor;

import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ButtonListener;
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationFinishedViewModelImpl;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferViewModelImpl;

/**
 * Serves two screens: 0 builds the finished confirmation screen and any other value builds the
 * two-party transfer screen.
 */
public final class ConfirmationFinishedFactory implements dagger.internal.Factory {

  public final int screenType;

    public final javax.inject.Provider sourceA;

    public final javax.inject.Provider sourceB;

    public final javax.inject.Provider sourceC;

    public final javax.inject.Provider sourceD;

    public final javax.inject.Provider sourceE;

  /**
   * sourceE is the only source typed dagger.internal.Factory; for screen 0 it has to supply a String, and for
   * transfer screens an interactor.
   */
  public ConfirmationFinishedFactory(
      javax.inject.Provider sourceA,
          javax.inject.Provider sourceB,
          javax.inject.Provider sourceC,
          javax.inject.Provider sourceD,
      dagger.internal.Factory sourceE,
      int screenType) {
      this.screenType = screenType;
    this.sourceA = sourceA;
    this.sourceB = sourceB;
    this.sourceC = sourceC;
    this.sourceD = sourceD;
    this.sourceE = sourceE;
  }

  @Override
  public Object get() {

      switch (screenType) {
          case 0:
              // All five sources are read on each call; a wrong type in any of them throws
              // ClassCastException here.
              return new ConfirmationFinishedViewModelImpl((Confirmation) sourceA.get(), (ButtonListener) sourceB.get(), (PaymentApi) sourceC.get(), (ConfirmationFlowContract) sourceD.get(), (String) sourceE.get());
          default:
              // In this branch sourceB holds the String, where in screen 0 that role falls to
              // sourceE.
              return new TwoPartyTransferViewModelImpl((TransferFormState) sourceA.get(), (String) sourceB.get(), (TransferMode) sourceC.get(), (OperationType) sourceD.get(), (ZalsaVexInteractor) sourceE.get());
      }
  }
}
