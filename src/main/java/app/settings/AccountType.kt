/*
 * The two account types an AccountSettings entry can hold.
 */
package app.settings

enum class AccountType {
    SBP,
    ME2ME,
}
