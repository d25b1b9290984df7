/*
 * Binds one file-name TextView to a TextItemState. Setting variable 11 stores the state and marks
 * bit 1, invalidateAll() marks bit 2, and executeBindings() writes the state's text whenever
 * either bit is set. No LiveData is observed, so onFieldChange() never reports a change.
 */
package app.chatui.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui.listener2.ItemModels;

public final class FileItemBindingImpl
        extends ListItemBindingBase {
    public FileItemBindingImpl(DataBindingComponent component, View view) {
        super(view, component);
        // The single slot, 0, holds the file-name view.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
        // invalidateAll() below overwrites this with bit 2.
        this.mDirtyFlags = -1L;
        this.fileNameView = (TextView) bindings[0];
        this.fileNameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any id other than 11 is left unhandled and returns false.
        boolean set = false;
        if (11 == variableId) {
            // Bit 1 marks the new handler; the text is written in executeBindings().
            handler = (ItemModels.TextItemState) value;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
            set = true;
        }

        return set;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {

            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemModels.TextItemState handler = this.handler;
        long changed = flags & 3L;
        // With mask 3, both a new handler and a full invalidation rewrite the text; a null handler
        // writes null.
        String handlerText = changed != 0L && handler != null ? handler.text : null;

        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameView, handlerText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            // True until executeBindings() clears the bits.
            return mDirtyFlags != 0L ? true : false;
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone lies inside mask 3, so the next pass rewrites the text.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }
    public long mDirtyFlags;
    public final TextView fileNameView;
}
