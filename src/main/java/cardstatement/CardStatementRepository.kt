package cardstatement

import address.AddressDetails
import address2.TokenResponse
import domain.models.DialogPayload
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import phone.PhoneNumberInfo

/**
 * Results are wrapped with a mapper that turns responses into domain values.
 */
interface CardStatementRepository {

    fun getRegistrationData(token: String): SingleMap<AddressDetails, *>

    fun submitRegistrationData(payload: DialogPayload): SingleMap<TokenResponse, *>

}
