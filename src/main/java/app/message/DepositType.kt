/*
 * Deposit kinds, each carrying a string value identical to its name.
 */
package app.message

enum class DepositType(val value: String) {
    DepositWelcomeLocko("DepositWelcomeLocko"),
    DepositMySolution("DepositMySolution"),
    Unknown("Unknown")
}
