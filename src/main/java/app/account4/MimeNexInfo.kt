/*
 * Holds an SBP tariffs URL and a tariff list, and exposes the constructor's ArrayList as a
 * read-only List.
 */
package app.account4

class MimeNexInfo(
    val sbpTariffsUrl: String,
    tariffs: ArrayList<AccountItem>) {
    val tariffs: List<AccountItem> = tariffs
}
