package confirmation7

import confirmation6.Confirmation
import confirmation6.SourceConfirmationInfo

interface ConfirmationHandler {
  /**
   * Maps a failure for the given confirmation to an Outcome.
   */
  fun mapError(confirmationInfo: SourceConfirmationInfo, t: Throwable): Confirmation.Outcome
}
