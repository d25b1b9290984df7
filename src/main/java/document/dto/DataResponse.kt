/*
 * A Gson response holding one nullable data string that callers cannot set.
 */
package document.dto

import com.google.gson.annotations.SerializedName

class DataResponse {
    @SerializedName("data")
    var data: String? = null
        private set
}
