/*
 * Form row model for an amount field: it exposes the field's name, its currency symbol and the
 * entered amount as LiveData seeded from the attachment, and formatAmount renders a value as whole
 * units plus the symbol. While bound, it attaches an AmountValidator to the input's
 * editing-finished events and removes it on unobserve.
 */
package app.binding8

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import android.view.View
import app.questions.model.AmountFormField
import com.idamobile.android.RaldeTo.R
import money.Money
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifier
import ui.drarotia.DocumentHost

class AmountItem(val model: AmountFormField, val client: DocumentHost) : BaseItem(model.owner) {
    @JvmField val label = model.name
    @JvmField val currency: String = model.amount.symbol()
    /**
     * The amount is null when the field has no attachment.
     */
    @JvmField val amount = MutableLiveData(model.attachment?.toDouble())
    private val editingFinishedListener = AmountValidator(this)

    fun formatAmount(amount: Double): String = Money(amount, model.amount).formatWhole() + " " + model.amount.symbol()

    override fun observe(owner: LifecycleOwner) {
        val view = rootView?.findViewById<View>(R.id.input)
        (view as EditingFinishedNotifier).addListener(editingFinishedListener)
    }

    override fun unobserve(owner: LifecycleOwner) {
        val view = rootView?.findViewById<View>(R.id.input)
        if (view is EditingFinishedNotifier) {
            view.removeListener(editingFinishedListener)
        }
    }
}
