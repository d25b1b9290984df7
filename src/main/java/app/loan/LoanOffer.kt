/*
 * Gson model of a loan offer: the current amount and term with their steps and their min and max
 * limits, each limit paired with display text. It also holds rates, payment, insurance entries,
 * and texts for the header, completion results and agreement labels. Every field except
 * interestRateWithOutInsurances has a non-null default, which is kept when its key is missing.
 */
package app.loan

import com.google.gson.annotations.SerializedName

class LoanOffer {
    @SerializedName("id")
    val id: Long = 0
    
    /**
     * Nothing here ties amount to amountStep or to the min and max limits; the values are kept as
     * sent.
     */
    @SerializedName("amountStep")
    val amountStep: Int = 0
    
    @SerializedName("amount")
    val amount: Int = 0
    
    @SerializedName("term")
    val term: Int = 0
    
    @SerializedName("maxAmount")
    val maxAmount: Int = 0
    
    @SerializedName("maxAmountText")
    val maxAmountText: String = ""
    
    @SerializedName("minAmount")
    val minAmount: Int = 0
    
    @SerializedName("minAmountText")
    val minAmountText: String = ""
    
    @SerializedName("termStep")
    val termStep: Int = 0
    
    @SerializedName("maxTerm")
    val maxTerm: Int = 0
    
    @SerializedName("maxTermText")
    val maxTermText: String = ""
    
    @SerializedName("minTerm")
    val minTerm: Int = 0
    
    @SerializedName("minTermText")
    val minTermText: String = ""
    
    @SerializedName("interestRate")
    val interestRate: Double = 0.0
    
    /**
     * This is the only nullable field: it stays null when the key is missing, unlike the 0.0
     * defaults of the other rates.
     */
    @SerializedName("interestRateWithOutInsurances")
    val interestRateWithOutInsurances: Double? = null
    
    @SerializedName("paymentPerMonth")
    val paymentPerMonth: Double = 0.0
    
    @SerializedName("amountInsurances")
    val amountInsurances: Double = 0.0
    
    @SerializedName("backgroundUrl")
    val backgroundUrl: String = ""
    
    @SerializedName("title")
    val title: String = ""
    
    @SerializedName("headerMessage")
    val headerMessage: String = ""
    
    @SerializedName("successComplete")
    val successComplete: String = ""
    
    @SerializedName("successCompleteTitle")
    val successCompleteTitle: String = ""
    
    @SerializedName("errorComplete")
    val errorComplete: String = ""
    
    @SerializedName("errorCompleteTitle")
    val errorCompleteTitle: String = ""
    
    @SerializedName("agreeWithContractLabel")
    val agreeWithContractLabel: String = ""
    
    @SerializedName("agreeWithTariffLabel")
    val agreeWithTariffLabel: String = ""
    
    @SerializedName("agreeWithRightsLabel")
    val agreeWithRightsLabel: String = ""
    
    @SerializedName("agreeWithDebtCollectionLabel")
    val agreeWithDebtCollectionLabel: String = ""
    
    @SerializedName("agreeWithTribunalLabel")
    val agreeWithTribunalLabel: String = ""
    
    @SerializedName("changeInsurancesInfoText")
    val changeInsurancesInfoText: String = ""
    
    @SerializedName("changeInsurancesInfoTitle")
    val changeInsurancesInfoTitle: String = ""
    
    /**
     * issueDate, issueDateEnd and nonWorkingDays hold Long values as sent, with 0 and an empty
     * list when absent.
     */
    @SerializedName("issueDate")
    val issueDate: Long = 0
    
    @SerializedName("issueDateEnd")
    val issueDateEnd: Long = 0
    
    @SerializedName("nonWorkingDays")
    val nonWorkingDays: List<Long> = emptyList()
    
    /**
     * insurances uses the same InsuranceItem model as LoanCalculation.changedInsurances.
     */
    @SerializedName("insurances")
    val insurances: List<InsuranceItem> = emptyList()
}
