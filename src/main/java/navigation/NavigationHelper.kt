package navigation

import address.AddressDetails
import address2.AddressDto
import address2.NamedValue
import app.loan.application.DictionaryItem
import domain.models.ParsedResponse
import helpers.ActivityHelper
import io.reactivex.rxjava3.functions.Function
import mapping.aKeyNameValueToDictionaryItem
import u4.AppUtils

/**
 * The card statement's mapper: the registration data the server holds for a credit card request
 * ([AddressDetails]) as the request's second step fills its fields from it ([ParsedResponse]: the
 * "actual address is the registration address" flag, the actual address, the registration address,
 * the registration type and the registration date).
 */
object NavigationHelper {

    @JvmField
    val registrationDataMapper: Function<AddressDetails, ParsedResponse> = Function { details ->
        ParsedResponse(
            details.actualAddressSameAsRegistration,
            toDisplayAddress(details.actualAddress),
            toDisplayAddress(details.registration),
            aKeyNameValueToDictionaryItem(details.registrationType?.let { DictionaryItem(it.key, it.name) }),
            ActivityHelper.toDate(details.registrationDate)
        )
    }

    /** The address as the app shows and keeps it, through u4.AppUtils.toDisplayAddress. */
    private fun toDisplayAddress(address: AddressDto?): app.model.ApplicationDictionaries? =
        address?.let {
            AppUtils.toDisplayAddress(
                app.loan.application.AddressDto(
                    item(it.region), item(it.area), item(it.city), item(it.settlement), item(it.street),
                    it.house, it.caseNumber, it.structure, it.flat, item(it.postalCode)
                )
            )
        }

    private fun item(value: NamedValue?): DictionaryItem? = value?.let { DictionaryItem(it.key, it.name) }
}
