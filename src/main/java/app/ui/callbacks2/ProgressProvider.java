package app.ui.callbacks2;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import account.details.AccountDetailsItem;

/**
 * Source of the deposits list that the product interactors load and cache.
 */
public interface ProgressProvider {
    Single<List<AccountDetailsItem>> getProgress();
}
