/*
 * Binds the add-to-Google-Pay fragment layout to its Handler and turns two click sources into
 * actions. One forwards the add request to the handler's view model, and the other finishes the
 * hosting activity. Listeners are attached once in executeBindings after invalidateAll marks them
 * dirty. Every click reads the handler at click time, so replacing the handler needs no view
 * update. pendingFlags is shared between the setters and executeBindings under the object's lock.
 */
package googlepay.addtowallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import clicklisteners.IndexedClickListener;

import kotlin.jvm.internal.Intrinsics;

import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.AddToGooglePayFragment;
import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.AddToGooglePayViewModel;

public final class AddToWalletBinding extends AddToWalletBindingBase implements IndexedClickListener.ClickHandler {
    /**
     * Maps layout ids to the binding-array slots 3 to 6, which mapBindings fills alongside the
     * tagged slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public final IndexedClickListener addClickListener;
    public final MaterialButton addButton;
    public final IndexedClickListener closeClickListener;
    /**
     * Dirty bits: 1 marks a new handler, 2 marks the click listeners for attachment. The starting
     * -1 sets every bit until invalidateAll in the constructor replaces it with 2.
     */
    public long pendingFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_add, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.textview_title, 5);
        sViewsWithIds.put(R.id.textview_message, 6);
    }

    public AddToWalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AddToWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 3, the button_add id, becomes the base class's root field, which
        // executeBindings uses as the target of the index-1 listener.
        super(root, (View) bindings[3], bindingComponent);
        ImageView imageView = (ImageView) bindings[4];
        TextView messageView = (TextView) bindings[6];
        TextView titleView = (TextView) bindings[5];
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.addButton = (MaterialButton) bindings[2];
        this.addButton.setTag(null);

        // Tagging the layout root lets data binding find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        this.addClickListener = new IndexedClickListener(this, 1);
        this.closeClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int bindingType, Object handler) {
        boolean ok = true;
        // 18 is the only variable id accepted, the same id setHandler reports through
        // notifyPropertyChanged; other ids return false so the caller knows the variable was not
        // set.
        if (18 == bindingType) {
            setHandler((AddToGooglePayFragment.Handler) handler);
        } else {
            ok = false;
        }
        return ok;
    }

    @Override
    public final void setHandler(AddToGooglePayFragment.Handler handler) {
        this.viewHandler = handler;
        synchronized (this) {
            // executeBindings checks only bit 2, so the rebind this triggers changes no view.
            this.pendingFlags = this.pendingFlags | 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void handleClick(View view, int clickType) {
        boolean ok = false;
        // Index 2 finishes the activity of the handler's fragment and index 1 forwards to the view
        // model; with no handler set, either click is ignored.
        if (clickType != 1) {
            if (clickType == 2) {
                AddToGooglePayFragment.Handler handler = this.viewHandler;
                if (handler != null) {
                    ok = true;
                }
                if (ok) {
                    AddToGooglePayFragment fragment = handler.getFragment();
                    fragment.requireActivity().finish();
                }
            }
        } else {
            AddToGooglePayFragment.Handler handler2 = this.viewHandler;
            if (handler2 != null) {
                ok = true;
            }
            if (ok) {
                AddToGooglePayViewModel viewModel = handler2.getViewModel();
                if (viewModel == null) {
                    // A null view model means the handler's lateinit property was never set; this
                    // helper throws UninitializedPropertyAccessException, so onAddClick is not
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.onAddClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = (long) 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a bit set after this point
            // schedules a further pass instead of being lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = (long) 0;
        }
        // Only invalidateAll sets bit 2, so listeners are attached once per invalidation, not on
        // each handler change.
        if ((long) 0 != (dirtyFlags & (long) 2)) {
            this.root.setOnClickListener(this.addClickListener);
            this.addButton.setOnClickListener(this.closeClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return 0 != this.pendingFlags;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int trigger, Object handler2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = (long) 2;
        }
        requestRebind();
    }
}
