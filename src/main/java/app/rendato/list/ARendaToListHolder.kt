package app.rendato.list

import ru.raldeto.businessmobile.paymenta3.impl.list.view.ARendaToListFragment

/**
 * Exposes the fragment instance so callers can reach it through this holder.
 */
class ARendaToListHolder(val fragment: ARendaToListFragment)
