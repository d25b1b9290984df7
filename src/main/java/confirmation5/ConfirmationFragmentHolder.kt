/*
 * Carries a confirmation fragment; @JvmField exposes it to Java as a plain field with no getter.
 */
package confirmation5

import ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view.ConfirmationByExplicitAcceptFragment

class ConfirmationFragmentHolder(
    @JvmField val fragment: ConfirmationByExplicitAcceptFragment
)
