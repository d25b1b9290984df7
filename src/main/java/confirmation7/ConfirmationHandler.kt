package confirmation7

import confirmation6.Confirmation
import confirmation6.SourceConfirmable
import confirmation6.SourceConfirmationInfo

interface ConfirmationHandler {
  /**
   * Maps a failure for the given confirmation to an Outcome.
   */
  fun mapError(confirmationInfo: SourceConfirmationInfo, t: Throwable): Confirmation.Outcome

  /** The confirmation wizard's name for [mapError]. */
  fun interpret(confirmationInfo: SourceConfirmationInfo, t: Throwable): Confirmation.Outcome = mapError(confirmationInfo, t)

  /** A failure before the confirmation's info is loaded: only its source is known, so it errs. */
  fun interpretSourceError(source: SourceConfirmable, t: Throwable): Confirmation = Confirmation.Outcome.Errored(source, t)
}
