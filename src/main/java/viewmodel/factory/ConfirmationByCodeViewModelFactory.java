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

/**
 * Builds a new code confirmation view model on each get, reading all seven sources at that moment.
 */
public final class ConfirmationByCodeViewModelFactory
    implements na.b {
  /**
   * Field names do not match their contents: timerSource supplies the handler and detailsSource
   * the scheduler.
   */
  public final sb.a_2<SourceConfirmationInfo> codeSource;

  public final sb.a_2<Integer> attemptsSource;

  public final sb.a_2<ConfirmationInteractor> confirmationSource;

  public final sb.a_2<ConfirmationLimits> limitSource;

  public final sb.a_2<ConfirmationHandler> timerSource;

  public final sb.a_2<ConfirmationStateStore> stateSource;

  public final sb.a_2<Scheduler> detailsSource;

  /**
   * The providers are stored as given; none is called until get runs.
   */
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
    // Arguments go in the constructor's order; swapping two same-typed sources would still compile
    // and pass the wrong value.
    return new ConfirmationByCodeViewModelImpl(codeSource.get(), attemptsSource.get(), confirmationSource.get(), limitSource.get(), timerSource.get(), stateSource.get(), detailsSource.get());
  }
}
