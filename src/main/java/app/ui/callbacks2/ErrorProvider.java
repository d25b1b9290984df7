package app.ui.callbacks2;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import app.card2.CardDetails;

/**
 * Source of the cards list that the product interactors load and cache.
 */
public interface ErrorProvider {
    Single<List<CardDetails>> getError();
}
