package cards.repository

import app.cards.issue.CardIssueApi
import app.cards.issue.CardIssueApi.AddressDto
import app.cards.issue.CardIssueApi.IssueCardRequest
import app.cards.issue.CardIssueApi.IssueCardResponse
import app.cards.issue.idNameFromPayload
import app.cards.issue.idNameOf
import app.cards.model.NewCardState
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Builds an issue request from the form state's current LiveData values.
 */
class AddCardUseCase(val cardsApi: CardIssueApi) : CardFormSubmitter {

    override fun submitCardForm(formInput: NewCardState): SingleMap<IssueCardResponse, String> =
        with(formInput) {
            // The tariff key, embossing name, keyword, currency and city must be set, or `!!`
            // throws before any request is made. The branch, delivery date and time may be null.
            cardsApi.issueCard(
                IssueCardRequest(
                    tariff.value?.key!!,
                    cardPersonName.value!!,
                    cardName.value!!,
                    currency.value.idNameFromPayload()!!,
                    office.value.idNameFromPayload(),
                    city.value.idNameFromPayload()!!,
                    address.value?.run {
                        // The address is sent only when address has a value. Otherwise the
                        // request carries a null address.
                        AddressDto(
                            idNameOf(regionCode, regionWithType),
                            idNameOf(cityCode, cityWithType),
                            idNameOf(localityCode, localityWithType),
                            idNameOf(districtCode, districtWithType),
                            idNameOf(streetCode, streetWithType),
                            idNameOf(houseKladrId, house),
                            // the building number goes to the field matching its type
                            buildingCase = block.takeIf { blockTypeFull == "корпус" },
                            structure = block.takeIf {blockTypeFull == "строение" },
                            idNameOf(null, apartment),
                            idNameOf(null, postalCode)
                        )
                    },
                    deliveryDate.value,
                    deliveryTime.value
                )
            ).let { SingleMap(it, CardToResultMapper) }
        }

}
