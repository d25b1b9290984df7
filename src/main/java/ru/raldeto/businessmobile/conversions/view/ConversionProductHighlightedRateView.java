/*
 * Shows the conversion rate rows of one ConversionGroup in a table, or an empty-state text when
 * the group has none. attachConversion binds a group once and adds this view to the group's
 * history list. refresh then rebuilds the table rows from the group's listeners. refresh reads
 * product, so a group must be attached before it runs.
 */
package ru.raldeto.businessmobile.conversions.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

import currency.ConversionGroup;
import currency.Refreshable;

import java.util.List;

import app.conversion.ui.ConversionRateRow;
import app.conversion.ui.RateRowModel;

public class ConversionProductHighlightedRateView extends RelativeLayout implements Refreshable {
    public TextView emptyView;
    public TableLayout container;
    public ConversionGroup product;

    public final void attachConversion(ConversionGroup product) {
        // Once a product is set, later calls with any group are ignored.
        if (this.product == null) {
            setConversion(product);
        }
    }

    public ConversionProductHighlightedRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), getLayout(), this);
        this.container = (TableLayout) findViewById(R.id.container_course);
        this.emptyView = (TextView) findViewById(R.id.empty_list_view);
        ((TextView) this.container.findViewById(R.id.empty)).setVisibility(View.VISIBLE);
    }

    public ConversionGroup getProduct() {
        return this.product;
    }

    private void setConversion(ConversionGroup product) {
        this.product = product;
        this.product.history.add(this);
    }

    public int getLayout() {
        return R.layout.person_highlighted_conversion_view;
    }

    @Override
    public final void refresh() {
        // Row 0 is kept, and every row after it is removed before rebuilding, so repeated
        // refreshes do not stack rows. With 4 children this calls removeViews(1, 3).
        int countRows = container.getChildCount();
        if (countRows > 1) {
            container.removeViews(1, countRows - 1);
        }
        List<RateRowModel> listeners = product.listeners;
        emptyView.setVisibility(listeners.isEmpty() ? View.VISIBLE : View.GONE);
        container.setVisibility(listeners.isEmpty() ? View.GONE : View.VISIBLE);

        for (RateRowModel model : listeners) {
            ConversionRateRow view = new ConversionRateRow(getContext());
            view.bind(model);
            container.addView(view);
        }
    }
}
