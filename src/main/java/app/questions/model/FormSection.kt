/*
 * Serializable form section data: a title, required and visible flags, a type and a rule cell.
 */
package app.questions.model

import java.io.Serializable
import ui.drarotia.ProgressCell

class FormSection(
    val title: String?,
    val isRequired: Boolean,
    val isVisible: Boolean,
    val type: Int,
    val rule: ProgressCell
) : Serializable
