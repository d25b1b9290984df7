package sollarel

import java.io.Serializable
import ru.raldeto.businessmobile.sollarel.impl.main.view.SollaRelActivity
import transferparams.TransferIntentParams

/**
 * Serializable so that an implementation can be passed in an Intent or a Bundle.
 */
interface TransfersNavigator : Serializable {

    fun openTransferScreen(param: TransferIntentParams?, activity: SollaRelActivity)
}
