/*
 * Binds a drop-down row of the payment form to a ReportConfig whose items are KeyValue pairs. bind
 * puts a not-selected entry with a null value first, shows each option's key, and preselects the
 * option whose value matches label. A user's choice writes that option's value into label and
 * calls onRefresh on the presenter.
 */
package app.paymentform.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;

import app.listener3.ResultListener;
import app.model2.KeyValue;
import app.model2.ReportConfig;

public final class SpinnerFieldHolder extends BaseFieldHolder {
    public final TextView labelView;
    /**
     * Options shown in the spinner, with the not-selected entry first; rebuilt on every bind.
     */
    public ArrayList options;
    /**
     * Position chosen by bind; onItemSelected reads it but does not change it.
     */
    public int selectedIndex;
    public final Spinner spinner;
    public ReportConfig item;

    public SpinnerFieldHolder(final ResultListener resultListener, View view) {
        super(resultListener, view);
        this.labelView = (TextView) view.findViewById(R.id.person_payment_number_field_label);
        Spinner listSpinner = (Spinner) view.findViewById(R.id.spinner_list);
        this.spinner = listSpinner;
        listSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final void onItemSelected(AdapterView adapterView, View view, int i, long id) {
                ReportConfig item = SpinnerFieldHolder.this.item;
                if (item != null) {
                    ArrayList keyValues = SpinnerFieldHolder.this.options;
                    // The position chosen in bind() is not reported back as a change
                    if (keyValues != null && SpinnerFieldHolder.this.selectedIndex != i && resultListener != null) {
                        // Choosing the not-selected entry stores null in label. The check tests
                        // resultListener, while the call goes through presenter, which the
                        // superclass constructor set to that same listener.
                        item.label = ((KeyValue) keyValues.get(i)).value;
                        SpinnerFieldHolder.this.presenter.onRefresh();
                    }
                }
            }

            public final void onNothingSelected(AdapterView adapterView) {
            }
        });
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void bind(ReportConfig reportConfig) {
        this.item = reportConfig;
        ArrayList newOptions = new ArrayList();
        this.options = newOptions;
        newOptions.add(new KeyValue(this.spinner.getContext().getString(R.string.a_three_list_not_selected), null));
        this.options.addAll(reportConfig.items);
        ArrayList titles = new ArrayList();
        for (KeyValue keyValue : (ArrayList<KeyValue>) this.options) {
            titles.add(keyValue.key);
        }
        int index = 0;
        this.selectedIndex = 0;
        // The last match wins: items (A,"a") and (B,"b") with label "b" give options [not
        // selected, A, B] and selectedIndex 2. A null label matches the null-valued not-selected
        // entry, and a label with no match leaves 0.
        for (KeyValue keyValue : (ArrayList<KeyValue>) this.options) {
            String label = reportConfig.label;
            if (label == null && keyValue.value == null) {
                this.selectedIndex = index;
            }
            String value = keyValue.value;
            if (value != null && value.equals(label)) {
                this.selectedIndex = index;
            }
            index++;
        }
        // A new adapter on each bind replaces the previous row's titles in a reused holder.
        this.spinner.setAdapter(new ArrayAdapter(this.labelView.getContext(), R.layout.a_three_item_list_array_adapter_layout, titles));
        // Falls back to 0 if selectedIndex is past the end of the list.
        if (titles.size() > this.selectedIndex) {
            this.spinner.setSelection(this.selectedIndex);
        } else if (titles.size() > 0) {
            this.spinner.setSelection(0);
        }
        this.labelView.setText(reportConfig.type);
    }
}
