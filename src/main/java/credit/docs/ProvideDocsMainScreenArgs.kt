package credit.docs

import app.serial.SerializableWrapper
import util.ViewUtils
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view.CreditApplicationProvideDocsMainScreenFragment

internal class ProvideDocsMainScreenArgs(val fragment: CreditApplicationProvideDocsMainScreenFragment) {

    /**
     * Throws if the fragment has no arguments or they do not hold a SerializableWrapper.
     */
    val args: SerializableWrapper = ViewUtils.getArgs(fragment.requireArguments()) as SerializableWrapper

}
