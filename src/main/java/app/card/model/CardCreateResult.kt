/*
 * Gson-mapped holder for one integer createId, left at 0 when the key is absent.
 */
package app.card.model

import com.google.gson.annotations.SerializedName

class CardCreateResult {
    @SerializedName("createId")
    var createId = 0
}
