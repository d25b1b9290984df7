/*
 * A section variant that carries a nullable String value.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class HeaderSectionModel : SectionModel() {

    @SerializedName("value")
    val value: String? = null
}
