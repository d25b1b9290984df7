/*
 * Reads the fragment's SubScreenArgs at construction, which throws if the arguments are missing or
 * of another type.
 */
package app.di.providers2

import app.subscreen.SubScreenArgs
import utils.ViewUtils
import ru.raldeto.businessmobile.jalrirex.view.JalriRexSubScreenFragment

class JalriRexSubModule(
    val fragment: JalriRexSubScreenFragment
) {
    val args: SubScreenArgs = ViewUtils.readArgs(fragment.requireArguments()) as SubScreenArgs
}
