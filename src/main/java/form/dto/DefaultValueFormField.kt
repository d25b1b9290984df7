/*
 * A form field variant that adds an optional default value string.
 */
package form.dto

import com.google.gson.annotations.SerializedName

class DefaultValueFormField : FormField() {
    @SerializedName("defaultValue")
    var defaultValue: String? = null
        private set
}
