package entry.pinsetup

import app.util.getArgs
import pinsetup.PinSetupArgs
import ru.raldeto.businessmobile.common.entry.pinsetup.EntryPinSetupFragment

/**
 * Reads the arguments when constructed; requireArguments throws if the fragment has none.
 */
class EntryPinSetupArgs(val fragment: EntryPinSetupFragment) {
    val args: PinSetupArgs = fragment.requireArguments().getArgs()
}
