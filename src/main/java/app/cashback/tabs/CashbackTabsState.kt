/*
 * Holds the tabs to show, while the selected tab is fixed at Catalog.
 */
package app.cashback.tabs

class CashbackTabsState(
    val tabs: List<CashbackTab>
) {
    val selectedTab = CashbackTab.Catalog
}
