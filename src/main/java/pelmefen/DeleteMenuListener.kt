package pelmefen

import android.view.MenuItem
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment

/**
 * The Sber payment form's delete menu item (shown only when the form was opened with an id,
 * ProductView.isSelectionAllowed): drops that saved payment through the view model's [onBack],
 * which closes the screen once it is done.
 */
class DeleteMenuListener(private val fragment: PelmeFenFragment) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        fragment.viewModel.onBack()
        return true
    }
}
