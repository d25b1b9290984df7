/*
 * Binds a DeletionScreenModel to the deletion final screen and handles its action button. setState
 * stores the model, marks it dirty and requests a rebind. executeBindings then clears the dirty
 * bits and copies the model's items, details flag and title into the views, installing the
 * button's listener only on a full invalidation. A click on the button sets the hosting activity's
 * result to RESULT_OK and finishes it. The dirty bits are shared state, guarded by synchronizing
 * on this binding.
 */
package app.galsatro.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import java.util.List;

import app.ui4.BindingAdapters;
import app.view.click2.ViewClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.galsatro.impl.ctobsubscriptiondeletion.view.CtobSubscriptionDeletionFinalScreenFragment;

public final class DeletionActionBindingImpl extends BaseDeletionActionBinding implements ViewClickListener.ClickCallback {
    /**
     * Routes button clicks to onItemClick with listener id 1, and is created once in the
     * constructor.
     */
    public final ViewClickListener clickListener;
    /**
     * Bit 1 means the state changed and bit 2 means a full invalidation. executeBindings reads and
     * clears both together under the lock.
     */
    public long mDirtyFlags;
    /**
     * Maps layout ids to bindings-array slots for views that receive no data. Slots 0 to 3 hold
     * the root and the bound views.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.nestedScroll, 4);
        viewIndexes.put(R.id.top_space, 5);
        viewIndexes.put(R.id.pic, 6);
        viewIndexes.put(R.id.middle, 7);
        viewIndexes.put(R.id.middle_space, 8);
        viewIndexes.put(R.id.bottom_space_one, 9);
        viewIndexes.put(R.id.sbp_logo, 10);
        viewIndexes.put(R.id.bottom_space_two, 11);
    }

    public DeletionActionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The bindings array has 12 slots: the root and bound views at 0 to 3, plus the eight
        // id-mapped views at 4 to 11.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, viewIndexes));
    }

    // Views are mapped once and taken from the array by their binding index.
    private DeletionActionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[2], (Button) bindings[3], (TextView) bindings[1]);
        // The remaining mapped views are not kept, only their types are checked.
        Space bottomSpaceOne = (Space) bindings[9];
        Space bottomSpaceTwo = (Space) bindings[11];
        AppCompatImageView middleView = (AppCompatImageView) bindings[7];
        Space middleSpace = (Space) bindings[8];
        NestedScrollView nestedScroll = (NestedScrollView) bindings[4];
        ImageView picView = (ImageView) bindings[6];
        ImageView sbpLogo = (ImageView) bindings[10];
        Space topSpace = (Space) bindings[5];
        // invalidateAll at the end of the constructor replaces this value with 2, so the first
        // executeBindings sees a full invalidation.
        this.mDirtyFlags = -1;
        this.containerLayout.setTag(null);
        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first rebind has a listener to install on the
        // button.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is handled; any other id returns false, so the caller knows it was
        // not consumed.
        if (18 != i) {
            return false;
        }
        setState((CtobSubscriptionDeletionFinalScreenFragment.DeletionScreenModel) obj);
        return true;
    }

    @Override
    public final void setState(CtobSubscriptionDeletionFinalScreenFragment.DeletionScreenModel deletionScreenModel) {
        this.state = deletionScreenModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The change is reported under the same id 18 that setVariable accepts, and requestRebind
        // leads to executeBindings, which reads bit 1.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int i) {
        CtobSubscriptionDeletionFinalScreenFragment.DeletionScreenModel deletionScreenModel = this.state;
        // With no model set, a click does nothing.
        if (deletionScreenModel != null) {
            int i2 = CtobSubscriptionDeletionFinalScreenFragment.DEFAULT_INDEX;
            Fragment fragment = deletionScreenModel.getFragment();
            Activity activity = fragment.getActivity();
            // getActivity is checked before each use because the fragment may be detached. The
            // value -1 is Activity.RESULT_OK.
            if (activity != null) {
                activity.setResult(-1);
            }
            Activity activity2 = fragment.getActivity();
            if (activity2 != null) {
                activity2.finish();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        List<View> list;
        boolean z;
        // Taking and zeroing the flags in one locked step means a setState arriving during this
        // pass sets bit 1 again and gets its own rebind.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CtobSubscriptionDeletionFinalScreenFragment.DeletionScreenModel deletionScreenModel = this.state;
        String str2 = null;
        // j2 is nonzero after a state change or a full invalidation. For example, after the
        // constructor the flags are 2, and a setState makes them 3. This pass then updates the
        // views and, because bit 2 is set, installs the listener. A later setState alone gives 1,
        // which updates the views but skips the listener.
        long j2 = 3 & j;
        // A null model clears the views: the container gets no child rows and is hidden, and the
        // title becomes null.
        if (j2 == 0 || deletionScreenModel == null) {
            z = false;
            list = null;
        } else {
            list = deletionScreenModel.items;
            str2 = deletionScreenModel.title;
            z = deletionScreenModel.hasDetails;
        }
        if (j2 != 0) {
            BindingAdapters.setChildViews(this.containerLayout, list);
            BindingAdapters.setVisible(this.containerLayout, z);
            TextViewBindingAdapter.setText(this.titleView, str2);
        }
        // The listener never changes, so it is set only on a full invalidation, not on every state
        // change.
        if ((j & 2) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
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
            // Assigns rather than ORs, which drops a pending bit 1. Bit 2 alone still makes
            // executeBindings refresh everything from the current state.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
