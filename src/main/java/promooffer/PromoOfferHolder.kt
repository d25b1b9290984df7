package promooffer

import androidx.lifecycle.MutableLiveData
import promodetails.PromoOfferDetails

/**
 * The promo offer screen's module, holding the screen's view model (ProvidersFactory case 14 gives the shown
 * offer's id from it, 0 while none is loaded). The screen itself is in no file of the tree.
 */
class PromoOfferHolder(@JvmField val viewModel: ViewModel) {

    class ViewModel : androidx.lifecycle.ViewModel() {
        /** The offer whose details the screen shows; empty until one is loaded. */
        @JvmField
        val details = MutableLiveData<PromoOfferDetails>()
    }
}
