/*
 * Gson model of one piece of text with an optional link and a bold flag; every field is nullable.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class LinkedText {

    @SerializedName("value")
    val value: String? = null

    @SerializedName("link")
    val link: String? = null

    @SerializedName("isOuterLink")
    private val isOuterLink: Boolean? = null

    @SerializedName("isBold")
    val isBold: Boolean? = null

    @SerializedName("isLink")
    val isLink: Boolean? = null
}
