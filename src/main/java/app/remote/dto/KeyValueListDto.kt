/*
 * Push payload carrying a list of string key and value pairs, with each key in the JSON accepted
 * in lowercase or capitalized form.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * data is declared non-null, unlike id and secret.
 */
internal class KeyValueListDto(@SerializedName(value = "id", alternate = ["Id"]) val id: String?,
                               @SerializedName(value = "secret", alternate = ["Secret"]) val secret: String?,
                               @SerializedName(value = "data", alternate = ["Data"]) val data: List<KeyValue>) :
    PushPayload() {

    /**
     * One entry of data; both key and value are declared non-null strings.
     */
    @Suppress("unused")
    internal class KeyValue(
        @SerializedName(value = "key", alternate = ["Key"]) val key: String,
        @SerializedName(value = "value", alternate = ["Value"]) val value: String
    )
}
