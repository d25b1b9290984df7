/*
 * Gson-mapped bank requisites: customer name, bank name and the ks, kpp, bik, rs and inn fields
 * under their JSON names; productName is parsed but private.
 */
package payment.model2

import com.google.gson.annotations.SerializedName

class RequisitesDto {
    @SerializedName("customerName")
    var customerName: String? = null
        private set

    @SerializedName("productName")
    private var productName: String? = null

    @SerializedName("ks")
    var ks: String? = null
        private set

    @SerializedName("kpp")
    var kpp: String? = null
        private set

    @SerializedName("bik")
    var bik: String? = null
        private set

    @SerializedName("bank")
    var bank: String? = null
        private set

    @SerializedName("rs")
    var rs: String? = null
        private set

    @SerializedName("inn")
    var inn: String? = null
        private set
}
