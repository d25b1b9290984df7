/*
 * Request body holding a card's new name; Gson writes the private field under the key newCardName.
 */
package card.api

import com.google.gson.annotations.SerializedName

class CardNameRequest(
        @SerializedName("newCardName")
        private val newCardName: String
)
