/*
 * Shows a ZallaDexViaPassportResultFragment.ResultContent on the result screen and handles its
 * single button. Content comes from plain getters, not LiveData, so the views refresh only when
 * setViewModel (bit 1) or invalidateAll (bit 2) requests a pass. Pressing the button leaves the
 * recovery navigation graph and reports the outcome to the fragment's resultHandler.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import app.ui.click.PositionClickListener;
import app.entry.EntryListener;
import app.entry.EntryResult;
import di.singleton.factory.RecoveryResult;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.NoWhenBranchMatchedException;

import ru.raldeto.businessmobile.common.zalladex.view.ZallaDexViaPassportResultFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class ZallaDexViaPassportResultBindingImpl extends ZallaDexViaPassportResultBinding implements PositionClickListener.ItemClickListener {

    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags = -1L;
    public final PositionClickListener mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.top_space, 5);
        sparseIntArray.put(R.id.middle, 6);
        sparseIntArray.put(R.id.middle_space, 7);
    }

    public ZallaDexViaPassportResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_ID_MAP));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ZallaDexViaPassportResultFragment.ResultContent resultContent = this.viewModel;
        // If bit 1 or bit 2 is set, the content must be rewritten. With no content bound, the
        // texts become null and the icon resource becomes 0.
        long contentFlags = 3L & dirtyFlags;
        int iconRes;
        String subtitle;
        String title;
        String titleText;
        if (contentFlags != 0L && resultContent != null) {
            iconRes = resultContent.getIconRes();
            subtitle = resultContent.getDetailsText();
            title = resultContent.getTitleText();
            titleText = resultContent.getDoneText();
        } else {
            subtitle = null;
            iconRes = 0;
            titleText = null;
            title = null;
        }
        // The listener is attached only on a full rebind, which sets bit 2.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.mboundView1);
        }
        if (contentFlags != 0L) {
            // The action button shows getDoneText, and the title and subtitle show getTitleText
            // and getDetailsText. Image resource 0 sets no drawable, so the icon is left empty.
            TextViewBindingAdapter.setText(this.actionButton, titleText);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.iconImage.setImageResource(iconRes);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            setViewModel((ZallaDexViaPassportResultFragment.ResultContent) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ZallaDexViaPassportResultFragment.ResultContent resultContent) {
        this.viewModel = resultContent;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    private ZallaDexViaPassportResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[4], (TextView) bindings[3], (TextView) bindings[2],
                (ImageView) bindings[1]);
        AppCompatImageView middleImage = (AppCompatImageView) bindings[6];
        Space middleSpace = (Space) bindings[7];
        Space topSpace = (Space) bindings[5];
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Single listener on the action button. onItemClick does not look at its id.
        this.mboundView1 = new PositionClickListener(this, 1);
        // Called last because the first pass attaches mboundView1, which must already be assigned.
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        ZallaDexViaPassportResultFragment.ResultContent resultContent = this.viewModel;
        if (resultContent != null) {
            ZallaDexViaPassportResultFragment fragment = resultContent.fragment;
            // Pops back through the navigation_recover_access destination itself, since inclusive
            // is true, before the outcome is reported.
            NavHostFragment.findNavController(fragment).popBackStack(R.id.navigation_recover_access, true);
            EntryListener resultHandler = fragment.resultHandler;
            RecoveryResult result = fragment.getResult();
            EntryResult outcome;
            // Success maps to Progress.Finished and Failure to Progress.Idle. Any other value,
            // including null, throws NoWhenBranchMatchedException after the back stack has already
            // been popped, so resultHandler is not called.
            if (result instanceof RecoveryResult.Success) {
                outcome = EntryResult.Progress.Finished.Companion.getInstance();
            } else {
                if (!(result instanceof RecoveryResult.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                outcome = EntryResult.Progress.Idle.Companion.getInstance();
            }
            resultHandler.onEntryResult(outcome);
        }
    }
}
