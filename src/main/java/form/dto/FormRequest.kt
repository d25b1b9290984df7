package form.dto

import com.google.gson.annotations.SerializedName

/**
 * Dto for create Form Request.
 */
@Suppress("unused")
class FormRequest(
    @field:SerializedName("referenceId")
    private val referenceId: String,
    @field:SerializedName("fields")
    private val fields: ArrayList<FormFieldValue>
)
