/*
 * Gson-filled document details: id, operation status, a map of display fields, a Money amount,
 * title and additional messages, and form type.
 */
package signconfirm

import com.google.gson.annotations.SerializedName
import dto.Money

class DocumentInfo {
    @SerializedName("documentId")
    var documentId: String? = null
        private set

    @SerializedName("operationStatus")
    var operationStatus: String? = null
        private set

    /**
     * Declared as a LinkedHashMap, so the entries keep the order they had in the JSON when read
     * back.
     */
    @SerializedName("documentFields")
    var documentFields: LinkedHashMap<String, String>? = null
        private set

    @SerializedName("amount")
    var amount: Money? = null
        private set

    @SerializedName("titleMessage")
    var titleMessage: String? = null
        private set

    @SerializedName("additionalMessage")
    var additionalMessage: String? = null
        private set

    @SerializedName("formType")
    var formType: String? = null
        private set
}
