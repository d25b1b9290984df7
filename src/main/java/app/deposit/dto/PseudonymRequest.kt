/*
 * Request body that Gson writes as one pseudonym field holding the given name.
 */
package app.deposit.dto

import com.google.gson.annotations.SerializedName

internal class PseudonymRequest internal constructor(newName: String) {
    @SerializedName("pseudonym")
    private val pseudonym: String

    init {
        pseudonym = newName
    }
}
