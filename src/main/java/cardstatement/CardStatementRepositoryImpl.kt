package cardstatement

import address.AddressDetails
import address.AddressRegistration
import address.AddressRequest
import address2.TokenResponse
import domain.models.DialogPayload
import app.encoding.proto.LazyFactory
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import helpers.ActivityHelper
import navigation.NavigationHelper
import phone.PhoneNumberInfo
import utils.ViewUtils

internal class CardStatementRepositoryImpl(
    val api: CardStatementApi,
) : CardStatementRepository {

    /**
     * The mapper in NavigationHelper converts the raw address details response.
     */
    override fun getRegistrationData(token: String): SingleMap<AddressDetails, *> {
        return SingleMap(
            api.getRegistrationData(token),
            NavigationHelper.registrationDataMapper
        )
    }

    override fun submitRegistrationData(payload: DialogPayload<PhoneNumberInfo>): SingleMap<TokenResponse, *> {
        // When payload.title is null, no registration block is sent and request is null.
        val apiPayload = payload.title?.let { it ->
            AddressRegistration(
                address = ViewUtils.toAddressDto(it.address),
                region = ViewUtils.toRegionDto(it.region),
                phoneNumber = it.date?.let { date -> ActivityHelper.toTimestamp(date) }
            )
        }

        // The top level flag, extra address and token are always sent, even without a title.
        val apiRequest = AddressRequest(
            isCityDefined = payload.value,
            cityInfo = ViewUtils.toAddressDto(payload.extra),
            request = apiPayload,
            token = payload.token
        )

        return SingleMap(
            api.submitRegistrationData(apiRequest),
            LazyFactory.registrationResultMapper
        )
    }

}
