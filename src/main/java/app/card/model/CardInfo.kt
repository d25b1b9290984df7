/*
 * Gson-mapped card summary in which every field has a default: cardId is 0 and all others are null
 * when absent. Nested objects are parsed into their own model classes. Timestamps stay raw Long
 * values and amounts stay Money, with nothing converted, validated or combined here.
 */
package app.card.model

import com.google.gson.annotations.SerializedName
import dto.Money

class CardInfo {
    /**
     * Defaults to 0 when the key is absent, so 0 cannot be told apart from a missing id.
     */
    @SerializedName("cardId")
    var cardId = 0
    @SerializedName("debtLoadNotification")
    var debtLoadNotification: NotificationInfo? = null
    @SerializedName("card")
    var card: CardDetails? = null
    @SerializedName("tarifName")
    var tarifName: String? = null
    @SerializedName("type")
    var type: String? = null
    @SerializedName("holder")
    var holder: String? = null
    @SerializedName("number")
    var number: String? = null
    @SerializedName("stateDescription")
    var stateDescription: String? = null
    /**
     * The key starts with a capital C and Gson matches keys case-sensitively, so a lowercase
     * currency key leaves this null.
     */
    @SerializedName("Currency")
    var currency: String? = null
    @SerializedName("beginPeriod")
    var beginPeriod: Long? = null
    @SerializedName("endPeriod")
    var endPeriod: Long? = null
    @SerializedName("accountNumber")
    var accountNumber: String? = null
    @SerializedName("accountBalance")
    var accountBalance: Money? = null
    @SerializedName("smsInforming")
    var smsInforming: SmsInforming? = null
    @SerializedName("creditId")
    var creditId: Int? = null
    @SerializedName("nextPaymentDate")
    var nextPaymentDate: Long? = null
    @SerializedName("currentDebt")
    var currentDebt: Money? = null
    @SerializedName("currentDebtComment")
    var currentDebtComment: String? = null
    @SerializedName("expiredDebt")
    var expiredDebt: Money? = null //Просроченный основной долг
    @SerializedName("totalDebt")
    var totalDebt: Money? = null
    @SerializedName("creditLimit")
    var creditLimit: Money? = null
    @SerializedName("interestRate")
    var interestRate: String? = null
    @SerializedName("beginContractPeriod")
    var beginContractPeriod: Long? = null
    @SerializedName("endContractPeriod")
    var endContractPeriod: Long? = null
    @SerializedName("contractNumber")
    var contractNumber: String? = null
    @SerializedName("gracePeriodInfo")
    var gracePeriodInfo: String? = null


    /*---    Страховки карты    ---*/
    @SerializedName("cardInsurance")
    var cardInsurance: CardInsurance? = null
}
