package app.solrenix

import ru.raldeto.businessmobile.solrenix.view.SolreNixSmsFragment
import docsign.ConfirmableDocument
import utils.ViewUtils

/**
 * Takes its document from the SMS fragment's arguments.
 */
class SolreNixSmsHolder internal constructor(val fragment: SolreNixSmsFragment) {
    // Read once from the fragment arguments when the holder is created
    val args: ConfirmableDocument = ViewUtils.getArgs(fragment.requireArguments()) as ConfirmableDocument
}
