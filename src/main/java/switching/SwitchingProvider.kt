package switching

import app.util3.AppUtils
import changepin.ChangePinWizardHolder
import javax.inject.Provider

/**
 * One of the screens' hand-numbered providers that give a value their [module] holds: [kind] picks
 * which (only the kinds the screens build).
 */
class SwitchingProvider(
    val kind: Int,
    val module: Any,
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        // the card PIN change wizard: the card it changes the PIN of
        4 -> AppUtils.checkProvidesReturn((module as ChangePinWizardHolder).wizardNavigator) as Any
        else -> throw AssertionError(kind)
    }
}
