package depositdto

import com.google.gson.annotations.SerializedName

/**
 * The answer to POST /api/v3/personal/deposits/new/superDeposit: the new account, its agreement
 * and the documents and form to show. JSON names guessed from their use in
 * deposit.ProductDtoMapper.
 */
class DepositResultDto(
    @SerializedName("agreementId") private val agreementId: String?,
    @SerializedName("payload") private val payload: DepositPayloadDto,
    @SerializedName("accountId") private val accountId: String?
) {
    fun agreementId(): String? = agreementId
    fun payload(): DepositPayloadDto = payload
    fun accountId(): String? = accountId
}

class DepositPayloadDto(
    @SerializedName("form") private val form: DepositFormDto,
    @SerializedName("documents") private val documents: List<DepositDocumentDto>
) {
    fun form(): DepositFormDto = form
    fun documents(): List<DepositDocumentDto> = documents
}

class DepositFormDto(
    @SerializedName("fields") private val fields: List<DepositFieldDto>,
    @SerializedName("name") private val name: String?
) {
    fun fields(): List<DepositFieldDto> = fields
    fun name(): String? = name
}

/** A form field; its type is "File", "Query" or another kind. */
class DepositFieldDto(
    @SerializedName("payload") private val payload: String?,
    @SerializedName("type") private val type: String?,
    @SerializedName("id") private val id: String?,
    @SerializedName("title") private val title: String?
) {
    fun payload(): String? = payload
    fun type(): String? = type
    fun id(): String? = id
    fun title(): String? = title
}

class DepositDocumentDto(
    @SerializedName("url") private val url: String?,
    @SerializedName("title") private val title: String?
) {
    fun url(): String? = url
    fun title(): String? = title
}
