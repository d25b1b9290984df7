/*
 * A section variant that carries a nullable Money value.
 */
package app.form.model

import com.google.gson.annotations.SerializedName
import dto.Money

class ValuedSectionModel : SectionModel() {

    @SerializedName("value")
    val value: Money? = null
}
