package form.dto

import com.google.gson.annotations.SerializedName

/**
 * Input field for [FormRequest].
 */
@Suppress("unused")
internal class TimePeriodFormFieldValue(
    name: String,
    @field:SerializedName("timePeriodStartDate")
    private val timePeriodStartDate: Long?,
    @field:SerializedName("timePeriodEndDate")
    private val timePeriodEndDate: Long?
) : FormFieldValue(name)
