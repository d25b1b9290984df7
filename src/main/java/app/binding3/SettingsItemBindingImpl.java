/*
 * Binds a SettingsItem to one row. setViewModel stores the item and marks it dirty, and the next
 * executeBindings writes the icon, title and visibility; a full invalidation also attaches the
 * click listener. Clicks on the row go through mCallback57 back into onButtonClick, which calls
 * the current item's onClick. mDirtyFlags is shared by the setters and executeBindings and is read
 * or changed only under the object's lock: bit 1 means a new item, bit 2 a full invalidation.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.binding10.TextBindingAdapter;
import app.ui.edittext.ButtonClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;
import ru.raldeto.businessmobile.settings.SettingsFragment;
import app.ui4.BindingAdapters;

public final class SettingsItemBindingImpl extends SettingsItemBinding implements ButtonClickHandler.ClickCallback {
    /**
     * Maps the ids of the guidelines and the right arrow to slots 3 to 7 of the array mapBindings
     * fills; slots 0 to 2 hold the row layout, the arrow icon and the title.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final W2HRoundConstraintLayout mboundView0;
    public final ButtonClickHandler mCallback57;

    static {
        sViewsWithIds.put(R.id.guide_left, 3);
        sViewsWithIds.put(R.id.guide_right, 4);
        sViewsWithIds.put(R.id.guide_top, 5);
        sViewsWithIds.put(R.id.guide_bottom, 6);
        sViewsWithIds.put(R.id.right_arrow, 7);
    }

    public SettingsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (VectorDrawableTextView) bindings[2]);
        // Views with ids that the binding does not keep are still type-checked.
        Guideline guideBottom = (Guideline) bindings[6];
        Guideline guideLeft = (Guideline) bindings[3];
        Guideline guideRight = (Guideline) bindings[4];
        Guideline guideTop = (Guideline) bindings[5];
        AppCompatImageView rightArrow = (AppCompatImageView) bindings[7];
        arrowIcon.setTag(null);
        mboundView0 = (W2HRoundConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        titleText.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // The 1 passed here comes back as the id argument of onButtonClick.
        mCallback57 = new ButtonClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 18 is accepted; any other id returns false, so the caller can tell this
        // layout does not use it.
        if (18 == variableId) {
            setViewModel((SettingsFragment.SettingsItem) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(SettingsFragment.SettingsItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules
        // executeBindings instead of writing the views here.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onButtonClick(View view, int id) {
        // The item is read at click time, so a click after setViewModel(null), or on an item
        // without onClick, does nothing.
        SettingsFragment.SettingsItem viewModel = this.mViewModel;
        if (viewModel != null) {
            Function0<Unit> onClick = viewModel.getOnClick();
            if (onClick != null) {
                onClick.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setViewModel that arrives
            // during this pass sets bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        SettingsFragment.SettingsItem viewModel = this.mViewModel;
        long viewModelChanged = 3L & dirtyFlags;
        CharSequence title;
        int iconRes;
        boolean visible;
        if (viewModelChanged != 0L && viewModel != null) {
            title = viewModel.getTitle();
            iconRes = viewModel.getIconRes();
            visible = viewModel.getEnabled();
        } else {
            iconRes = 0;
            title = null;
            visible = false;
        }
        if (viewModelChanged != 0L) {
            BindingAdapters.setImageSources(arrowIcon, iconRes, null, null, null, null);
            BindingAdapters.setVisible(mboundView0, visible);
            TextBindingAdapter.setText(titleText, title);
        }
        // Bit 2 comes only from invalidateAll, so the listener is set once after construction and
        // again after each full invalidation, not on every item change.
        if ((dirtyFlags & 2L) != 0L) {
            mboundView0.setOnClickListener(mCallback57);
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the listener bit is set here, but the mask of 3 in executeBindings() means the item values
            // are written on this pass as well.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
