/*
 * A no-argument callback that dismisses the dialog it was built with.
 */
package cardactions

import android.app.Dialog
import kotlin.jvm.functions.Function0

class DismissDialogAction(

        private val dialog: Dialog

) : Function0<Unit> {

    override fun invoke() = dialog.dismiss()
}
