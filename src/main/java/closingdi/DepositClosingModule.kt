package closingdi

import ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view.DepositClosingFragment

/**
 * The deposit closing screen's module: the fragment its graph is built for (the view model is
 * scoped to it and the deposit is read from its arguments).
 */
class DepositClosingModule(val fragment: DepositClosingFragment)
