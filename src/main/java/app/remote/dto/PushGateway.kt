/*
 * Sends the push id and secret to PushApi.updatePushStatus and returns that call's result.
 */
package app.remote.dto

import app.checkout.state.NotificationRepository

class PushGateway(private val sender: PushApi) : NotificationRepository {

    override fun fetch(pushId: String, secret: String?) =
            sender.updatePushStatus(PushApi.PushStatusBody(pushId, secret))
}
