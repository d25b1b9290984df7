/*
 * Gson request body holding a single field, pseudonym, set to the new name.
 */
package account.model

import com.google.gson.annotations.SerializedName

class PseudonymRequest(newName: String) {
    @SerializedName("pseudonym")
    private val pseudonym: String = newName
}
