package wh

import confirmation6.Confirmed
import confirmation6.SourceConfirmable
import confirmation6.SourceConfirmationInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap

/**
 * The confirmation steps of one confirmable: attempts left, sending a code, loading its info and
 * checking it without a code.
 */
interface ConfirmationUseCase {
    fun getAttemptsLeft(confirmable: SourceConfirmable): Single<Int>

    fun sendCode(confirmable: SourceConfirmable, index: Int, code: String): SingleFlatMap<*, *>

    fun getConfirmationInfo(confirmable: SourceConfirmable): Single<SourceConfirmationInfo>

    fun checkCode(confirmable: SourceConfirmable): SingleFlatMap<*, *>

    /** Confirms without a code (the confirmation wizard's name for [checkCode]). */
    fun confirm(confirmable: SourceConfirmable): Single<Confirmed> = checkCode(confirmable).map { it as Confirmed }
}
