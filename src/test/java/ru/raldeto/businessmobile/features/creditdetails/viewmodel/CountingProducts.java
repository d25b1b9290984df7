/*
 * A ListState stub whose only behaviour is counting refresh calls: getItems gives null, getEvents
 * emits one empty list through a no-op success hook, and each getTitle call hands out a new
 * subject with no value.
 */
package ru.raldeto.businessmobile.features.creditdetails.viewmodel;

import java.util.Collections;
import java.util.List;

import app.productlist.viewmodel.ListState;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import tariffs.TariffItem;

/** Test helper: the product list that the credit screens reload; it holds nothing and counts the reloads. */
final class CountingProducts implements ListState {
    /**
     * Starts at zero; each refresh adds one.
     */
    int refreshes;

    @Override
    public List<TariffItem> getItems() {
        return null;
    }

    @Override
    public SingleDoOnSuccess<List<TariffItem>> getEvents() {
        return new SingleDoOnSuccess<>(Single.just(Collections.<TariffItem>emptyList()), items -> { });
    }

    @Override
    public BehaviorSubject<List<TariffItem>> getTitle() {
        return BehaviorSubject.create();
    }

    @Override
    public void refresh() {
        refreshes++;
    }
}
