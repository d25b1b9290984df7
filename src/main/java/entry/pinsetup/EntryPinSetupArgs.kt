/*
 * Unpacks the fragment's arguments into an EntryState once, when the object is built.
 * requireArguments throws if the fragment has none.
 */
package entry.pinsetup

import app.utils.unpack
import entry2.EntryState
import ru.raldeto.businessmobile.common.entry.pinsetup.EntryPinSetupFragment

internal class EntryPinSetupArgs(val fragment: EntryPinSetupFragment) {
    val args: EntryState = fragment.requireArguments().unpack()
}
