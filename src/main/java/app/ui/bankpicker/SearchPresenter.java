/*
 * Runs bank lookups for BankPickerFragment and puts the results into its list. Each search drops
 * any lookup still pending, shows the progress view and subscribes to NameResolver.resolve. A
 * result goes through applyResults and an error through ErrorHandler, and both switch back to the
 * list. fragment must be set before any call.
 */
package app.ui.bankpicker;

import app.bank.model.RecipientBanks;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import lookup.NameResolver;
import lookup.NameResolverImpl;

import java.util.ArrayList;

public final class SearchPresenter implements SearchState.SearchListener {
    /**
     * Created with the presenter. The fragment sets its delay and adds this presenter as a
     * listener.
     */
    public final SearchState state = new SearchState();

    public final CompositeDisposable disposables = new CompositeDisposable();

    public BankPickerFragment fragment;
    public final NameResolver repository;

    public SearchPresenter(NameResolverImpl repository) {
        this.repository = repository;
    }

    /**
     * Copies result.list into a new list, then clears and refills the fragment's banks and tells
     * the adapter that all rows changed. Rows from an earlier search are replaced, not merged.
     */
    public static void applyResults(SearchPresenter presenter, RecipientBanks result) {
        presenter.fragment.showResults();

        ArrayList<BankInfo> bankList = new ArrayList();
        bankList.addAll(result.list);

        BankPickerFragment target = presenter.fragment;
        ArrayList<BankInfo> banks = target.banks;

        banks.clear();
        banks.addAll(bankList);
        target.adapter.notifyDataSetChanged();

    }

    @Override
    public final void search(String query) {
        fragment.showResults();

        CompositeDisposable disposables = this.disposables;

        // Clearing disposes the previous lookup, so a slow older response cannot overwrite the
        // newer rows.
        disposables.clear();

        // A detached fragment has no views to update, so the search stops here after cancelling.
        if (fragment.getActivity() == null) {
            return;
        }

        fragment.progressView.setVisibility(0);
        fragment.emptyView.setVisibility(8);
        fragment.resultsView.setVisibility(8);

        NameResolver repository = this.repository;
        Disposable disposable = repository.resolve(query).subscribe(result -> {
            SearchPresenter p = SearchPresenter.this;
            applyResults(p, (RecipientBanks) result);
        }, new ErrorHandler(this));
        disposables.add(disposable);
    }
}
