package ru.raldeto.businessmobile.sollarel.impl.main.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.promo.PromoOfferBase
import ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view.GibbdPenaltyProductPagerFragment

/**
 * Turns the transfer screen's product pager to the product the presenter selected once the pager
 * has started (its view and adapter exist then); a product not in the list leaves the page.
 */
class SelectedProductObserver(
    private val pager: GibbdPenaltyProductPagerFragment,
    private val product: PromoOfferBase?
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        val index = pager.viewModel.items.indexOf(product)
        if (index >= 0) {
            pager.pager?.setCurrentItem(index, false)
        }
    }
}
