/*
 * Gson-mapped wrapper that exposes the card read from the "card" JSON key, or null when that key
 * is missing.
 */
package app.card.blocking

import com.google.gson.annotations.SerializedName
import app.card.model.CardDetails

class CardHolder {
    @SerializedName("card")
    private var card: CardDetails? = null

    fun getCard(): CardDetails? {
        return card
    }
}
