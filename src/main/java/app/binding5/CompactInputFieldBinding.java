/*
 * Binds a compact input row: a title, an edit field and an action button inside a container. Each
 * setter stores its value in a field of EditInputBindingBase, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the same lock and
 * pushes only the changed values to the views. invalidateAll sets a bit that every mask in
 * executeBindings contains, so a full pass reapplies every value and attaches the button's
 * listener, callback194, which is built with this binding as its handler so that handleClick
 * reaches the stored OnClickListener.
 */
package app.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlavio.IndexedClickListener;
import com.idamobile.android.RaldeTo.R;
import app.ui.inputfield.InputField;
import app.ui.inputfield.InputFieldBindingKt;
import app.binding10.TextBindingAdapter;
import viewutils.ViewUtils;

public final class CompactInputFieldBinding extends EditInputBindingBase implements IndexedClickListener.ClickHandler {

    /**
     * Bits: 0x1 click listener, 0x2 digits, 0x4 imeAction, 0x8 label, 0x10 tag, 0x20 item, 0x40
     * full rebind. The constructor's call to invalidateAll replaces the -1 start value with 0x40
     * alone.
     */
    public long mDirtyFlags = -1L;
    public final IndexedClickListener callback194;
    public final ConstraintLayout root_layout;

    public CompactInputFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CompactInputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots filled by mapBindings: 0 container, 1 root_layout, 2 titleView, 3 actionButton, 4
        // inputView.
        super(bindingComponent, root,
                (TextView) bindings[2],
                (EditText) bindings[4],
                (FrameLayout) bindings[0],
                (AppCompatImageButton) bindings[3]);
        this.titleView.setTag(null);
        this.inputView.setTag(null);
        this.container.setTag(null);
        this.root_layout = (ConstraintLayout) bindings[1];
        this.root_layout.setTag(null);
        this.actionButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up from the view.
        root.setTag(R.id.dataBinding, this);
        this.callback194 = new IndexedClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings applies every value, including the
        // button's listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Dispatches by variable id. Every branch except id 8 goes through a setter. Unknown ids
        // return false so the caller knows the variable was not taken. A null passed for an
        // Integer variable throws NullPointerException when it is unboxed.
        if (21 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (8 == variableId) {
            // Digits has no setter, so its bit 0x2 and its property change are raised inline.
            digits = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else if (14 == variableId) {
            setTextColorRes((Integer) variable);
        } else if (26 == variableId) {
            setLabel((String) variable);
        } else if (25 == variableId) {
            setTagText((String) variable);
        } else {
            if (7 != variableId) {
                return false;
            }
            setItem((InputField) variable);
        }
        return true;
    }

    @Override
    public final void setItem(InputField viewModel) {
        this.item = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setTextColorRes(int drawableRes) {
        imeAction = drawableRes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener deletingAction) {
        clickListener = deletingAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setTagText(String tagValue) {
        tag = tagValue;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setLabel(String hint) {
        this.label = hint;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void handleClick(View view, int index) {
        // Ignores the clicked view and index and reports a click on container instead. With no
        // listener set, the click does nothing.
        final View.OnClickListener callbackArg_0 = this.clickListener;
        boolean callbackArg_0Null = callbackArg_0 != null;
        if (callbackArg_0Null) {
            callbackArg_0.onClick(this.container);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together under the lock means a setter that runs during
        // this pass marks a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;
        int digits = this.digits;
        int imeAction = this.imeAction;
        String label = this.label;
        String tag = this.tag;
        InputField item = this.item;

        // 0x41 is the listener bit plus the full-rebind bit. A null listener hides the action
        // button (GONE); any listener shows it.
        long visibility = dirtyFlags & 0x41L;
        int visibility2 = 0;
        if (visibility != 0) {
            boolean visibility3 = clickListener == null;
            if (visibility != 0) {
                dirtyFlags |= visibility3 ? 256L : 128L;
            }
            if (visibility3) {
                visibility2 = View.GONE;
            } else {
                visibility2 = View.VISIBLE;
            }
        }

        long imeType = dirtyFlags & 0x42L;
        boolean imeType2 = false;
        if (imeType != 0) {
            imeType2 = digits == 0;
            if (imeType != 0) {
                dirtyFlags |= imeType2 ? 1024L : 512L;
            }
        }

        long gravity = dirtyFlags & 0x44L;
        long label2 = dirtyFlags & 0x48L;
        long patternTag = dirtyFlags & 0x50L;
        long viewModel = dirtyFlags & 0x60L;

        int imeType3 = 0;
        long imeType3dirty = dirtyFlags & 0x42L;
        if (imeType3dirty != 0) {
            // Example: digits 0 gives IME options 5, and digits 6 gives 6.
            imeType3 = imeType2 ? 5 : digits;
        }

        // A new title text is followed by a refresh of root_layout.
        if (label2 != 0L) {
            TextBindingAdapter.setText(this.titleView, label);
            ViewUtils.refreshLayout(this.root_layout);
        }
        // setImeOptions runs only when digits or the full-rebind bit changed and the SDK level is
        // at least 3.
        if ((imeType3dirty != 0) && (ViewDataBinding.SDK_INT >= 3)) {
            this.inputView.setImeOptions(imeType3);
        }
        if (gravity != 0L) {
            TextBindingAdapter.setMaxLength(this.inputView, imeAction);
        }
        if (patternTag != 0L) {
            this.inputView.setTag(tag);
        }
        if (viewModel != 0L) {
            InputFieldBindingKt.bindField(this.inputView, item);
        }
        // The listener object is fixed for the binding's life, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.actionButton.setOnClickListener(this.callback194);
        }
        if (visibility != 0L) {
            this.actionButton.setVisibility(visibility2);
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
            // Replaces the bits rather than ORing them. 0x40 is in every mask, so nothing that was
            // pending is skipped.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
