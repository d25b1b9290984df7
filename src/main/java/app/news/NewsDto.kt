/*
 * Gson model of a news entry; setters are private, so outside code cannot set them and Gson fills
 * them by reflection.
 */
package app.news

import com.google.gson.annotations.SerializedName

class NewsDto {
    @SerializedName("date")
    var date: Long? = null
        private set

    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("text")
    var text: String? = null
        private set
}
