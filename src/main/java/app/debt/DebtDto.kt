/*
 * Holds a debt record as Gson deserializes it and converts it into a TariffItem. Gson fills the
 * private fields by their SerializedName keys. toModel is the only way to read them, so call it
 * after deserialization. Missing primitives keep their initial values: id 0, dates 0 and the
 * restructuring flag false.
 */
package app.debt

import app.permissions.AccountPermissionsResponse
import app.promo.AccountNumber

import com.google.gson.annotations.SerializedName

import app.support.parseTariffType

import dates.toCalendarDay

import dto.Money as DtoMoney

import tariffs.TariffItem

class DebtDto {

    @SerializedName("id")
    private var debtId = 0

    @SerializedName("accountNumberRepayment")
    private var accountNumberRepayment: String? = null

    @SerializedName("name")
    private var productName: String? = null

    @SerializedName("contractNumber")
    private var contractNumber: String? = null

    @SerializedName("debtAmount")
    private var debtAmount: DtoMoney? = null

    @SerializedName("expiredDebt")
    private var expiredDebt: DtoMoney? = null

    /**
     * A missing beginDate stays 0 and is still converted to a day, unlike the nullable
     * nextPaymentDate.
     */
    @SerializedName("beginDate")
    private var beginDate: Long = 0

    @SerializedName("endDate")
    private var endDate: Long = 0

    @SerializedName("nextPaymentDate")
    private var nextPaymentDate: Long? = null

    @SerializedName("nextPaymentAmount")
    private var nextPaymentAmount: DtoMoney? = null

    @SerializedName("backgroundLogoUrl")
    private var backgroundLogoUrl: String? = null

    @SerializedName("accountNumber")
    private var accountNumber: String? = null

    @SerializedName("constraints")
    private var constraints: AccountPermissionsResponse? = null

    @SerializedName("tariff")
    private var tariff: String? = null

    @SerializedName("isRestructMobilis")
    private var restructMobilis = false

    /**
     * A missing debtAmount or constraints throws NullPointerException. An account number for which
     * AccountNumber.of returns null throws IllegalArgumentException. The next payment date and
     * amount and the expired debt stay null when absent.
     */
    fun toModel(): TariffItem {
        return TariffItem(
            debtId,
            productName,
            debtAmount!!.toMoney(),
            requireNotNull(AccountNumber.of(accountNumber)),
            constraints!!.toLimits(),
            backgroundLogoUrl,
            requireNotNull(AccountNumber.of(accountNumberRepayment)),
            contractNumber,
            parseTariffType(tariff),
            beginDate.toCalendarDay(),
            endDate.toCalendarDay(),
            nextPaymentDate?.toCalendarDay(),
            nextPaymentAmount?.toMoney(),
            expiredDebt?.toMoney(),
            restructMobilis,
        )
    }
}
