/*
 * The abstract base DTO for configurable form fields. Where a value is declared as FormField, Gson
 * parses it with InquiriesFormFieldDtoDeserializer. Name and label are public to read, while the
 * type tag stays private.
 */
package form.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.raldeto.businessmobile.inquiries.impl.form.data.dto.InquiriesFormFieldDtoDeserializer

/**
 * Dto for customizable Form Fields.
 */
@JsonAdapter(InquiriesFormFieldDtoDeserializer::class)
abstract class FormField {
    @SerializedName("type")
    private var type: String? = null

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("label")
    var label: String? = null
        private set

    @SerializedName("optional")
    private val optional = true
}
