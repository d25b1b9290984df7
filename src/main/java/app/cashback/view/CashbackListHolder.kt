package app.cashback.view

import ru.raldeto.businessmobile.cashback.view.CashbackListFragment

/**
 * Holds the fragment so callers can reach it through one typed wrapper.
 */
class CashbackListHolder(val fragment: CashbackListFragment)
