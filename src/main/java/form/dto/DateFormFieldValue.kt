package form.dto

import com.google.gson.annotations.SerializedName

/**
 * Input field for [FormRequest].
 */
@Suppress("unused")
internal class DateFormFieldValue(
    name: String,
    @field:SerializedName("dateValue")
    private val dateValue: String?
) : FormFieldValue(name)
