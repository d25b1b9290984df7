/*
 * Abstract binding for the exchange-rates card that holds the retry button, the rates table and a
 * RatesState model. ExchangeRatesBinding assigns ratesModel in setVariable and reads it both when
 * binding and when handling clicks.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import androidx.databinding.ViewDataBinding;
import app.personal.offers.RatesState;

public abstract class AbstractRatesBinding extends ViewDataBinding {

    public final Button retryButton;

    public final TableLayout ratesTable;

    public RatesState ratesModel;

    public AbstractRatesBinding(Object obj, View view,
                                Button button,
                                TableLayout tableLayout) {
        super(0, view, obj);

        this.retryButton = button;
        this.ratesTable = tableLayout;
    }
}
