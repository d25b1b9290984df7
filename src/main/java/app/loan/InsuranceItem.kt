/*
 * Gson model of one insurance entry, used in LoanOffer.insurances and
 * LoanCalculation.changedInsurances. Missing keys keep the shown defaults, and hintText is a list
 * of TextSpan pieces.
 */
package app.loan

import com.google.gson.annotations.SerializedName

class InsuranceItem {
    @SerializedName("id")
    val id: Int = 0
    
    @SerializedName("groupId")
    val groupId: Int = 0
    
    @SerializedName("title")
    val title: String = ""
    
    @SerializedName("text")
    val text: String = ""
    
    @SerializedName("redColorText")
    val redColorText: Boolean = false
    
    @SerializedName("value")
    val value: Boolean = false
    
    @SerializedName("hintTitle")
    val hintTitle: String = ""
    
    @SerializedName("hintText")
    val hintText: List<TextSpan> = emptyList()
}
