package confirmation3

import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeFragment

/**
 * Holds a reference to one confirmation-by-code fragment.
 */
class ConfirmationByCodeHolder(val fragment: ConfirmationByCodeFragment)
