package app.registration

import com.google.gson.annotations.SerializedName

/**
 * Ответ с идентификатором запроса.
 */
class RequestIdResponse {

    /**
     * Идентификатор запроса
     */
    @SerializedName("requestId")
    var requestId: String? = null
        /**
         * Stays null when the reply has no requestId field.
         */
        private set
}
