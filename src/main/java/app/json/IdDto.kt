/*
 * Gson model holding the JSON "id" as an Int, 0 when absent.
 */
package app.json

import com.google.gson.annotations.SerializedName

class IdDto {
    @SerializedName("id")
    private var id: Int = 0
}
