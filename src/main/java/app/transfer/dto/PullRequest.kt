/*
 * Gson writes both ids under their keys; by default it skips a null accountNumber.
 */
package app.transfer.dto

import com.google.gson.annotations.SerializedName

class PullRequest(
        @SerializedName("pullId")
        private val pullId: String,
        @SerializedName("accountNumber")
        private val accountNumber: String?
)
