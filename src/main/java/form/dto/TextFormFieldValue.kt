package form.dto

import com.google.gson.annotations.SerializedName

/**
 * Input field for [FormRequest].
 */
@Suppress("unused")
internal class TextFormFieldValue(
    name: String,
    @field:SerializedName("textValue")
    private val textValue: String?
) : FormFieldValue(name)
