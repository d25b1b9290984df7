/*
 * Reads the fragment's ResultState argument only on first access to args; requireArguments throws
 * if the fragment has no arguments.
 */
package app.subscription.args

import resultstate.ResultState
import app.view.ViewUtils
import ru.raldeto.businessmobile.ctobsubscription.impl.view.SbpLinkRefreshFragment

class SbpLinkRefreshArgs(val fragment: SbpLinkRefreshFragment) {

    val args: Lazy<ResultState> = lazy {
        ViewUtils.readArgs<ResultState>(fragment.requireArguments())
    }
}
