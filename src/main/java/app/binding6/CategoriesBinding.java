/*
 * Binds a layout whose only mapped view is a FrameLayout container and which shows no data. The
 * constructor maps the root, clears its tag and requests one rebind. executeBindings only clears
 * the dirty flags, and setVariable accepts id 11 without storing the value.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.payments.impl.categories.view.SberCategoriesFragment;

public final class CategoriesBinding extends SingleFrameBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long dirtyFlags = -1;

    public CategoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        // Array size 1: slot 0 is the tagged FrameLayout, with no ID-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        final FrameLayout fragmentContainer = (FrameLayout) bindings[0];
        fragmentContainer.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the data binding library can
        // find it from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            // the item is accepted but not bound to any view
            final SberCategoriesFragment.EmptyItem item = (SberCategoriesFragment.EmptyItem) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
