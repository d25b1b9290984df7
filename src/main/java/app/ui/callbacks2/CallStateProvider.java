package app.ui.callbacks2;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import accounts.AccountBankProduct;

/**
 * Source of the current accounts list that the product interactors load and cache.
 */
public interface CallStateProvider {
    Single<List<AccountBankProduct>> getCallState();
}
