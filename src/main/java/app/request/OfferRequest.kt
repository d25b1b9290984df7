package app.request

import app.factory2.MobileServicesType

/**
 * An incoming push message as the messaging services hand it on: which mobile services delivered it
 * and the message's data map.
 */
class OfferRequest(
    val type: MobileServicesType,
    val data: Map<String, String>
)
