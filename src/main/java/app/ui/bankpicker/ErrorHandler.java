package app.ui.bankpicker;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * On a failed lookup, hides the progress view and shows the list again; the rows from the previous
 * result stay.
 */
public final class ErrorHandler implements Consumer<Throwable> {
  public final SearchPresenter presenter;

  public ErrorHandler(SearchPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Throwable throwable) {
    presenter.fragment.showResults();
  }
}
