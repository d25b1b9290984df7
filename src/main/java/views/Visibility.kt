package views

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Makes a bound layout (an included one, say) visible.
 */
fun ViewDataBinding.show() {
    root.visibility = View.VISIBLE
}
