/*
 * Implements the confirmation flow contract with two operations. sendCode computes a value from
 * the confirmation through ResultSource, reads it as a number and forwards its int value and the
 * code to the code sender, with ioMainCompletable applied to the result. requiresCode decides from
 * the confirmation's type, its confirmable's type and its index whether a code must be entered.
 */
package app.confirmation.events

import api.confirm.EmailCheckRepository
import app.torsafen.ioMainCompletable
import confirmation6.Confirmation
import confirmation6.IndexedConfirmed
import confirmation6.PrimaryConfirmable
import confirmation6.SourceConfirmable
import confirmation6.TemplateConfirmableAlt
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import k8.ResultSource
import io.reactivex.rxjava3.functions.Function
import wh.ConfirmationFlowContract

class ConfirmationFlow(codeSender: EmailCheckRepository) : ConfirmationFlowContract {

    /**
     * The EmailCheckRepository argument is stored as a ConfirmationCodeSender, which compiles only
     * because it is a subtype of that interface.
     */
    val codeSender: ConfirmationCodeSender = codeSender

    override fun sendCode(
        confirmationResult: Confirmation,
        code: String?
    ): io.reactivex.rxjava3.core.Completable {
        // SingleFromCallable runs ResultSource only when the Completable is subscribed, so nothing
        // is computed or sent before then.
        return SingleFlatMapCompletable(SingleFromCallable(ResultSource(1, confirmationResult)), Function<Any, io.reactivex.rxjava3.core.Completable> { value ->
            codeSender.sendCode((value as Number).toInt(), code)
        }).ioMainCompletable()
    }

    override fun requiresCode(confirmationResult: Confirmation): Boolean {
        val source1 = confirmationResult.confirmed()
        // The confirmable is kept only for a Completed confirmation whose confirmed value is
        // IndexedConfirmed. The later cast to IndexedConfirmed holds because confirmed is non-null
        // only in that case.
        val confirmed : SourceConfirmable? = if(confirmationResult is Confirmation.Completed &&
            source1 is IndexedConfirmed){
            confirmationResult.confirmable
        }
        else{
            null
        }
        // A PrimaryConfirmable always needs a code, and a TemplateConfirmableAlt needs one only at
        // index 2. For example, a TemplateConfirmableAlt at index 1 returns false.
        return confirmed is PrimaryConfirmable ||
                (confirmed is TemplateConfirmableAlt && (source1 as IndexedConfirmed).index == 2)
    }
}
