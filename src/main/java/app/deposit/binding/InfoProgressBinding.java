/*
 * Binds an info row that adds a progress bar, driven by a LiveData flag, to the icon, title and
 * click action that InfoItemBinding also shows. dirtyFlags uses three bits: 1 when the observed
 * LiveData changes, 2 when setVariable stores an item and 4 from invalidateAll. On any of the
 * three bits, executeBindings registers the item's isInProgress LiveData as observed field 0, so a
 * later change arrives in onFieldChange, sets bit 1 and refreshes only the progress bar. The icon
 * and title refresh on bit 2 or 4, and the click listener is attached only on bit 4.
 */
package app.deposit.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickListener;
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment;

public final class InfoProgressBinding extends InfoProgressBindingBase implements ClickListener.ClickHandler {
    /**
     * Starts at -1 and becomes 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ClickListener clickHandler;

    public InfoProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the icon, 2 the title and 3 the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private InfoProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1],
                (ProgressBar) bindings[3],
                (AppCompatTextView) bindings[2]
        );

        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.info = (DepositInfoFragment.ProgressClickableItem) variable;
            synchronized (this) {
                // Uses bit 2 because bit 1 is kept for changes to the LiveData.
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DepositInfoFragment.ProgressClickableItem info = this.info;
        Boolean isProgressVisible = null;
        int iconRes = 0;
        boolean isClickable = false;
        String title = null;

        // Mask 7 covers every bit, so even a LiveData-only change (flags 1) reads the item again
        // to reach its LiveData.
        if ((dirtyFlags & 7) != 0) {
            // Example: flags 1 gives 1 & 6 = 0, so the icon and title keep their values while the
            // progress bar updates.
            boolean hasOne = (dirtyFlags & 6) != 0;
            if (hasOne) {
                if (info != null) {
                    isClickable = info.isClickable;
                    iconRes = info.icon;
                    title = info.text;
                }
            }
            LiveData<Boolean> isInProgress = null;
            if (info != null) {
                isInProgress = info.isInProgress;
            }

            // Registers the LiveData as local field 0, matching the count of 1 passed to the base;
            // a null item or a null LiveData passes null, which drops any earlier registration.
            super.updateLiveDataRegistration(0, isInProgress);

            if (isInProgress != null) {
                // getValue may return null before the LiveData holds a value, so the boxed Boolean
                // stays nullable and goes straight to setVisible.
                isProgressVisible = isInProgress.getValue();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setVisible(this.iconView, isClickable);
            this.iconView.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setVisible(this.progressBar, isProgressVisible);
        }
        // Only invalidateAll sets bit 4, so the listener is attached once and then kept.
        if ((dirtyFlags & 4) != 0) {
            rootView.setOnClickListener(clickHandler);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pendingBindings;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                pendingBindings = true;
            } else {
                pendingBindings = false;
            }
        }
        return pendingBindings;
    }

    @Override
    public final void onClick(View view, int id) {
        DepositInfoFragment.ProgressClickableItem item = this.info;
        // Reads the current item at click time; nothing happens without an item or an action.
        boolean hasOne = (item != null ? 1 : 0) != 0;
        if (hasOne) {
            kotlin.jvm.functions.Function0<kotlin.Unit> action = item.onClick;
            boolean hasSecond = (action != null ? 1 : 0) != 0;
            if (hasSecond) {
                action.invoke();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int fieldId, Object fieldValue) {
        boolean changed = false;
        // Only field 0, the isInProgress LiveData, is observed; any other index reports no change.
        if (fieldIndex != 0) {
            return false;
        }
        androidx.lifecycle.LiveData progressData = (androidx.lifecycle.LiveData) fieldValue;
        // Only field id 0 counts; bit 1 then limits the next pass to the progress bar.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 alone triggers a full pass because every check in executeBindings includes bit 4.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }


}
