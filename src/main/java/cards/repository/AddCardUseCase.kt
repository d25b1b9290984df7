package cards.repository

import app.cards.issue.CardIssueApi
import app.cards.issue.CardIssueApi.AddressDto
import app.cards.issue.CardIssueApi.IssueCardRequest
import app.cards.issue.CardIssueApi.IssueCardResponse
import app.cards.issue.CardIssueMappers
import app.cards.model.NewCardState
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Builds an issue request from the form state's current LiveData values.
 */
class AddCardUseCase(val cardsApi: CardIssueApi) : CardFormSubmitter {

    override fun submitCardForm(formInput: NewCardState): SingleMap<IssueCardResponse, String> =
        with(formInput) {
            // The tariff key, embossing name, conditions URL and the form and loading payloads
            // must be set, or `!!` throws before any request is made. The error payload, time and
            // number may be null.
            cardsApi.issueCard(
                IssueCardRequest(
                    tariffsLive.value?.key!!,
                    embossingNameLive.value!!,
                    conditionsUrlLive.value!!,
                    CardIssueMappers.idNameFromPayload(formLive.value)!!,
                    CardIssueMappers.idNameFromPayload(errorLive.value),
                    CardIssueMappers.idNameFromPayload(loadingLive.value)!!,
                    moneyLive.value?.run {
                        // The address is sent only when moneyLive has a value. Otherwise the
                        // request carries a null address.
                        AddressDto(
                            CardIssueMappers.idNameOf(regionId, regionName),
                            CardIssueMappers.idNameOf(cityId, cityName),
                            CardIssueMappers.idNameOf(settlementId, settlementName),
                            CardIssueMappers.idNameOf(areaId, areaName),
                            CardIssueMappers.idNameOf(streetId, streetName),
                            CardIssueMappers.idNameOf(houseId, houseName),
                            // the building number goes to the field matching its type
                            case = buildingNumber.takeIf { buildingType == "корпус" },
                            building = buildingNumber.takeIf {buildingType == "строение" },
                            CardIssueMappers.idNameOf(null, flatName),
                            CardIssueMappers.idNameOf(null, postCode)
                        )
                    },
                    timeLive.value,
                    numberLive.value
                )
            ).let { SingleMap(it, CardToResultMapper) }
        }

}
