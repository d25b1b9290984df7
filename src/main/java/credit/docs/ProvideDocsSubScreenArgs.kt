/*
 * Holds a sub-screen fragment and the SubScreenId read from its arguments at construction; the
 * cast throws if the arguments hold another type.
 */
package credit.docs

import app.dialog.SubScreenId
import util.ViewUtils
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view.CreditApplicationProvideDocsSubScreenFragment

internal class ProvideDocsSubScreenArgs(@JvmField val fragment: CreditApplicationProvideDocsSubScreenFragment) {

    @JvmField
    val args: SubScreenId = ViewUtils.getArgs(fragment.requireArguments()) as SubScreenId

}
