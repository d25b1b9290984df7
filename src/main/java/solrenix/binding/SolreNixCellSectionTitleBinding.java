package solrenix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.ui2.ItemRowBinding;
import app.ui3.TitleHolder;

/**
 * Row of the document signing screen's cell list (layout credit_doc_sign_cell_section_title): a
 * section's title. DocSignCellAdapter hands the row its {@link TitleHolder} as variable 18.
 */
public class SolreNixCellSectionTitleBinding extends ItemRowBinding<TitleHolder> {
    /** The variable id under which DocSignCellAdapter sets the row's item. */
    public static final int CELL_VARIABLE = 18;

    public final TextView title;

    public SolreNixCellSectionTitleBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SolreNixCellSectionTitleBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, TitleHolder.class);
        this.title = (TextView) bindings[0];
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId != CELL_VARIABLE) {
            return super.setVariable(variableId, value);
        }
        setItem((TitleHolder) value);
        return true;
    }

    @Override
    protected void bind(@Nullable TitleHolder item) {
        title.setText(item != null ? item.getTitle() : null);
    }
}
