/*
 * Creates a ConfirmationByCodeViewModelImpl from seven providers, one per constructor argument.
 * The constructor takes the concrete wiring provider classes but keeps them as
 * javax.inject.Provider fields. get reads all seven on every call and returns a new view model, so
 * nothing is cached here and each instance gets whatever the providers yield at that moment.
 */
package viewmodel.factory;

import app.scheduler.Scheduler;
import confirmation.domain.ConfirmationHandler;
import confirmation.domain.ConfirmationInteractor;
import confirmation.domain.ConfirmationLimits;
import confirmation.domain.ConfirmationStateStore;
import confirmation.source.SourceConfirmationInfoProvider;
import confirmation.wiring.AttemptsProvider;
import confirmation.wiring.ConfirmationHandlerProvider;
import confirmation.wiring.ConfirmationInteractorProvider;
import confirmation.wiring.ConfirmationLimitsProvider;
import confirmation.wiring.ConfirmationStateStoreProvider;
import confirmation.wiring.SchedulerProvider;
import confirmation6.SourceConfirmationInfo;

import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationByCodeViewModelImpl;

public final class ConfirmationByCodeViewModelFactory
    implements dagger.internal.Factory {
  public final javax.inject.Provider<SourceConfirmationInfo> codeSource;

  public final javax.inject.Provider<Integer> attemptsSource;

  public final javax.inject.Provider<ConfirmationInteractor> confirmationSource;

  public final javax.inject.Provider<ConfirmationLimits> limitSource;

  /**
   * Supplies the ConfirmationHandler argument, whatever the field name suggests.
   */
  public final javax.inject.Provider<ConfirmationHandler> timerSource;

  public final javax.inject.Provider<ConfirmationStateStore> stateSource;

  /**
   * Supplies the Scheduler argument, the last one passed to the view model.
   */
  public final javax.inject.Provider<Scheduler> detailsSource;

  public ConfirmationByCodeViewModelFactory(
      SourceConfirmationInfoProvider codeSource,
      AttemptsProvider attemptsSource,
      ConfirmationInteractorProvider confirmationSource,
      ConfirmationLimitsProvider limitSource,
      ConfirmationHandlerProvider timerSource,
      ConfirmationStateStoreProvider stateSource,
      SchedulerProvider detailsSource) {
    this.codeSource = codeSource;
    this.attemptsSource = attemptsSource;
    this.confirmationSource = confirmationSource;
    this.limitSource = limitSource;
    this.timerSource = timerSource;
    this.stateSource = stateSource;
    this.detailsSource = detailsSource;
  }

  @Override
  public Object get() {
    // Provider order matches the view model's parameter order: confirmation info, attempt count,
    // interactor, limits, handler, state store, scheduler.
    return new ConfirmationByCodeViewModelImpl(codeSource.get(), attemptsSource.get(), confirmationSource.get(), limitSource.get(), timerSource.get(), stateSource.get(), detailsSource.get());
  }
}
