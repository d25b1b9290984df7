/*
 * Lazily parses the rename dialog's RenameCreditArgs on first access and reuses that result
 * afterwards, and missing arguments make requireArguments throw.
 */
package app.creditdetails.args

import app.creditinfo.ui.RenameCreditArgs
import app.util.ViewUtils
import ru.raldeto.businessmobile.features.creditdetails.view.CreditRenameDialogFragment

internal class CreditRenameArgs(val fragment: CreditRenameDialogFragment) {

    @JvmField
    val args: Lazy<RenameCreditArgs> = lazy { ViewUtils.readArgs(fragment.requireArguments()) }
}
