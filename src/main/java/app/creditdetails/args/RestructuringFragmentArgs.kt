/*
 * Lazily reads the restructuring request arguments from the fragment the first time args is
 * accessed, so the fragment must have arguments by then.
 */
package app.creditdetails.args

import app.creditinfo.ui.RequestRestructuringArgs
import app.util.ViewUtils
import ru.raldeto.businessmobile.features.creditdetails.view.RequestRestructuringFragment

class RestructuringFragmentArgs(
    val fragment: RequestRestructuringFragment
) {

    @JvmField
    val args: Lazy<RequestRestructuringArgs> = lazy {
        ViewUtils.readArgs(fragment.requireArguments())
    }

}
