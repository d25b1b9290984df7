package app.confirmation.events

import api.confirm.EmailCheckRepository
import app.torsafen.ioMainCompletable
import confirmation6.Confirmation
import confirmation6.IndexedConfirmed
import confirmation6.PrimaryConfirmable
import confirmation6.SourceConfirmable
import confirmation6.TemplateConfirmableAlt
import fb.m_2
import fb.n_2
import k8.ResultSource
import ua.o_2
import wh.ConfirmationFlowContract

class ConfirmationFlow(codeSender: EmailCheckRepository) : ConfirmationFlowContract {

    val codeSender: ConfirmationCodeSender = codeSender

    override fun sendCode(
        confirmationResult: Confirmation,
        code: String?
    ): sa.b {
        // The value 1 is given with the result to ResultSource; it reaches sendCode as a Number,
        // converted to Int.
        return m_2(n_2(ResultSource(1, confirmationResult)), o_2<Any, sa.b> { value ->
            codeSender.sendCode((value as Number).toInt(), code)
        }).ioMainCompletable()
    }

    /**
     * A code is needed only for a Completed result whose confirmed value is IndexedConfirmed.
     */
    override fun requiresCode(confirmationResult: Confirmation): Boolean {
        val source1 = confirmationResult.confirmed()
        val confirmed : SourceConfirmable? = if(confirmationResult is Confirmation.Completed &&
            source1 is IndexedConfirmed){
            confirmationResult.confirmable
        }
        else{
            null
        }
        // A PrimaryConfirmable always needs a code; TemplateConfirmableAlt needs one only at index
        // 2.
        return confirmed is PrimaryConfirmable ||
                (confirmed is TemplateConfirmableAlt && (source1 as IndexedConfirmed).index == 2)
    }
}
