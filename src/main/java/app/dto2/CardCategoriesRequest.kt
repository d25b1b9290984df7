/*
 * Gson request body pairing one card id with a list of category ids.
 */
package app.dto2

import com.google.gson.annotations.SerializedName

class CardCategoriesRequest(
    @field:SerializedName("cardId") private val cardId: Int,
    @field:SerializedName("categoryIds") private val categoryIds: List<Int>
)
