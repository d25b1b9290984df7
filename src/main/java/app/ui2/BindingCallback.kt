/*
 * Two-step contract: bind a view together with its data binding, and unbind it later.
 */
package app.ui2

import android.view.View
import androidx.databinding.ViewDataBinding

interface BindingCallback {
    fun bind(view: View, binding: ViewDataBinding)
    fun unbind()
}
