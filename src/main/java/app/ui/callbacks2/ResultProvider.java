package app.ui.callbacks2;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import app.tariffs.TariffDetails;

/**
 * Source of the accumulation accounts list that the product interactors load and cache.
 */
public interface ResultProvider {
    Single<List<TariffDetails>> getResult();
}
