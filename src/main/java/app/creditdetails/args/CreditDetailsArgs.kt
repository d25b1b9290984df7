/*
 * Reads the credit details fragment's arguments into a SelectedIndex once, when this holder is
 * constructed.
 */
package app.creditdetails.args

import ru.raldeto.businessmobile.features.creditdetails.view.CreditDetailsFragment
import app.selection.SelectedIndex
import app.util.readNullableArgs

class CreditDetailsArgs(val fragment: CreditDetailsFragment) {

    val args: SelectedIndex = fragment.arguments.readNullableArgs()
}
