package app.pinlogin

import app.entry.navigation.EntryScreen
import utils.ViewUtils
import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginFragment

class PinLoginModule(
    val fragment: PinLoginFragment
) {
    /**
     * Reads the arguments once, at construction; requireArguments throws if the fragment has none,
     * and the cast throws if they are not EntryScreen.
     */
    val args: EntryScreen = ViewUtils.readArgs(fragment.requireArguments()) as EntryScreen
}
