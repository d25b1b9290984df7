/*
 * Data binding for final_screen_fragment that keeps one dirty flag and stores the view state
 * without writing it to any view. The constructor maps the root, tags the root with this binding
 * and marks it dirty. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.finalscreen.FinalScreenFragment;

import com.idamobile.android.RaldeTo.R;

/**
 * final_screen_fragment: the layout shows fixed content, so the view state is only held.
 */
public class TransferBindingImpl extends TransferBinding {
    /** The variable id of viewState, the layout's only variable. */
    public static final int VARIABLE_VIEW_STATE = 1;

    /**
     * Starting at -1 (non-zero) means the binding already counts as pending before the
     * constructor's invalidateAll sets the flag to 2.
     */
    private long mDirtyFlags = -1;

    public TransferBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // setViewState sets no flag and requests no rebind, so a new view state alone never
            // triggers executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (VARIABLE_VIEW_STATE == variableId) {
            setViewState((FinalScreenFragment.BackPressHandler) variable);
            return true;
        }
        // Any other id returns false, so the caller knows this layout has no such variable.
        return false;
    }

    @Override
    public void setViewState(@Nullable FinalScreenFragment.BackPressHandler viewState) {
        mViewState = viewState;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
