/*
 * Retrofit interface for personal transfers: one call asks the server to build a transfer,
 * returning fees, messages and constraints, and two versioned calls create it. All three take the
 * same TransferRequest body, so a caller can build and then create from the same data. The nested
 * classes are the Gson shapes of the request and of both replies.
 */
package app.transfers.api

import com.google.gson.annotations.SerializedName
import dto.Money
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

interface TransferApi {

    /**
     * Returns the fee and constraint preview that TransferBuildMapper turns into ConfirmationData.
     */
    @POST("/api/v1/personal/transfers/build")
    fun buildTransfer(@Body el: TransferRequest): Single<TransferBuildResponse>

    /**
     * v1 and v2 share body and reply type; TransferRepository picks one from the pending session's
     * confirmation flag.
     */
    @POST("/api/v1/personal/transfers")
    fun createTransferV1(@Body el: TransferRequest): Single<TransferResult>

    @POST("/api/v2/personal/transfers")
    fun createTransferV2(@Body el: TransferRequest): Single<TransferResult>

    /**
     * Gson writes each property under its SerializedName key; the repository fills the nullable
     * ones per account kind, while amount, transferType and type are always given.
     */
    class TransferRequest(
            @SerializedName("productId") val productId: Int?,
            @SerializedName("debitAccountNumber") val debitAccountNumber: String?,
            @SerializedName("debitCardCvv") val debitCardCvv: String?,
            @SerializedName("debitCardToken") val debitCardToken: String?,
            @SerializedName("debitCardNumber") val debitCardNumber: String?,
            @SerializedName("debitCardExpiryDate") val debitCardExpiryDate: String?,
            @SerializedName("isSaveDebitCard") val saveDebitCard: Boolean?,
            @SerializedName("debitCardName") val debitCardName: String?,
            @SerializedName("creditAccountNumber") val creditAccountNumber: String?,
            @SerializedName("creditCardToken") val creditCardToken: String?,
            @SerializedName("creditCardNumber") val creditCardNumber: String?,
            @SerializedName("cardNumber") val cardNumber: String?,
            @SerializedName("isSaveCreditCard") val saveCreditCard: Boolean?,
            @SerializedName("creditCardName") val creditCardName: String?,
            @SerializedName("amount") val amount: Double,
            @SerializedName("payerMessage") val payerMessage: String?,
            @SerializedName("transferType") val transferType: String,
            @SerializedName("type") val type: String
    )

    /**
     * Every field is nullable, but TransferBuildMapper requires commissionConstraints to be
     * present.
     */
    class TransferBuildResponse {
        @SerializedName("transferType") var transferType: String? = null
        @SerializedName("commissionAmount") var commissionAmount: Money? = null
        @SerializedName("commissionMessage") var commissionMessage: String? = null
        @SerializedName("commissionMessageColor") var commissionMessageColor: String? = null
        @SerializedName("infoMessage") var infoMessage: String? = null
        @SerializedName("limitsMessage") var limitsMessage: String? = null
        @SerializedName("errorMessage") var errorMessage: String? = null
        @SerializedName("commissionConstraints") var commissionConstraints: CommissionConstraints? = null
        @SerializedName("conversionAccounts") var conversionAccounts: ConversionAccounts? = null
    }

    /**
     * Each flag defaults to false when the server leaves its key out.
     */
    class CommissionConstraints {
        @SerializedName("allowCheck") var allowCheck: Boolean = false
        @SerializedName("canTemplate") var canTemplate: Boolean = false
        @SerializedName("needCvv") var needCvv: Boolean = false
        @SerializedName("needExpiryDate") var needExpiryDate: Boolean = false
        @SerializedName("needConversion") var needConversion: Boolean = false
        @SerializedName("canProceed") var canProceed: Boolean = false
    }

    /**
     * Optional in the build reply; when present the mapper turns it into a ConversionAccount.
     */
    class ConversionAccounts {
        @SerializedName("debitNumber") var debitNumber: String? = null
        @SerializedName("creditNumber") var creditNumber: String? = null
    }

    /**
     * Id of the created transfer; stays 0 when the key is missing, and TransferResultMapper passes
     * it through unchanged.
     */
    class TransferResult {
        @SerializedName("createId") var createId: Int = 0
    }

}
