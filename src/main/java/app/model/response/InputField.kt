package app.model.response

import androidx.lifecycle.MutableLiveData

/**
 * The live text and enabled holders let the view observe field state changes.
 */
class InputField(
    val next: String,
    val position: Int,
    val name: String,
    header: String,
    val type: Int,
    val hint: String?,
    val format: String?,
    val liveText: MutableLiveData<String>,
    val liveEnabled: MutableLiveData<Boolean>,
    val options: List<ValueDefinition>,
) {
    /** The field's kind ([type]), as the Sber product payment's view model reads it (4: an amount). */
    val inputType: Int get() = type
}
