/*
 * Reads the credit info fragment's CreditArgs on first access, and requireArguments throws if the
 * fragment has no arguments.
 */
package app.creditdetails.args

import app.creditinfo.ui.CreditArgs
import app.creditinfo.ui.CreditInfoFragment
import app.util.ViewUtils

class CreditDetailsArgsLazy(@JvmField val fragment: CreditInfoFragment) {

    @JvmField
    val args: Lazy<CreditArgs> = lazy { ViewUtils.readArgs(fragment.requireArguments()) }
}
