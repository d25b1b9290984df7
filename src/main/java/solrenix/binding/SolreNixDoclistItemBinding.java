package solrenix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui2.ItemRowBinding;
import app.ui3.RecyclerSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Row of the documents to sign (layout credit_doc_sign_doclist_item): the document's name, its
 * subtitle when it has one, and while the document loads a progress wheel in place of its icon
 * (local fields 0, the loading flag, and 1, the icon's visibility). A tap runs the item's action,
 * which opens the document. DocSignAdapter hands the row its
 * {@link RecyclerSection.SectionItem} as variable 18.
 */
public class SolreNixDoclistItemBinding extends ItemRowBinding<RecyclerSection.SectionItem> {
    /** The variable id under which DocSignAdapter sets the row's item. */
    public static final int CELL_VARIABLE = 18;

    public final TextView name;
    public final TextView subtitle;
    public final ProgressBar progress;
    public final ImageView icon;

    public SolreNixDoclistItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private SolreNixDoclistItemBinding(@Nullable DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, 2, RecyclerSection.SectionItem.class);
        this.name = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        this.progress = (ProgressBar) bindings[3];
        this.icon = (ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.name.setTag(null);
        this.subtitle.setTag(null);
        this.progress.setTag(null);
        this.icon.setTag(null);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerSection.SectionItem item = getItem();
                Function0<Unit> action = item != null ? item.getAction() : null;
                if (action != null) {
                    action.invoke();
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
        setItem((RecyclerSection.SectionItem) item);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Field 0 is the loading flag, field 1 the icon's visibility.
        if (localFieldId != 0 && localFieldId != 1) {
            return false;
        }
        markDirty();
        return true;
    }

    @Override
    protected void bind(@Nullable RecyclerSection.SectionItem item) {
        LiveData<Boolean> loading = item != null ? item.getLoading() : null;
        LiveData<Boolean> visible = item != null ? item.getVisible() : null;
        updateLiveDataRegistration(0, loading);
        updateLiveDataRegistration(1, visible);
        name.setText(item != null ? item.getName() : null);
        subtitle.setText(item != null ? item.getSubtitle() : null);
        subtitle.setVisibility(item != null && item.getHasSubtitle() ? View.VISIBLE : View.GONE);
        progress.setVisibility(loading != null && safeUnbox(loading.getValue()) ? View.VISIBLE : View.GONE);
        icon.setVisibility(visible == null || safeUnbox(visible.getValue()) ? View.VISIBLE : View.INVISIBLE);
        getRoot().setClickable(item != null && item.getAction() != null);
    }
}
