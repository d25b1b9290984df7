package confirmation6

import java.io.Serializable

/**
 * Unset carries no id; Identified may still hold a null id.
 */
sealed class TemplateMode : Serializable {
    object Unset : TemplateMode()
    class Identified(val id: Int?) : TemplateMode()

    // The modes under the names the two-party transfer gives them (where the confirmation returns to).
    companion object {
        /** Return to the screen [id] ([Identified]). */
        fun To(id: Int?): TemplateMode = Identified(id)

        /** The default return ([Unset]). */
        val Default: TemplateMode get() = Unset
    }
}
