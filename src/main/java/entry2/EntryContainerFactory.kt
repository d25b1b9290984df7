/*
 * Builds the PinSetupCallbacks for a pin-setup fragment. It is Serializable, so a holder such as
 * EntryState can be written with Java serialization.
 */
package entry2

import java.io.Serializable
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment.PinSetupCallbacks
import ru.raldeto.businessmobile.common.entry.pinsetup.EntryPinSetupFragment

internal interface EntryContainerFactory : Serializable {

    fun create(fragment: EntryPinSetupFragment): PinSetupCallbacks

}
