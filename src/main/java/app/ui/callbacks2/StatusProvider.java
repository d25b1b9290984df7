package app.ui.callbacks2;

import io.reactivex.rxjava3.core.Single;
import app.promo.PromoBanner;

/**
 * Source of the card activation banner that the products screen loads.
 */
public interface StatusProvider {
    Single<PromoBanner> getStatus();
}
