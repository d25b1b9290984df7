package app.databinding4;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.finalscreen.FinalScreenFragment;

/**
 * Binding of final_screen_fragment: the final screen's root and its one variable, the fragment's
 * back-press view state.
 */
public abstract class TransferBinding extends ViewDataBinding {
    @Nullable
    protected FinalScreenFragment.BackPressHandler mViewState;

    protected TransferBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewState(@Nullable FinalScreenFragment.BackPressHandler viewState);

    @Nullable
    public FinalScreenFragment.BackPressHandler getViewState() {
        return mViewState;
    }
}
