/*
 * Gson request body for accepting a loan offer: the offer, term, amount, issue date as text,
 * insurance ids, and five consent flags. The fields are private, so they are only serialized. Each
 * consent flag is written under a JSON key ending in Label, not under its property name.
 */
package loanoffer

import com.google.gson.annotations.SerializedName

class LoanOfferRequest(
    @SerializedName("offerId") private val offerId: Long,
    @SerializedName("term") private val term: Int,
    @SerializedName("amount") private val amount: Double,
    @SerializedName("issueDate") private val issueDate: String,
    @SerializedName("insuranceId") private val insuranceId: List<Int>,
    @SerializedName("agreeWithContractLabel") private val agreeWithContract: Boolean,
    @SerializedName("agreeWithTariffLabel") private val agreeWithTariff: Boolean,
    @SerializedName("agreeWithRightsLabel") private val agreeWithRights: Boolean,
    @SerializedName("agreeWithDebtCollectionLabel") private val agreeWithDebtCollection: Boolean,
    @SerializedName("agreeWithTribunalLabel") private val agreeWithTribunal: Boolean,
)
