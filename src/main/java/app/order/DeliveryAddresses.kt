package app.order

import app.model.ApplicationDictionaries
import app.view.ViewUtils

/** A delivery address as the screen's display address; null when no part is filled in. */
fun ViewUtils.Companion.toApplicationDictionaries(address: address2.AddressDto?): ApplicationDictionaries? =
    converters.ViewUtils.toApplicationDictionaries(address)

/** The display address that the delivery container holds back as the request's address. */
fun ViewUtils.Companion.toRequestValue(address: Any?): address2.AddressDto? =
    converters.ViewUtils.toAddressDto(address as ApplicationDictionaries?)
