/*
 * Dialog for picking a recipient bank. onCreateDialog builds the view and labels it from the
 * filter key in the arguments. It then wires the text watcher and the search action, and creates a
 * SearchPresenter that is registered as a listener on its own SearchState. Last, it starts a first
 * lookup with an empty query. SearchPresenter fills banks and redraws the adapter, and showResults
 * swaps the progress view for the list. A pick reaches the host activity through BankSearchView,
 * the host is told of every dismissal, and onStop cancels any lookup still running.
 */
package app.ui.bankpicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bank.model.RecipientBanks;
import app.catalog.ItemRepository;
import googlepay.wallet.component.WalletDependencies;
import app.divider.DividerItemDecoration;
import app.filter.FilterKey;
import support.AppUtils;
import utils.ViewUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import app.ui.dialog.DismissClickListener;

import lookup.NameResolverImpl;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;

public class BankPickerFragment extends DialogFragment 
{
  public static final int INITIAL_TYPE = 0;
  public TextView titleView;
  public EditText searchField;
  public RecyclerView resultsView;
  public View progressView;
  public View emptyView;
  /**
   * Null when the fragment has no arguments, and then the layout's own title and hint stay.
   */
  public FilterKey bankType;

  /**
   * The adapter is given this same list. SearchPresenter.applyResults clears and refills it in
   * place, since the field is final.
   */
  public final ArrayList<BankInfo> banks = new ArrayList();
  /**
   * Null until onCreateDialog runs, which is why onStop checks it before use.
   */
  public SearchPresenter presenter;

  public BankListAdapter adapter;

  public final String bikTitle = "БИК";
  public final String nameTitle = "Имя банка";
  public final String bikHint = "Введите номер БИК";
  public final String nameHint = "Введите имя банка";
  
  @Override
  public final void onDismiss(DialogInterface dialogInterface)
  {
    super.onDismiss(dialogInterface);

      // This also covers a detached fragment: getActivity returns null there and instanceof is
      // false.
      if (getActivity() instanceof BankSearchView)
          ((BankSearchView)getActivity()).onPickerDismissed();
  }

  @Override
  public final void onStop()
  {
    super.onStop();
    
    if (presenter != null) {
      // The progress view is hidden first, so the list shows if a lookup is cut off. Clearing then
      // disposes every pending subscription, so no result arrives after stop, and the composite
      // stays usable for later searches.
      presenter.fragment.showResults();
      presenter.disposables.clear();
    }
    
  }
  
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState)
  {
    View view = getActivity().getLayoutInflater().inflate(R.layout.payee_bank_fragment, null);

    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
    alertBuilder.setView(view);

    alertBuilder.setPositiveButton(R.string.utils_ok, new DismissClickListener(3));

    AlertDialog dialog = alertBuilder.create();

    resultsView = (RecyclerView) view.findViewById(R.id.view_adapter_transfer_to_product);
    titleView = (TextView) view.findViewById(R.id.txtCaptionFilter);
    searchField = (EditText) view.findViewById(R.id.etxtFindBank);
    progressView = view.findViewById(R.id.view_progress);
    emptyView = view.findViewById(R.id.view_empty);


    adapter = new BankListAdapter(banks, this);

    resultsView.setLayoutManager(new LinearLayoutManager(getActivity()));
    Context context = getContext();
    DividerItemDecoration dividerDecoration = new DividerItemDecoration(context);
    resultsView.addItemDecoration(dividerDecoration);

    if (getArguments() != null) {
      bankType = (FilterKey) ViewUtils.extractFilterKey(getArguments());
    }

    String title;
    String hint;

    // bankType is read from the arguments above, so the labels are set on first creation too.
    if (bankType != null) {
      // Ordinal 0 picks the BIK labels and 1 picks the bank-name labels; any other key blanks
      // both.
      switch (bankType.ordinal()) {
          case 0:
              title = bikTitle;
              hint = bikHint;
              break;
          case 1:
              title = nameTitle;
              hint = nameHint;
              break;
          default:
              title = "";
              hint = "";
      }

      titleView.setText(title);
      searchField.setHint(hint);
    }

    resultsView.setAdapter(adapter);
    searchField.addTextChangedListener(new SearchTextWatcher(this));
    searchField.setOnEditorActionListener(new EditorActionListener(this));

    Context ctx = requireContext();
    WalletDependencies serviceBundle = AppUtils.buildServiceBundle(ctx);

    // The component built from the service bundle backs the NameResolverImpl that the presenter
    // queries.
    ItemRepository apiService = serviceBundle.createComponent();
    NameResolverImpl repository = new NameResolverImpl(apiService);

    presenter = new SearchPresenter(repository);
    // This must be set before any search, because search, applyResults and ErrorHandler all reach
    // the views through presenter.fragment.
    presenter.fragment = this;

    SearchState searchState = presenter.state;
    // With 1, SearchTextWatcher schedules the search 1 * 1000 = 1000 ms after the last keystroke.
    searchState.delaySeconds = 1;
    // Registering the presenter lets SearchDebounceTask call its search method when the delay
    // ends.
    searchState.listeners.add(presenter);

    // Initial load of the full list shows the progress view.
    SearchPresenter initial = presenter;
    BankPickerFragment target = initial.fragment;
    target.progressView.setVisibility(0);
    target.emptyView.setVisibility(8);
    target.resultsView.setVisibility(8);

    Disposable disposable = initial.repository.resolve("").subscribe(
        result -> SearchPresenter.applyResults(initial, (RecipientBanks) result),
        new ErrorHandler(initial));
    // The subscription is kept in disposables so that onStop or the next search can cancel it.
    initial.disposables.add(disposable);

    return dialog;
  }

    public final void showResults()
    {
        progressView.setVisibility(8);
        emptyView.setVisibility(8);
        resultsView.setVisibility(0);
    }

    /**
     * A picked row: the host activity, when it is a BankSearchView, is shown the bank (its name,
     * BIK and account, in BankInfo's order), then the picker closes.
     */
    public final void onBankSelected(BankInfo bank)
    {
        if (getActivity() instanceof BankSearchView)
            ((BankSearchView) getActivity()).showBank(bank.getName(), bank.getBik(), bank.getAccount());
        // dismiss runs even when the host is not a BankSearchView, unlike AnimationEndListener.
        dismiss();
    }
}
