/*
 * Declares three per-deposit operations, each returning an RxJava Single: a status text, a status
 * count and a confirmation stage.
 */
package app.autoconfirm3

import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.core.Single

interface AutoConfirmSource {

    fun getStatusText(depositId: Int): Single<String>

    fun getStatusCount(depositId: Int): Single<Long>

    fun confirm(depositId: Int): Single<ConfirmationStage>
}
