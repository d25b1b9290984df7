/*
 * Gson pair of an optional key and value, used as a field entry in OperatorPaymentRequest.
 */
package payment.model

import com.google.gson.annotations.SerializedName

class KeyValuePair(
        @SerializedName("key")
        private val key: String?,
        @SerializedName("value")
        private val value: String?
)
