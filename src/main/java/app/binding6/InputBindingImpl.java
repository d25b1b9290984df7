/*
 * Binds a PelmeFenFragment.HintItem to an edit text inside a TextInputLayout, using the same
 * dirty-bit scheme as HintInputBindingImpl but with two LiveData slots. executeBindings does not
 * read from the model. When the matching bits are set, it unregisters the slots, sets the edit
 * text to null and clears the layout error, and on a full invalidation it attaches the editing
 * listeners.
 */
package app.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;

import callback.EditingFinishedListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InputBindingImpl extends AbstractInputBinding implements EditingFinishedListener.EditingFinishedCallback {

    @Nullable
    public final EditingFinishedListener editingFinishedListener;

    @Nullable
    public final InverseBindingListener editingListener;
    /**
     * Bits: 0x1 and 0x2 for LiveData slots 0 and 1, 0x4 a new view model, 0x8 a full invalidation.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes every mask in executeBindings (0xd, 0xe and 0x8).
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final void onCallbackEditingFinished(int i) {
        PelmeFenFragment.HintItem viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null ? true : false;
        if (hasViewModel) {
            viewModel.getClass();
            // Reaching this with a bound model always throws.
            throw null;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object objLive) {
        boolean handled = true;
        boolean result = false;
        // Only variable id 11 is handled; a non-null object that is not a HintItem fails the cast
        // with ClassCastException.
        if (11 == variableId) {
            this.viewModel = (PelmeFenFragment.HintItem) objLive;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            result = handled;
        }

        return result;
    }

    @Override
    public final boolean onFieldChange(int i, int p, @Nullable Object objLive) {
        boolean handled = true;
        boolean result = false;
        switch (i) {
            case 0:
                MutableLiveData value = (MutableLiveData) objLive;
                if (p == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    result = handled;
                }
                return result;
            case 1:
                LiveData error = (LiveData) objLive;
                if (p == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    result = handled;
                }
                return result;
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Example: setVariable leaves 0x4, which passes both 0xd and 0xe, so both slots are
        // unregistered, the text emptied and the error cleared; 0x8 does the same and also
        // attaches the listeners.
        if ((0xfL & flags) != 0L) {
            if ((flags & 0xdL) != 0L) {
                this.updateLiveDataRegistration(0, null);
            }

            if ((flags & 0xeL) != 0L) {
                this.updateLiveDataRegistration(1, null);
            }
        }

        if ((flags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.editText, null);
        }

        if ((0x8L & flags) != 0L) {
            this.editText.setEditingFinishedListener(this.editingFinishedListener);
            TextViewBindingAdapter.setTextWatcher(this.editText, this.editingListener);
        }

        if ((flags & 0xeL) != 0L) {
            this.editTextLayout.setError(null);
        }

    }

    public InputBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Three views: index 0 the ConstraintLayout root, 1 the TextInputLayout, 2 the edit text.
        this(bindings, root, mapBindings(bindings, root, 3, null, null));
    }

    private InputBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (EditingFinishedNotifierTextInputEditText) views[2], (TextInputLayout) views[1]);
        // Two-way listener set on editText as its text watcher alongside the editing-finished
        // listener.
        this.editingListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                AbstractInputBinding binding = InputBindingImpl.this;
                TextViewBindingAdapter.getTextString(binding.editText);
                PelmeFenFragment.HintItem viewModel = binding.viewModel;
                boolean hasViewModel = viewModel != null ? true : false;
                if (hasViewModel) {
                    viewModel.getClass();
                }

            }
        };
        // Replaced by invalidateAll at the end of the constructor, leaving only 0x8 set.
        this.dirtyFlags = -1L;
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        this.editText.setTag(null);
        rootLayout.setTag(null);
        this.editTextLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(R.id.dataBinding, this);
        // Created around this binding as the callback; attached to editText on the full rebind.
        this.editingFinishedListener = new EditingFinishedListener(this, 1);
        invalidateAll();
    }
}
