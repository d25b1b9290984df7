/*
 * Shows the view model's one-shot effects on the fragment. ShowInfo opens an info bottom sheet
 * carrying the text. FieldsError shows the fields error dialog and then raises the action layout
 * above the other views.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view

import com.idamobile.android.RaldeTo.R
import app.utils.toBundle
import app.creditrequest.InfoBottomSheet as InfoDialog

class EffectObserver(
        val fragment: CreditCardRequestStep0Fragment
) : ((Step0Effect?) -> Unit) {

    override fun invoke(effect: Step0Effect?) {
        when (effect) {
            is Step0Effect.ShowInfo -> {
                val text = effect.text
                // An info effect without text shows nothing.
                if (text != null) {
                    val dialog = InfoDialog()
                    dialog.arguments = InfoDialog.InfoArgs(text).toBundle()
                    dialog.show(fragment.parentFragmentManager, "cardRequestStep0Info")
                }
            }
            is Step0Effect.FieldsError -> {
                fragment.showErrorDialog(fragment.getString(R.string.fields_error))
                val view = fragment.binding?.actionLayout
                // With no binding, nothing is posted. Otherwise the view is brought to the front
                // 400 ms later on its own thread.
                view?.postDelayed({ view.bringToFront() }, 400L)
            }
            // A null effect is ignored.
            null -> {}
        }
    }

}
