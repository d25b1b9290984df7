/*
 * TableRow base that inflates the layout returned by getLayout into itself, then looks up the
 * prefix, buy, sell and row views by id and keeps them for subclasses to bind.
 */
package app.conversion.ui;

import android.content.Context;
import android.view.View;
import android.widget.TableRow;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.conversions.view.RateCurrencyPrefView;
import ru.raldeto.businessmobile.conversions.view.RateCurrencyTrendView;

public class ConversionRateRowBase extends TableRow {
    public RateCurrencyPrefView pref;
    public RateCurrencyTrendView buyTrend;
    public RateCurrencyTrendView cellTrend;
    public TableRow row;

    public ConversionRateRowBase(Context context) {
        super(context);
        // getLayout runs from the constructor, so an override is called before the subclass's own
        // fields are initialised and must not depend on them.
        View.inflate(getContext(), getLayout(), this);
        this.pref = (RateCurrencyPrefView) findViewById(R.id.course_currency_pref);
        this.buyTrend = (RateCurrencyTrendView) findViewById(R.id.course_currency_buy);
        this.cellTrend = (RateCurrencyTrendView) findViewById(R.id.course_currency_cell);
        this.row = (TableRow) findViewById(R.id.course_currency_row);
    }

    public int getLayout() {
        return R.layout.person_conversion_table_row;
    }
}
