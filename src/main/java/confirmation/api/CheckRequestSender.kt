package confirmation.api

import io.reactivex.rxjava3.core.Completable

/**
 * Sends the requests that follow a confirmed payment: saving it as a template and adding it to an
 * existing one (api.confirm.CheckRepository, over the payment API).
 */
interface CheckRequestSender {

    fun sendCheck(receiver: Int, sender: String): Completable

    fun requestCode(routeId: Int, value: Int): Completable
}
