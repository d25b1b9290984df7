package app.ui.callbacks2;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import tariffs.TariffItem;

/**
 * Source of the credits list that the product interactors load and cache.
 */
public interface LoadingProvider {
    Single<List<TariffItem>> getLoading();
}
