/*
 * Holds a createId read through Gson; its setter is private, so callers can only read it.
 */
package app.api.request

import com.google.gson.annotations.SerializedName

class CreateIdBody {
    @SerializedName("createId")
    var createId: String? = null
        private set
}
