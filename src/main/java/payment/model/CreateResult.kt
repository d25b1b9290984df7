/*
 * Gson response holding a createId, which stays 0 when the key is absent.
 */
package payment.model

import com.google.gson.annotations.SerializedName

class CreateResult {

    @SerializedName("createId")
    var createId: Int = 0
        private set

}
