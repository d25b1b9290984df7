/*
 * Wraps a new name so that Gson serializes it under the pseudonym key.
 */
package app.card.model

import com.google.gson.annotations.SerializedName

class PseudonymRequest(newName: String) {
    @SerializedName("pseudonym")
    private var pseudonym: String = newName

}
