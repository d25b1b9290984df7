package model

import java.io.Serializable

/**
 * The submit screen's arguments: the opened deposit, and the flow it was opened from ([mode]; the
 * screen reports its analytics under that flow's name, and reads it as [source]).
 */
class SubmitFormState(val details: DepositResult, @JvmField val mode: SubmitMode) : Serializable {

    /** The flow the screen was opened from: the same value as [mode]. */
    val source: SubmitMode get() = mode
}

/** The flows that open the deposit submit screen, in the order of their codes (the welcome offer, "my solution"). */
enum class SubmitMode { Welcome, MySolution }
