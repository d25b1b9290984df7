package solrenix.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui2.ItemRowBinding;
import app.ui3.TitledLiveValue;

/**
 * Row of the document signing screen's cell list (layout credit_doc_sign_cell_checkbox): a
 * consent check box with its title. Two-way: a tap sets the item's flag (local field 0), which
 * the view model reads, and a new flag value checks or clears the box. DocSignCellAdapter hands
 * the row its {@link TitledLiveValue} as variable 18.
 */
public class SolreNixCellCheckboxBinding extends ItemRowBinding<TitledLiveValue> {
    /** The variable id under which DocSignCellAdapter sets the row's item. */
    public static final int CELL_VARIABLE = 18;

    public final CheckBox checkBox;

    public SolreNixCellCheckboxBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SolreNixCellCheckboxBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, TitledLiveValue.class);
        this.checkBox = (CheckBox) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                TitledLiveValue item = getItem();
                MutableLiveData<Boolean> value = item != null ? item.getValue() : null;
                if (value != null && safeUnbox(value.getValue()) != checked) {
                    value.setValue(checked);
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
        setItem((TitledLiveValue) item);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Field 0 is the item's flag.
        if (localFieldId != 0) {
            return false;
        }
        markDirty();
        return true;
    }

    @Override
    protected void bind(@Nullable TitledLiveValue item) {
        MutableLiveData<Boolean> value = item != null ? item.getValue() : null;
        updateLiveDataRegistration(0, value);
        checkBox.setText(item != null ? item.getTitle() : null);
        boolean checked = value != null && safeUnbox(value.getValue());
        if (checkBox.isChecked() != checked) {
            checkBox.setChecked(checked);
        }
    }
}
