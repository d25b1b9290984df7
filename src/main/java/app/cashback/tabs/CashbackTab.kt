/*
 * The two cashback tabs, declared in the order Catalog, then History.
 */
package app.cashback.tabs

enum class CashbackTab {
    Catalog,
    History
}
