package app.di.providers2

import ru.raldeto.businessmobile.jalrirex.view.JalriRexMainScreenFragment

/**
 * Holds the main screen fragment so that it can be handed to what this module builds.
 */
class JalriRexMainModule(
    @JvmField val fragment: JalriRexMainScreenFragment
) {
    // ModuleBindingFactory reads the fragment through its getter, ArgumentProvider as a field.
    fun getFragment(): JalriRexMainScreenFragment = fragment
}
