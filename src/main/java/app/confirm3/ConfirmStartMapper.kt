package app.confirm3

import confirmation6.SourceConfirmationInfo
import confirmflow.ConfirmationStage
import fb.q_2
import fb.t_2
import sa.w_2
import ua.o_2

internal class ConfirmStartMapper(
    private val confirmation: ConfirmationFlow
) : o_2<SourceConfirmationInfo, w_2<ConfirmationStage>> {

    /**
     * Builds the stage stream for one source after its info has loaded.
     */
    override fun apply(info: SourceConfirmationInfo): w_2<ConfirmationStage> {
        val stage: w_2<ConfirmationStage>
        // Only level 4 goes through the interactor's confirmation check
        if (info.level == 4) {
            val resultMapper = ConfirmationRetryMapper(confirmation, info)
            val errorMapper = ConfirmErrorMapper(confirmation, info)
            // Check result is mapped first, then errors are caught, so failures from the mapping
            // are caught too.
            val mapped = q_2(confirmation.confirmationInteractor.checkConfirmation(info.sourceCode), resultMapper)
            stage = t_2(mapped, errorMapper)
        } else {
            stage = w_2.e(ConfirmationStage.Skipped(info))
        }
        return stage
    }
}
