package form.dto

import com.google.gson.annotations.SerializedName

/**
 * Base class for [FormRequest] inputs.
 */
abstract class FormFieldValue(
    @field:SerializedName("name") private val name: String
)
