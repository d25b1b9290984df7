package solrenix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui2.ItemRowBinding;
import app.ui3.RecyclerSection;

/**
 * Row of the document signing screen's cell list (layout credit_doc_sign_cell_document_list): the
 * documents to sign, under the section's title when it has one, in a nested list whose adapter
 * (DocSignAdapter) the {@link RecyclerSection} carries. DocSignCellAdapter hands the row its
 * section as variable 18.
 */
public class SolreNixCellDocumentListBinding extends ItemRowBinding<RecyclerSection> {
    /** The variable id under which DocSignCellAdapter sets the row's item. */
    public static final int CELL_VARIABLE = 18;

    public final TextView title;
    public final RecyclerView documents;

    public SolreNixCellDocumentListBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SolreNixCellDocumentListBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, RecyclerSection.class);
        this.title = (TextView) bindings[1];
        this.documents = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.documents.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object item) {
        if (variableId != CELL_VARIABLE) {
            return super.setVariable(variableId, item);
        }
        setItem((RecyclerSection) item);
        return true;
    }

    @Override
    protected void bind(@Nullable RecyclerSection item) {
        title.setText(item != null ? item.getTitle() : null);
        title.setVisibility(item != null && item.getHasTitle() ? View.VISIBLE : View.GONE);
        if (documents.getLayoutManager() == null) {
            documents.setLayoutManager(new LinearLayoutManager(documents.getContext()));
        }
        documents.setAdapter(item != null ? item.getAdapter() : null);
    }
}
