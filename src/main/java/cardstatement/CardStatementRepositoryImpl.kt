/*
 * Connects the card statement API to the repository contract. Fetching passes the token straight
 * through. Submitting first unpacks a dialog payload into an address request. Each call wraps the
 * Retrofit Single in a SingleMap with a shared mapper, so mapping runs only when the Single emits
 * a value.
 */
package cardstatement

import address.AddressDetails
import address.AddressRegistration
import address.AddressRequest
import address2.TokenHolder
import address2.TokenResponse
import app.model.ApplicationDictionaries
import domain.models.ParsedResponse
import domain.models.DialogPayload
import app.encoding.proto.LazyFactory
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import helpers.ActivityHelper
import navigation.NavigationHelper
import info.PhoneNumberInfo
import utils.ViewUtils

internal class CardStatementRepositoryImpl(
    val api: CardStatementApi,
) : CardStatementRepository {

    override fun getRegistrationData(token: String): SingleMap<AddressDetails, ParsedResponse> {
        return SingleMap(
            api.getRegistrationData(token),
            NavigationHelper.registrationDataMapper
        )
    }

    override fun submitRegistrationData(payload: DialogPayload?): SingleMap<TokenResponse, TokenHolder> {
        // A null payload fails here with a NullPointerException before any request is built.
        payload!!
        // A null title leaves registration null, and a title of another type throws
        // ClassCastException. A missing date sends a null timestamp.
        val apiPayload = (payload.title as PhoneNumberInfo?)?.let { it ->
            AddressRegistration(
                address = ViewUtils.toAddressDto(it.address),
                registrationType = ViewUtils.toRegionDto(it.region),
                registrationDate = it.date?.let { date -> ActivityHelper.toTimestamp(date) }
            )
        }

        // value must be a Boolean or null and extra an ApplicationDictionaries or null, or these
        // casts throw.
        val apiRequest = AddressRequest(
            actualAddressSameAsRegistration = payload.value as Boolean?,
            actualAddress = ViewUtils.toAddressDto(payload.extra as ApplicationDictionaries?),
            registration = apiPayload,
            token = payload.token
        )

        return SingleMap(
            api.submitRegistrationData(apiRequest),
            LazyFactory.registrationResultMapper
        )
    }

}
