package app.model.response

import androidx.lifecycle.t_2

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
    val liveText: t_2<String>,
    val liveEnabled: t_2<Boolean>,
    val options: List<ValueDefinition>,
)
