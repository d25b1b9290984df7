package app.history2

import java.io.Serializable

/**
 * Serializable count with label; either may be null.
 */
class LabeledCount(val count: Int?, val label: String?) : Serializable
