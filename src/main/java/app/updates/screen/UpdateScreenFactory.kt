/*
 * Serializable factory that builds an UpdateListener for a given UpdateScreenDialogFragment.
 */
package app.updates.screen

import java.io.Serializable
import ru.raldeto.businessmobile.common.entry.updatescreen.UpdateScreenDialogFragment

internal interface UpdateScreenFactory : Serializable {

    fun getUpdateScreenCallbacks(fragment: UpdateScreenDialogFragment): UpdateListener
}
