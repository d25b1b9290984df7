/*
 * A Gson DTO carrying the created reference request's id, which is null when absent.
 */
package form.dto

import com.google.gson.annotations.SerializedName

/**
 * Response for created inquiry.
 */
class ReferenceResponse {
    @SerializedName("referenceRequestId")
    var referenceRequestId: String? = null
        private set
}
