/*
 * Pairs a state with an optional code; each construction passes state to y0_2.m with the label
 * "state".
 */
package app.request

import androidx.fragment.app.y0_2

class StatusInfo(
    val state: Int,
    val code: Int?
) {
    init {
        y0_2.m(state, "state")
    }
}
