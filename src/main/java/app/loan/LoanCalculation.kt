/*
 * Gson model of a loan calculation result: payment, insurance amount, rates with and without
 * insurances, min and max limits each paired with display text, and insurance changes. Missing
 * keys keep the shown zero, empty or false defaults.
 */
package app.loan

import com.google.gson.annotations.SerializedName

class LoanCalculation {
    @SerializedName("amountInsurances")
    val amountInsurances: Double = 0.0
    
    @SerializedName("paymentPerMonth")
    val paymentPerMonth: Double = 0.0
    
    @SerializedName("interestRate")
    val interestRate: Double = 0.0
    
    @SerializedName("interestRateWithOutInsurances")
    val interestRateWithOutInsurances: Double = 0.0
    
    @SerializedName("maxAmount")
    val maxAmount: Int = 0
    
    @SerializedName("maxAmountText")
    val maxAmountText: String = ""
    
    @SerializedName("minAmount")
    val minAmount: Int = 0
    
    @SerializedName("minAmountText")
    val minAmountText: String = ""
    
    @SerializedName("maxTerm")
    val maxTerm: Int = 0
    
    @SerializedName("maxTermText")
    val maxTermText: String = ""
    
    @SerializedName("minTerm")
    val minTerm: Int = 0
    
    @SerializedName("minTermText")
    val minTermText: String = ""
    
    /**
     * The JSON key isChangeInsurances maps to changeInsurances, while changedInsurances holds
     * InsuranceItem entries.
     */
    @SerializedName("isChangeInsurances")
    val changeInsurances: Boolean = false
    
    @SerializedName("changedInsurances")
    val changedInsurances: List<InsuranceItem> = emptyList()
    
    @SerializedName("changedInsurancesAlert")
    val changedInsurancesAlert: Boolean = false
}
