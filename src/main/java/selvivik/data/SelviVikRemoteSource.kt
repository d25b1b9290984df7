/*
 * Implements SelviVikSource over the network. Each load method calls one SelviVikApi endpoint and
 * maps the response with a mapper object. deleteOffer converts the domain status back into the
 * string the endpoint expects. The offer mappers hold this instance and call back into mapOffer,
 * so all offer conversion lives here. Status strings are converted both ways by two private
 * extensions, whose string tables must stay in step.
 */
package selvivik.data

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import specialoffers.OfferGroup
import specialoffers.OfferModel
import specialoffers.OfferStatus
import specialoffers.OfferType
import specialoffers.ProfileCounters

class SelviVikRemoteSource(
    private val api: SelviVikApi
) : SelviVikSource {

    /**
     * The sign widget uses OfferMapper and the credit widget uses OfferDtoMapper; both give the
     * same result through mapOffer.
     */
    override fun loadSignWidget(): Single<OfferModel> {
        return api.getSignWidget().map(OfferMapper(this))
    }

    override fun loadProfile(): Single<ProfileCounters> {
        return api.getProfile().map(ProfileCountersMapper)
    }

    override fun loadCreditWidget(): Single<OfferModel> {
        return api.getCreditWidget().map(OfferDtoMapper(this))
    }

    override fun loadCommissions(): Single<List<OfferGroup>> {
        return api.getCommissions().map(CommissionListMapper)
    }

    override fun loadOffersWidget(): Single<List<OfferModel>> {
        return api.getOffersWidget().map(OfferListMapper(this))
    }

    override fun deleteOffer(offerId: String, status: OfferStatus): Completable {
        return api.deleteOffer(offerId, status.toDto())
    }

    /**
     * Maps each of the fourteen named statuses to its own name. Anything else, None included,
     * sends "Undefined", which toOfferStatus does not recognise and would read back as None.
     */
    private fun OfferStatus.toDto(): String {
        return when (this) {
            OfferStatus.New -> "New"
            OfferStatus.Viewed -> "Viewed"
            OfferStatus.ApplicationEdit -> "ApplicationEdit"
            OfferStatus.WaitingApproved -> "WaitingApproved"
            OfferStatus.Approved -> "Approved"
            OfferStatus.WaitingAdditionalInformation -> "WaitingAdditionalInformation"
            OfferStatus.WaitingDocuments -> "WaitingDocuments"
            OfferStatus.DocSign -> "DocSign"
            OfferStatus.DocSigned -> "DocSigned"
            OfferStatus.Issued -> "Issued"
            OfferStatus.Complete -> "Complete"
            OfferStatus.Decline -> "Decline"
            OfferStatus.DeclineAntifraud -> "DeclineAntifraud"
            OfferStatus.Cancel -> "Cancel"
            else -> "Undefined"
        }
    }

    /**
     * Public because OfferMapper, OfferDtoMapper and OfferListMapper call it. Text fields are
     * copied unchanged. Type matching is exact and case-sensitive, so "credit" or null becomes
     * OfferType.Undefined.
     */
    fun mapOffer(dto: SelviVikApi.OfferDto): OfferModel {
        return OfferModel(
            offerId = dto.offerId,
            creditId = dto.creditId,
            iconUrl = dto.iconUrl,
            title = dto.title,
            secondTitle = dto.secondTitle,
            text = dto.text,
            secondText = dto.secondText,
            backgroundUrl = dto.backgroundUrl,
            status = dto.status.toOfferStatus(),
            type = when (dto.type) {
                "Credit" -> OfferType.Credit
                "CreditCard" -> OfferType.CreditCard
                else -> OfferType.Undefined
            }
        )
    }

    // A missing or unrecognised status maps to None
    private fun String?.toOfferStatus(): OfferStatus {
        // Matching is case-sensitive, so "new" yields None. Each string must equal the one toDto
        // sends for the same status, or a status would not survive a round trip.
        return when (this) {
            "New" -> OfferStatus.New
            "Viewed" -> OfferStatus.Viewed
            "ApplicationEdit" -> OfferStatus.ApplicationEdit
            "WaitingApproved" -> OfferStatus.WaitingApproved
            "Approved" -> OfferStatus.Approved
            "WaitingAdditionalInformation" -> OfferStatus.WaitingAdditionalInformation
            "WaitingDocuments" -> OfferStatus.WaitingDocuments
            "DocSign" -> OfferStatus.DocSign
            "DocSigned" -> OfferStatus.DocSigned
            "Issued" -> OfferStatus.Issued
            "Complete" -> OfferStatus.Complete
            "Decline" -> OfferStatus.Decline
            "DeclineAntifraud" -> OfferStatus.DeclineAntifraud
            "Cancel" -> OfferStatus.Cancel
            else -> OfferStatus.None
        }
    }
}
