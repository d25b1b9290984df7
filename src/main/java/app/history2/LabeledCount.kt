package app.history2

import java.io.Serializable

/**
 * Serializable count with label; either may be null.
 */
class LabeledCount(val count: Int?, val label: String?) : Serializable {
    /**
     * The names the SBP pre-confirmation screen reads them by: the SBP main screen passes the
     * template id as the count and the built transfer's id as the label (BeforeConfirmNavigator).
     */
    val templateId: Int? get() = count
    val id: String? get() = label
}
