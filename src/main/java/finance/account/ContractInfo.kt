package finance.account

import com.google.gson.annotations.SerializedName

/**
 * Bank account contract info.
 */
class ContractInfo {

    /**
     * Account contract name.
     */
    @SerializedName("name")
    lateinit var name: String

    /**
     * Account item.
     */
    @SerializedName("account")
    lateinit var account: AccountInfo

    /**
     * Account contract date.
     */
    @SerializedName("contractDate")
    var contractDate: Long = 0

    /**
     * Account contract number.
     */
    @SerializedName("contractNumber")
    var contractNumber: String? = null

    /**
     * Account currency.
     */
    @SerializedName("currency")
    lateinit var currency: String

    /**
     * Account owner name.
     */
    @SerializedName("ownerName")
    lateinit var ownerName: String

    /**
     * Indicates whether this contract can be closed.
     */
    @SerializedName("canClose")
    var canClose: Boolean = false

    /**
     * Indicates whether agreement contract document is available.
     */
    @SerializedName("agreementAvailable")
    var agreementAvailable: Boolean = false

    /**
     * Contract payment type name.
     */
    @SerializedName("paymentTypeName")
    lateinit var paymentTypeName: String

    /**
     * Information message state.
     */
    @SerializedName("informingState")
    var informingState: Boolean? = null

    /**
     * Information message.
     */
    @SerializedName("informingHint")
    var informingHint: String? = null

    /**
     * Information message link label.
     */
    @SerializedName("informingLinkText")
    var informingLinkText: String? = null

    /**
     * Information message link.
     */
    @SerializedName("informingLinkUrl")
    var informingLinkUrl: String? = null

    /**
     * Tariff info page URL.
     */
    @SerializedName("tariffUrl")
    lateinit var tariffUrl: String

    /**
     * Rate information text.
     */
    @SerializedName("rateHint")
    var rateHint: String? = null

}
