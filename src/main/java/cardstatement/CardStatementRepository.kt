/*
 * Contract for fetching and submitting card statement registration data. Each method returns a
 * SingleMap that turns the raw API response into the domain result type.
 */
package cardstatement

import address.AddressDetails
import address2.TokenHolder
import address2.TokenResponse
import domain.models.DialogPayload
import domain.models.ParsedResponse
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import phone.PhoneNumberInfo

interface CardStatementRepository {

    fun getRegistrationData(token: String): SingleMap<AddressDetails, ParsedResponse>

    fun submitRegistrationData(payload: DialogPayload?): SingleMap<TokenResponse, TokenHolder>

}
