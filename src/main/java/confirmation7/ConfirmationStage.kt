/*
 * Serializable, sealed set of four confirmation stages: confirmed with its info, awaiting a code,
 * a finished result, or loaded info.
 */
package confirmation7

import confirmation6.BaseConfirmable
import confirmation6.Confirmation
import confirmation6.Confirmed
import confirmation6.SourceConfirmable
import confirmation6.SourceConfirmationInfo
import java.io.Serializable

sealed class ConfirmationStage : Serializable {
  class ConfirmedOutcome(
    val confirmationInfo: SourceConfirmationInfo,
    val confirmed: Confirmed
  ) : ConfirmationStage() {
    /**
     * Construction throws IllegalArgumentException unless confirmed.isConfirmed() is true, so this
     * stage never holds an unconfirmed result.
     */
    init {
      require(confirmed.isConfirmed())
    }
  }
  class CodeOutcome(info: BaseConfirmable) : ConfirmationStage() {
    val info: SourceConfirmable = info
  }
  class ConfirmationResultOutcome(val confirmationResult: Confirmation) :
    ConfirmationStage()
  class ConfirmationInfoOutcome(val confirmationInfo: SourceConfirmationInfo) :
    ConfirmationStage()
}
