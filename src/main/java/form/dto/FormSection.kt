/*
 * A Gson DTO for one input section: its id and its FormField list, parsed through FormField's
 * adapter.
 */
package form.dto

import com.google.gson.annotations.SerializedName

/**
 * User inputs section.
 */
class FormSection {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("fields")
    var fields: List<FormField>? = null
        private set
}
