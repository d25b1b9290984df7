/*
 * Binds the credit request result screen: a result-flags model decides which of a success panel
 * and an error panel is shown, and a retry button sends the user back to the start of the flow.
 * Setting the model marks dirty bit 1 and invalidateAll marks bit 2. Each rebind runs
 * executeBindings, which reads and clears the bits under the binding's lock and then updates only
 * the views those bits cover. A retry click reaches onClick through the ViewClickHandler built in
 * the constructor.
 */
package creditrequest.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ViewClickHandler;
import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestResultFragment;
import app.ui4.BindingAdapters;

public final class CreditResultBinding extends ResultBindingBase implements ViewClickHandler.ClickCallback {

    /**
     * Maps the ids of views without bindings to their slots in the array mapBindings returns;
     * slots 0 to 3 are found through the layout's binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits: 1 means the model changed and 2 means a full rebind was asked for; zero
     * means nothing is pending.
     */
    public long dirtyFlags;
    public final ConstraintLayout errorContainer;
    public final ViewClickHandler retryListener;
    public final Button retryButton;
    public final ConstraintLayout successContainer;

    public CreditResultBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 12 slots, one per view the layout names,
        // which the private constructor then takes apart.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CreditResultBinding(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root);
        // Starts with every bit set, until invalidateAll below replaces the value with 2.
        this.dirtyFlags = -1L;
        // Views without bindings; only their types are checked here.
        final TextView errorInfo = (TextView) v[11];
        final TextView errorMessage = (TextView) v[10];
        final AppCompatImageView errorMiddle = (AppCompatImageView) v[9];
        final AppCompatImageView errorPic = (AppCompatImageView) v[8];
        final TextView successInfo = (TextView) v[7];
        final TextView successMessage = (TextView) v[6];
        final AppCompatImageView successMiddle = (AppCompatImageView) v[5];
        final AppCompatImageView successPic = (AppCompatImageView) v[4];
        final LinearLayout container = (LinearLayout) v[0];
        // Clearing the tag removes the binding tag that mapBindings used to find this view.
        container.setTag(null);
        this.successContainer = (ConstraintLayout) v[1];
        this.successContainer.setTag(null);
        this.errorContainer = (ConstraintLayout) v[2];
        this.errorContainer.setTag(null);
        this.retryButton = (Button) v[3];
        this.retryButton.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // The retry button reuses this one handler, created with this binding as its callback and
        // the id 1, so no new listener is made on each rebind.
        this.retryListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        switch (i) {
            // 18 is the id of the result model variable; any other id returns false and changes
            // nothing.
            case 18:
                setResultModel((CreditRequestResultFragment.ResultFlags) value);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setResultModel(CreditRequestResultFragment.ResultFlags value) {
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Listeners of id 18 are told first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        final CreditRequestResultFragment.ResultFlags viewModel = this.viewModel;
        // With no model the click does nothing; otherwise the result fragment navigates back to
        // startup from the model's fragment.
        if ((viewModel != null ? 1 : 0) != 0) {
            CreditRequestResultFragment.navigateToStartup(viewModel.fragment);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CreditRequestResultFragment.ResultFlags viewModel = this.viewModel;
        // Mask 3 takes both bits, so both panels are refreshed after either a model change or a
        // full rebind: flags 1 from setResultModel give 1, and flags 2 from invalidateAll give 2.
        final long modelDirty = 3L & dirtyFlags;
        boolean isFailure;
        boolean isSuccess;
        // A null model leaves both flags false, and setVisible then receives false for both
        // panels.
        if (modelDirty != 0L && viewModel != null) {
            isFailure = viewModel.isFailure();
            isSuccess = viewModel.isSuccess();
        } else {
            isFailure = false;
            isSuccess = false;
        }
        if (modelDirty != 0L) {
            BindingAdapters.setVisible(this.successContainer, isSuccess);
            BindingAdapters.setVisible(this.errorContainer, isFailure);
        }
        // Only a full rebind sets the click listener, so a model change on its own leaves the
        // listener as it is.
        if ((dirtyFlags & 2L) != 0L) {
            this.retryButton.setOnClickListener(this.retryListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        // Always returns false, because the binding watches no observable fields.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than ORed, but the model is still read because mask 3
            // includes bit 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.successPic, 4);
        sViewsWithIds.put(R.id.successMiddle, 5);
        sViewsWithIds.put(R.id.successMessage, 6);
        sViewsWithIds.put(R.id.successInfo, 7);
        sViewsWithIds.put(R.id.errorPic, 8);
        sViewsWithIds.put(R.id.errorMiddle, 9);
        sViewsWithIds.put(R.id.errorMessage, 10);
        sViewsWithIds.put(R.id.errorInfo, 11);
    }
}
