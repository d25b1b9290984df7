/*
 * Gson model of a credit's early repayment data, with each field read from the JSON key of the
 * same name.
 */
package credit.repayment

import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * Gson sets the private fields such as accountId, creditId and accountAmount, but Kotlin code can
 * read only the public ones.
 */
class CreditInfo(
    @SerializedName("creditImage") val creditImage: String?,
    @SerializedName("accountId") private val accountId: Int,
    @SerializedName("accountName") val accountName: String?,
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("accountAmount") private val accountAmount: Money?,
    @SerializedName("creditId") private val creditId: Int,
    @SerializedName("creditName") private val creditName: String?,
    @SerializedName("creditNumber") val creditNumber: String?,
    @SerializedName("creditDebt") val creditDebt: Money,
    @SerializedName("partialRepaymentDate") val partialRepaymentDate: Long,
    @SerializedName("fullRepaymentDates") val fullRepaymentDates: List<Long>,
    @SerializedName("earlyRepaymentHint") val earlyRepaymentHint: String?
)
