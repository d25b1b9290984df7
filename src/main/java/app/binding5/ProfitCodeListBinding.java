/*
 * Binds a profit code list: a RecyclerView of entries and an add button, both fed from one
 * ProfitCodeField. Setting the field marks bit 0x1, and executeBindings then installs the field's
 * adapter on the list. A full rebind, bit 0x2, also sets the item spacing and the add button's
 * listener, whose clicks call the field's onChanged function.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.Amount;
import app.ui4.BindingAdapters;
import ixlavio.IndexedClickListener;
import com.idamobile.android.RaldeTo.R;
import app.ui.inputfield.ProfitCodeField;

public final class ProfitCodeListBinding extends ProfitCodeListBindingBase implements IndexedClickListener.ClickHandler {
    /**
     * Gives the view with id profit_code_title slot 3 of the four-slot array that mapBindings
     * builds.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final IndexedClickListener clickCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.profit_code_title, 3);
    }

    public ProfitCodeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProfitCodeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root ConstraintLayout, 1 listView, 2 addButton, 3 the title view.
        super(bindingComponent, root,
                (RecyclerView) bindings[1],
                (AppCompatImageButton) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Unlike the other views, whose tags are cleared, the list gets a fixed tag string.
        this.listView.setTag("profit_code_list");
        this.addButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Only id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setItem((ProfitCodeField) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ProfitCodeField items) {
        this.listItems = items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void handleClick(View view, int index) {
        final ProfitCodeField listProfitCodeItems = this.listItems;
        boolean listProfitCodeItemsNull = listProfitCodeItems != null;
        if (listProfitCodeItemsNull) {
            // Calls the field's onChanged function with no arguments. With no field set, the click
            // does nothing.
            listProfitCodeItems.getOnChanged().invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ProfitCodeField listItems = this.listItems;
        Amount listViewAdapter = null;

        long adapter = dirtyFlags & 0x3L;
        if (adapter != 0) {
            // A null field passes a null adapter to the list.
            if (listItems != null) {
                listViewAdapter = listItems.getAdapter();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The spacing of 10 and the listener do not depend on the field, so they are set only
            // on a full rebind.
            BindingAdapters.setItemSpacing(10, this.listView);
            this.addButton.setOnClickListener(this.clickCallback);
        }
        if (adapter != 0L) {
            BindingAdapters.setRecyclerAdapter(this.listView, listViewAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, int id, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
