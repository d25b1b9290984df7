package promooffer;

import androidx.lifecycle.MutableLiveData;
import promodetails.PromoOfferDetails;

/**
 * The product offer screen's graph holder, as app.biometric.setup.ProvidersFactory case 14 reads it:
 * the screen's view model, whose details (the offered product, once loaded) give the product id the
 * graph provides.
 */
public final class PromoOfferHolder {

    public final OfferViewModel viewModel;

    public PromoOfferHolder(OfferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** The offer screen's view model: the offered product's details, null until loaded. */
    public static final class OfferViewModel {
        public final MutableLiveData<PromoOfferDetails> details = new MutableLiveData<>();
    }
}
