/*
 * Binds the pre-details dialog's model to its progress bar and error text through a dirty-bit
 * mask. Setting the model, a change in one of the three observed LiveData, or invalidateAll each
 * set bits. executeBindings takes and clears the mask under the lock, registers the current
 * model's LiveData again, and updates only the views whose bits are set.
 */
package app.operations.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationSbpPreDetailsDialogFragment;

/**
 * Binds the SBP operation pre-details dialog: the progress indicator shows while progressVisible
 * holds (the dialog's IdleState, which the load sets while it runs), the error text shows
 * errorMessage while errorVisible holds (its ErrorState). Bits 1, 2 and 4 are the three
 * LiveData, 8 the model, 16 setup.
 */
public final class OperationSbpPreDetailsFragmentBinding extends OperationSbpPreDetailsBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 16 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public OperationSbpPreDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the root's three tagged views; indices 1 and 2 are the error text
        // and the progress bar that the super constructor takes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private OperationSbpPreDetailsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ProgressBar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.errorText.setTag(null);
        this.progress.setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil find this binding from its
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Bit 16 is in every mask of executeBindings (25, 26, 28), so the first pass sets all
        // three view states.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only field 0 of a LiveData marks the view dirty; slot n sets bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // For example, errorVisible in slot 2 sets bit 4, which only mask 28 checks, so only
            // the error text's visibility is redone.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 18 is the bindingModel variable's id; any other id returns false.
        if (18 != variableId) {
            return false;
        }
        setBindingModel((OperationSbpPreDetailsDialogFragment.BindingModel) variable);
        return true;
    }

    @Override
    public final void setBindingModel(OperationSbpPreDetailsDialogFragment.BindingModel bindingModel) {
        this.bindingModel = bindingModel;
        synchronized (this) {
            // Bit 8 is in all three masks, so a new model refreshes every view.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a change that arrives during the pass sets fresh bits
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        OperationSbpPreDetailsDialogFragment.BindingModel model = this.bindingModel;
        LiveData<Boolean> progressVisible = model != null ? model.getProgressVisible() : null;
        LiveData<String> errorMessage = model != null ? model.getErrorMessage() : null;
        LiveData<Boolean> errorVisible = model != null ? model.getErrorVisible() : null;
        // Registration runs on every pass, so a replaced model's LiveData give way to the new
        // ones; a null model leaves all three slots null.
        updateLiveDataRegistration(0, progressVisible);
        updateLiveDataRegistration(1, errorMessage);
        updateLiveDataRegistration(2, errorVisible);
        // A missing model or value hides the view and clears the text.
        if ((dirtyFlags & 25) != 0) {
            boolean visible = progressVisible != null && Boolean.TRUE.equals(progressVisible.getValue());
            this.progress.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 26) != 0) {
            this.errorText.setText(errorMessage != null ? errorMessage.getValue() : null);
        }
        if ((dirtyFlags & 28) != 0) {
            boolean visible = errorVisible != null && Boolean.TRUE.equals(errorVisible.getValue());
            this.errorText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
