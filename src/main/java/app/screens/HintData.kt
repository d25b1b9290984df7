/*
 * Pairs a hint text with a boolean state flag.
 */
package app.screens

class HintData(
    val hint: String,
    val stateData: Boolean
)
