/*
 * Base for form field view models: tracks the bound view and its lifecycle owner and turns bind
 * and unbind into onAttach and onDetach hooks for subclasses.
 */
package ui.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.creditrequest.firstform.FullCreditRequestType
import app.ui2.BindingCallback
import app.ui2.RangeSource

abstract class BaseFieldViewModel(type: FullCreditRequestType) : BindingCallback, RangeSource {

    var rootView: View? = null
        private set
    var lifecycleOwner: LifecycleOwner? = null
        private set

    final override val min = type.code
    final override val max = type.limit

    final override fun bind(view: View, binding: ViewDataBinding) {
        val oldLifecycleOwner = lifecycleOwner
        this.rootView = view
        this.lifecycleOwner = binding.lifecycleOwner
        // The fields are replaced before the hooks run, so both onDetach and onAttach see the new
        // rootView; with no previous owner only onAttach runs.
        oldLifecycleOwner?.let { onDetach(it) }
        lifecycleOwner?.let { onAttach(it) }
    }

    final override fun unbind() {
        val oldLifecycleOwner = lifecycleOwner
        this.rootView = null
        this.lifecycleOwner = null
        oldLifecycleOwner?.let { onDetach(it) }
    }

    open fun onAttach(owner: LifecycleOwner) = Unit

    open fun onDetach(owner: LifecycleOwner) = Unit

    open fun onFocusLost() = Unit

}
