/*
 * Binds a presenter's dataPresent LiveData to the visibility of both buttons, and sends clicks on
 * the action button to the presenter's fragment view model. setPresenter, invalidateAll and the
 * field-change handler record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and redoes only the steps they
 * cover.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.click.ActionClickListener;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.auth.impl.biometricauthsetup.view.BiometricAuthSetupFragment;

public final class BiometricAuthSetupBindingImpl
    extends BiometricAuthSetupBindingBase implements ActionClickListener.ClickAction {

    /**
     * Built with this binding as its ClickAction, so clicks arrive in onViewClicked. It is
     * attached only in the initial pass.
     */
    public final ActionClickListener callback;

    public static final SparseIntArray sViewsWithIds;

    static {
        // no includes
        sViewsWithIds = new SparseIntArray();
        // Gives the toolbar slot 3 in the views array that mapBindings fills for this layout.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // 0x1: presenter.dataPresent changed, 0x2: presenter set, 0x4: initial binding
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills four slots: 0 is the root CoordinatorLayout, 1 and 2 are the two buttons,
     * and 3 is the toolbar from sViewsWithIds.
     */
    public BiometricAuthSetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent,
                root,
                4,
                null,
                sViewsWithIds));
    }

    private BiometricAuthSetupBindingImpl(DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] views) {
        super(bindingComponent, root, (TextView) views[2], (TextView) views[1], (Toolbar) views[3]);

        ((CoordinatorLayout) views[0]).setTag(null);

        // The layout's binding tags are cleared once the views are mapped. The root instead gets
        // this binding under R.id.dataBinding so the binding can be found from the view.
        this.actionButton.setTag(null);
        this.secondaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.callback = new ActionClickListener(this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int flag, Object object) {

        // A true result accepts the change and leads to a rebind; any unknown field id returns
        // false.
        switch (localFieldId) {
            case 0: {
                // Field 0 is presenter.dataPresent, as registered in executeBindings().
                return onChangePresenterDataPresent((MediatorLiveData) object, flag);
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object value) {

        boolean consumed = true;

        switch (localFieldId) {
            // 18 is the id of the presenter variable
            case 18: {
                setPresenter((BiometricAuthSetupFragment.DataPresenceState) value);
                break;
            }
            default:
            consumed = false;
        }

        return consumed;
    }

    @Override
    public void setPresenter(BiometricAuthSetupFragment.DataPresenceState presenter) {
        // Bit 0x2 makes the next executeBindings re-read dataPresent from the new presenter and
        // move the field 0 registration onto it.
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        long flags;

        // Any nonzero bit means a pass is pending, for example 0x2 just after setPresenter.
        synchronized (this) {
            flags = this.dirtyFlags;
            if (flags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs; 0x4 alone is enough because every check in executeBindings() also covers
            // 0x4.
            this.dirtyFlags = 0x4L;
        }

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under one lock means a change that arrives while bindings
        // run sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BiometricAuthSetupFragment.DataPresenceState presenter = this.presenter;
        Boolean dataPresent = null;

        // 0x7 covers all three bits, so the value is re-read on a data change, on a new presenter
        // or in the initial pass.
        if ((dirtyFlags & 0x7) != 0) {
            LiveData presenterDataPresent =
                presenter != null ?
                    presenter.dataPresent : null;

            // observe presenter.dataPresent as local field 0
            updateLiveDataRegistration(0, presenterDataPresent);

            // With no presenter or no LiveData, field 0 is unregistered and dataPresent stays
            // null. Both buttons then receive that null.
            if (presenterDataPresent != null) {
                dataPresent = (Boolean) presenterDataPresent.getValue();
            }
        }

        // Only the initial pass (0x4) installs the click listener, and later passes leave it in
        // place.
        if ((dirtyFlags & 0x4) != 0) {
            this.actionButton.setOnClickListener(this.callback);
        }

        if ((dirtyFlags & 0x7) != 0) {
            BindingAdapters.setVisible(this.actionButton, dataPresent);
            BindingAdapters.setVisible(this.secondaryButton, dataPresent);
        }
    }

    private boolean onChangePresenterDataPresent(MediatorLiveData object, int flag) {

        // Only flag 0 sets bit 0x1. Any other flag returns false and causes no rebind.
        if (flag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void onViewClicked(View v, int position) {
        // need null check for optional values
        BiometricAuthSetupFragment.DataPresenceState presenter = this.presenter;

        // A click made with no presenter set is dropped, and position is not used.
        if (presenter != null) {
            presenter
                .fragment.getViewModel().onEnableClick();
        }
    }
}
