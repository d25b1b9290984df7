package app.offers

import com.google.gson.JsonObject

/**
 * What the pre-approved credit request's step sends with a page request or the form's submission
 * (OfferInteractor.getOfferByParams, submitOffer): the page shown ([pageNumber]), the pre-approved
 * request's id ([preApprovedId], as the last loaded state gave it) and the form's data as JSON
 * ([formData]; the first request carries the amount, period and monthly payment chosen before).
 * The step's view model and the interactor name it CellValue.
 */
class OfferPayload(
    val pageNumber: Int?,
    val preApprovedId: Int?,
    val formData: JsonObject?
)
