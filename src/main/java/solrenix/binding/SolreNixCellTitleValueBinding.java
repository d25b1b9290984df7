package solrenix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.ui2.ItemRowBinding;
import app.ui3.ValuePair;

/**
 * Row of the document signing screen's cell list (layout credit_doc_sign_cell_title_value): a
 * label over its value, the label hidden when the pair has none. DocSignCellAdapter hands the row
 * its {@link ValuePair} (an action or an error cell) as variable 18.
 */
public class SolreNixCellTitleValueBinding extends ItemRowBinding<ValuePair> {
    /** The variable id under which DocSignCellAdapter sets the row's item. */
    public static final int CELL_VARIABLE = 18;

    public final TextView label;
    public final TextView value;

    public SolreNixCellTitleValueBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SolreNixCellTitleValueBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ValuePair.class);
        this.label = (TextView) bindings[1];
        this.value = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.label.setTag(null);
        this.value.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object item) {
        if (variableId != CELL_VARIABLE) {
            return super.setVariable(variableId, item);
        }
        setItem((ValuePair) item);
        return true;
    }

    @Override
    protected void bind(@Nullable ValuePair item) {
        label.setText(item != null ? item.getLabel() : null);
        label.setVisibility(item != null && item.getHasLabel() ? View.VISIBLE : View.GONE);
        value.setText(item != null ? item.getValue() : null);
    }
}
