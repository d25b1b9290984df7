/*
 * Wraps one DepositsListFragment instance in a plain holder object.
 */
package app.deposits

import ru.raldeto.businessmobile.personal.deposit.details.impl.depositslist.view.DepositsListFragment

class DepositsListFragmentHolder(val fragment: DepositsListFragment)
