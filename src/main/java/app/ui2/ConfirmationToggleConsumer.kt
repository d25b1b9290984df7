/*
 * Sets a confirmation code view's cursor color from the parity of each Long it accepts, then
 * redraws the view.
 */
package app.ui2

import ru.raldeto.businessmobile.common.utils.widget.ConfirmationCodeView

class ConfirmationToggleConsumer<T>(private val view: ConfirmationCodeView): io.reactivex.rxjava3.functions.Consumer<Long> {
    override fun accept(t: Long) {
        // For example, 4 gives the accent color and 5 the cell background, so successive counts
        // alternate the two.
        view.cursorColor = if (t.toInt() % 2 == 0) {
            view.accentColor
        } else {
            view.cellBackgroundColor
        }
        view.invalidate()
    }
}
