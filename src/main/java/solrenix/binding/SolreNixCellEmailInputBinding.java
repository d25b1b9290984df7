package solrenix.binding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui2.ItemRowBinding;
import app.ui3.ValueField;

/**
 * Row of the document signing screen's cell list (layout credit_doc_sign_cell_email_input): the
 * e-mail the signed documents go to, under its label (the field's {@code extra}, hidden when
 * there is none) with the field's hint ({@code extraValue}). The input is two-way: what is typed
 * goes into the field's value (local field 0), which the view model reads on submit, and a new
 * value is shown in the input. DocSignCellAdapter hands the row its {@link ValueField} as
 * variable 18.
 */
public class SolreNixCellEmailInputBinding extends ItemRowBinding<ValueField> {
    /** The variable id under which DocSignCellAdapter sets the row's item. */
    public static final int CELL_VARIABLE = 18;

    public final TextView label;
    public final EditText input;

    public SolreNixCellEmailInputBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SolreNixCellEmailInputBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, ValueField.class);
        this.label = (TextView) bindings[1];
        this.input = (EditText) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.label.setTag(null);
        this.input.setTag(null);
        this.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ValueField item = getItem();
                MutableLiveData<String> value = item != null ? item.getValue() : null;
                String text = s.toString();
                if (value != null && !TextUtils.equals(value.getValue(), text)) {
                    value.setValue(text);
                }
            }
        });
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object item) {
        if (variableId != CELL_VARIABLE) {
            return super.setVariable(variableId, item);
        }
        setItem((ValueField) item);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Field 0 is the field's value.
        if (localFieldId != 0) {
            return false;
        }
        markDirty();
        return true;
    }

    @Override
    protected void bind(@Nullable ValueField item) {
        MutableLiveData<String> value = item != null ? item.getValue() : null;
        updateLiveDataRegistration(0, value);
        label.setText(item != null ? item.getExtra() : null);
        label.setVisibility(item != null && item.getHasExtra() ? View.VISIBLE : View.GONE);
        input.setHint(item != null ? item.getExtraValue() : null);
        String text = value != null ? value.getValue() : null;
        // Only a value that differs from what is typed is written back, so the cursor stays put.
        if (!TextUtils.equals(input.getText(), text)) {
            input.setText(text);
        }
    }
}
