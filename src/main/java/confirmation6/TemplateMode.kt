package confirmation6

import java.io.Serializable

/**
 * Unset carries no id; Identified may still hold a null id.
 */
sealed class TemplateMode : Serializable {
    object Unset : TemplateMode()
    class Identified(val id: Int?) : TemplateMode()
}
