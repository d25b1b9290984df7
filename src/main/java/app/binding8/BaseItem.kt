/*
 * Base for form row items that follow the lifecycle of the binding they are shown in. bind records
 * the view and the binding's lifecycle owner, releases the previous owner through unobserve, then
 * calls observe with the new owner when there is one. unbind clears both and releases the old
 * owner. Subclasses add and remove their listeners in observe and unobserve, which do nothing
 * here.
 */
package app.binding8

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import android.view.View
import app.ui2.BindingCallback
import app.creditrequest.firstform.CreditRequestType
import app.ui2.RangeSource
import ui.drarotia.CheckableCell

abstract class BaseItem(val design: CheckableCell) : BindingCallback, RangeSource {

    override val min: Int? = design.code
    // The variable every form row's binding takes (18, the view model); the design's own second value (1 for a
    // CheckableCell) is no binding variable.
    override val max: Int? = CreditRequestType.LIMIT_FULL
    var rootView: View? = null
    var lifecycleOwner: LifecycleOwner? = null

    override fun bind(view: View, binding: ViewDataBinding) {
        // The old owner is saved before being overwritten so unobserve gets the owner that was
        // observed. rootView, however, is already the new view, so lookups made in unobserve
        // search the new view.
        val oldOwner = lifecycleOwner
        rootView = view
        lifecycleOwner = binding.lifecycleOwner
        if (oldOwner != null) {
            unobserve(oldOwner)
        }
        lifecycleOwner?.let(::observe)
    }

    override fun unbind() {
        val oldOwner = lifecycleOwner
        rootView = null
        lifecycleOwner = null
        if (oldOwner != null) {
            unobserve(oldOwner)
        }
    }

    open fun observe(owner: LifecycleOwner) {}

    open fun unobserve(owner: LifecycleOwner) {}
}
