/*
 * Holds an SbpMainFragment, exposed to Java as a plain field through @JvmField.
 */
package app.providers3

import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment

class SbpMainFragmentHolder(@JvmField val fragment: SbpMainFragment)
