/*
 * Penalty kinds, each carrying a string value equal to its name.
 */
package app.message

enum class PenaltyType(val value: String) {
    DriverPenalty("DriverPenalty"),
    Unknown("Unknown")
}
