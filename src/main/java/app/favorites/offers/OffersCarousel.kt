/*
 * Holds the built card views and tracks the bound one: bind stores the view, unbind clears it, and
 * visible starts true.
 */
package app.favorites.offers

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.ui2.BindingCallback

class OffersCarousel(
    val views: List<View>
) : BindingCallback {

    var currentView: View? = null
        private set

    val visible = MutableLiveData(true)

    override fun bind(view: View, binding: ViewDataBinding) {
        currentView = view
    }

    override fun unbind() {
        currentView = null
    }
}
