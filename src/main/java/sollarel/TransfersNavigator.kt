/*
 * Serializable navigator that opens the transfer screen on a SollaRelActivity, given an optional
 * confirmation.
 */
package sollarel

import java.io.Serializable
import ru.raldeto.businessmobile.sollarel.impl.main.view.SollaRelActivity
import confirmation6.Confirmed

interface TransfersNavigator : Serializable {

    fun openTransferScreen(param: Confirmed?, activity: SollaRelActivity)
}
