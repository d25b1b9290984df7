package app.deposit.view

import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitFragment

/**
 * Holds one deposit submit fragment instance for injection.
 */
class NewDepositSubmitFragmentHolder(val fragment: NewDepositSubmitFragment)
