/*
 * Fills a result layout from a ResultBindings view model: title, message and icon resource go to
 * two TextViews and an ImageView, and a VellaRoClickListener built once is put on the button. Only
 * two dirty bits exist, 0x1 for a new view model and 0x2 for a full rebind. No LiveData is
 * observed, so the views change only after setViewModel() or invalidateAll() and the
 * executeBindings() pass they request.
 */
package app.vellaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.vellaro.VellaRoClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view.CreditApplicationProvideDocsResultFragment;

public final class VellaRoResultBindingImpl extends VellaRoResultBinding implements VellaRoClickListener.DocsHost {
    /**
     * Maps the ids of three views found by id rather than by tag to slots 5 to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final VellaRoClickListener mCallback;

    static {
        viewIdMap.put(R.id.top_space, 5);
        viewIdMap.put(R.id.middle, 6);
        viewIdMap.put(R.id.middle_space, 7);
    }

    public VellaRoResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the ConstraintLayout root at 0, icon 1, subtitle 2, title 3, button 4, and the
        // id-mapped views 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private VellaRoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        // views without fields are only type-checked
        AppCompatImageView middle = (AppCompatImageView) bindings[6];
        Space middleSpace = (Space) bindings[7];
        Space topSpace = (Space) bindings[5];
        button.setTag(null);
        title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitle.setTag(null);
        icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll() so the first pass has a listener to attach; it receives
        // this binding, which implements VellaRoClickListener.DocsHost.
        mCallback = new VellaRoClickListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object object) {
        boolean variableSet = true;
        // 18 is the only variable id accepted; other ids return false.
        if (18 == id) {
            setViewModel((CreditApplicationProvideDocsResultFragment.ResultBindings) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(CreditApplicationProvideDocsResultFragment.ResultBindings resultBindings) {
        this.mViewModel = resultBindings;
        synchronized (this) {
            // Bit 0x1 marks a new view model; bit 0x2 is the full rebind set by invalidateAll().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreditApplicationProvideDocsResultFragment.ResultBindings viewModel = mViewModel;
        // Nonzero for a new view model (0x1) or a full rebind (0x2); for example, 0x2 & 0x3 = 0x2
        // on the first pass.
        long changedFlags = dirtyFlags & 0x3L;
        String subtitle;
        int iconId;
        String title;

        // A null view model yields null texts and icon id 0, which still reach the views below.
        if (changedFlags != 0L && viewModel != null) {
            subtitle = viewModel.getMessage();
            iconId = viewModel.getIconRes();
            title = viewModel.getTitle();
        } else {
            subtitle = null;
            iconId = 0;
            title = null;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // Only a full rebind attaches the listener; a new view model alone keeps the same
            // mCallback in place.
            this.button.setOnClickListener(mCallback);
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.title, title);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            this.icon.setImageResource(iconId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no outside change dirties this binding; only setViewModel() and
        // invalidateAll() do.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 sets only bit 0x2, which both the listener attach and changedFlags include.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
