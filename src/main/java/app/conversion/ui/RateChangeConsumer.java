/*
 * RxJava consumer with two roles, picked by kind: kind 0 takes Double amounts for a product
 * selection view, and any other kind shows a search presenter's results and ignores the value.
 */
package app.conversion.ui;

import app.ui.bankpicker.SearchPresenter;

import ru.raldeto.businessmobile.conversions.view.ConversionProductSelectionView;

public final class RateChangeConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final Object operator;

    public RateChangeConsumer(int kind, Object target) {
        this.kind = kind;
        this.operator = target;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                ConversionProductSelectionView view = (ConversionProductSelectionView) this.operator;
                Double d = (Double) o;
                // Only report when the amount actually changed
                if (view.presenter != null && view.amount.doubleValue() != d.doubleValue()) {
                    view.presenter.onAmountChanged(d);
                    // Storing the reported value means repeats are skipped; with 100.0 stored,
                    // emissions of 100.0 then 150.0 report only 150.0. With no presenter, the
                    // stored amount is left unchanged.
                    view.amount = d;
                }
                return;
            }
            default: {
                SearchPresenter presenter = (SearchPresenter) this.operator;
                presenter.fragment.showResults();
                return;
            }
        }
    }
}
