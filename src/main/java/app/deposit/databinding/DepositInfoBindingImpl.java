/*
 * Binds a switchable row: the item's title and checked state go into the title view and switch,
 * and the info button opens a dialog fragment with the item's description. Bit 0x1 marks a new
 * item and bit 0x2 a full rebind; executeBindings takes and clears them under the lock. Both
 * listeners are attached only on a full rebind, while the title and checked state are rewritten on
 * either bit.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.newdeposit.ui.NewDepositInfoFragment;
import app.ui4.BindingAdapters;
import callback.CheckedChangeListener;
import callback.ViewClickHandler;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public final class DepositInfoBindingImpl extends DepositInfoBinding implements CheckedChangeListener.Listener, ViewClickHandler.ClickCallback {

    public long dirtyFlags;
    public final CheckedChangeListener checkedChangeListener;
    public final ViewClickHandler infoClickListener;

    public DepositInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DepositInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[2], (SwitchCompat) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.infoButton.setTag(null);
        this.toggle.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both listeners are built once here with this object as their callback; executeBindings
        // attaches them.
        checkedChangeListener = new CheckedChangeListener(this);
        infoClickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Only id 11 is accepted: it stores the item, sets bit 0x1 and requests a rebind. Any other id
     * returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (11 == variableId) {
            viewModel = (NewDepositMainFragment.SwitchableItem) variable;
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized(this) {
            if (dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    /**
     * Overwrites the flags with the full-rebind bit, which both masks in executeBindings include.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    /**
     * Builds a new info fragment for each tap and hands it the item's description. It then shows
     * the fragment on the child fragment manager of the item's fragment, with no tag. With no item
     * set, the tap does nothing.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        NewDepositMainFragment.SwitchableItem switchableItem = viewModel;
        if (switchableItem != null) {
            Fragment fragment = switchableItem.fragment;
            String description = switchableItem.description;
            NewDepositInfoFragment newDepositInfoFragment = new NewDepositInfoFragment();
            newDepositInfoFragment.descriptionText = description;
            newDepositInfoFragment.show(fragment.getChildFragmentManager(), null);
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        boolean checked = false;
        String title = null;
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        NewDepositMainFragment.SwitchableItem switchableItem = viewModel;
        // With no item, the title becomes null and the switch is set to unchecked.
        if ((l & 0x3L) != 0L && switchableItem != null) {
            title = switchableItem.title;
            checked = switchableItem.checked;
        }
        // Listeners are attached only on a full rebind; later item changes refresh only the title
        // and switch state.
        if ((l & 0x2L) != 0L) {
            infoButton.setOnClickListener(infoClickListener);
            BindingAdapters.setOnCheckedChangeListener(toggle, checkedChangeListener);
        }
        if ((l & 0x3L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(toggle, checked);
            TextViewBindingAdapter.setText(titleView, title);
        }
    }
}
