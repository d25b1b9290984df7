/*
 * Carries one PinFragment in a read-only property.
 */
package app.provider4

import ru.raldeto.businessmobile.newcardactivation.impl.pin.view.PinFragment

class PinFragmentHolder(
    val fragment: PinFragment
)
