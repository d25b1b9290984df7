/*
 * Binds an OperationsListFragment.ListHeader to a tappable row that opens the inquiries screen.
 * The header arrives through setVariable (bit 1), but executeBindings acts only on a full rebind
 * (bit 2), when it attaches the click listener; the click reads mPresenter when it fires. On click
 * the row logs an analytics event for the deposit's screen. It then navigates from the header's
 * fragment to the inquiries graph, passing the fragment's amount as the mode argument.
 */
package app.deposit.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;

import app.mode.FragmentModeArgs;
import ui.listener.ClickListener;
import helpers.ActivityHelper;
import app.message.DepositType;
import androidx.navigation.NavController;
import operations.list.OperationsListFragment;
import utils.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;

public final class DepositRowBinding extends RowBaseBinding implements ClickListener.ClickHandler {
    /**
     * Click handler id 1, used for the whole row.
     */
    public final ClickListener mCallback1;
    /**
     * Bit 1 means a new header and bit 2 means a full rebind.
     */
    public long mDirtyFlags;
    /**
     * Icon and title get slots 2 and 3. The constructor casts them but keeps neither.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 2);
        sparseIntArray.put(R.id.title, 3);
    }

    public DepositRowBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private DepositRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(view, (ConstraintLayout) mapBindings[1], dataBindingComponent);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[1];
        ImageView imageView = (ImageView) mapBindings[2];
        TextView textView = (TextView) mapBindings[3];
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        ((W2HRoundConstraintLayout) mapBindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings checks only bit 2, so assigning it alone is enough.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing on the header is observed, so no field change marks the row.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (11 != variableId) {
            return false;
        }
        // Stored in the base's mPresenter for onClick to read. Bit 1 schedules a rebind that sets
        // nothing new, because executeBindings checks only bit 2.
        this.mPresenter = (OperationsListFragment.ListHeader) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        OperationsListFragment.ListHeader listHeader = this.mPresenter;
        // Without a header the click does nothing.
        if (listHeader != null) {
            OperationsListFragment operationsListFragment = listHeader.fragment;
            // The screen name is derived from the fragment and the DepositType held in idLazy.
            String depositTitle = ActivityHelper.analyticsScreen(operationsListFragment, (DepositType) operationsListFragment.idLazy.getValue());
            OperationsListFragment operationsListFragment2 = listHeader.fragment;
            ViewUtils.trackEvent(operationsListFragment, depositTitle, operationsListFragment2.getString(R.string.appmetrica_event_deposit_button_inquiries));
            NavController findNavController = NavHostFragment.findNavController(operationsListFragment2);
            // amountLazy's value is taken as a Number, cut to an int and turned into a string, so
            // 1500.75 becomes 1500. That string becomes the FragmentModeArgs, passed as a Bundle.
            Bundle bundle = ViewUtils.toBundle(new FragmentModeArgs(String.valueOf(((Number) operationsListFragment2.amountLazy.getValue()).intValue())));
            try {
                // Tracking has already run by this point, so the event is logged even when
                // navigation throws and the exception is dropped.
                findNavController.navigate(R.id.inquiries_navigation, bundle, null);
            } catch (Exception e) {
                // Navigation errors are ignored.
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            // Attached on each full rebind. The click reads the header at click time, so a new
            // header needs no new listener.
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
    }
}
