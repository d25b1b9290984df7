/*
 * Turns a confirmable operation's source code into calls on PersonalConfirmationApi and maps the
 * replies into confirmation results. Each read method wraps the API Single in a SingleMap, so
 * nothing runs until subscription, and an exception thrown by a mapper reaches subscribers as an
 * error. Code-apply replies from sendCodeRequest and checkCodeRequest both pass through
 * buildConfirmable, which picks the next step from the 3DS flag, the security-question flag and
 * the payment id.
 */
package api.confirm

import confirmation6.AutoConfirmed
import confirmation6.Confirmed
import confirmation6.FlaggedConfirmable
import confirmation6.IndexedConfirmed
import confirmation6.NotConfirmed
import confirmation6.NumberedConfirmed
import confirmation6.PricedConfirmable
import confirmation6.SourceConfirmable
import confirmation6.SourceConfirmationInfo
import confirmation6.ConfirmedWithIndex
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ConfirmationRepository(
    private val api: PersonalConfirmationApi
) : app.confirmation.events.ConfirmationRepository {

    /**
     * Gives the status string's code by exact, case-sensitive match; for example "Draft" gives 5,
     * while "accepted" or any unknown text gives 0.
     */
    private fun statusToCode(status: String): Int {
        return when (status) {
            "Accepted" -> 2
            "Rejected" -> 1
            "Processing" -> 3
            "Considered" -> 4
            "Draft" -> 5
            "Undefined" -> 6
            else -> 0
        }
    }

    override fun sendCodeRequest(
        confirmable: SourceConfirmable,
        codeId: Int,
        code: String
    ): Single<Confirmed> {
        // Flagged confirmables use the PIN endpoint, whose Completable carries no body, so
        // NotConfirmed is emitted only after it completes; if it fails, that error is passed on
        // instead.
        return if (confirmable is FlaggedConfirmable) {
            api.confirmWithPin(confirmable.sourceCode, PersonalApplyCodeRequest(code, codeId))
                .andThen(Single.just<Confirmed>(NotConfirmed(confirmable)))
        } else {
            val call = api.confirmWithCodeV3(confirmable.sourceCode, PersonalApplyCodeRequest(code, codeId))
            val mapper = object : Function<PersonalApplyCodeResponse, Confirmed> {
                override fun apply(t: PersonalApplyCodeResponse): Confirmed {
                    return buildConfirmable(confirmable, t)
                }
            }
            SingleMap(call, mapper)
        }
    }

    internal fun buildConfirmable(confirmable: SourceConfirmable, response: PersonalApplyCodeResponse): Confirmed {
        // A 3DS step needs a payment id to follow, so need3ds with id 0 is rejected; inside
        // SingleMap this reaches the subscriber as an error.
        if (response.need3ds == true && response.paymentId == 0) {
            throw IllegalArgumentException()
        }

        // The branches are checked in order, and a null flag counts as false. For example, need3ds
        // null, needSecurityQuestions false, id 0, status "Draft" and a PricedConfirmable give
        // NumberedConfirmed(5, ...); id 42 instead gives IndexedConfirmed(42, 5, ...).
        return when {
            response.need3ds == true -> {
                ConfirmedWithIndex(response.paymentId, confirmable)
            }
            response.needSecurityQuestions == true -> {
                AutoConfirmed(confirmable)
            }
            response.paymentId == 0 -> {
                if (confirmable is PricedConfirmable) {
                    NumberedConfirmed(statusToCode(response.operationStatus), confirmable)
                } else {
                    NotConfirmed(confirmable)
                }
            }
            else -> {
                IndexedConfirmed(response.paymentId, statusToCode(response.operationStatus), confirmable)
            }
        }
    }

    override fun getConfirmationStatus(confirmable: SourceConfirmable): SingleMap<PersonalConfirmationInfoResponse, SourceConfirmationInfo> {
        val call = api.getConfirmationInfo(confirmable.sourceCode)
        val mapper = ResponseMapper(confirmable)
        return SingleMap(call, mapper)
    }

    override fun getAttemptsLeftRequest(confirmable: SourceConfirmable): SingleMap<PersonalRequestCodeResponse, Int> {
        val call = api.confirm(confirmable.sourceCode)
        // Emits the reply's createdId through the shared companion instance.
        val extractor = ConfirmationStatusMapper.extractor
        return SingleMap(call, extractor)
    }

    override fun checkCodeRequest(confirmable: SourceConfirmable): SingleMap<PersonalApplyCodeResponse, Confirmed> {
        val call = api.confirmWithoutCode(confirmable.sourceCode)
        val mapper = ConfirmableMapper(this, confirmable)
        return SingleMap(call, mapper)
    }
}
