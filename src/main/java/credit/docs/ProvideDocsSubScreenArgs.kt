package credit.docs

import app.dialog.SubScreenId
import util.ViewUtils
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view.CreditApplicationProvideDocsSubScreenFragment

internal class ProvideDocsSubScreenArgs(val fragment: CreditApplicationProvideDocsSubScreenFragment) {

    /**
     * Throws if the fragment has no arguments or they do not hold a SubScreenId.
     */
    val args: SubScreenId = ViewUtils.getArgs(fragment.requireArguments()) as SubScreenId

}
