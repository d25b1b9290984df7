/*
 * Binds a clickable info row made of an icon, a title text and a click action on the root layout.
 * setVariable stores the item and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * refreshes the icon and the title on either bit but attaches the click listener only on bit 2.
 * Clicks go through ClickListener to onClick, which reads the item at click time and runs its
 * onClick function when both are present.
 */
package app.deposit.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickListener;
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment;

public final class InfoItemBinding extends InfoItemBindingBase implements ClickListener.ClickHandler {
    /**
     * Replaced by 2 in the constructor's invalidateAll before the first pass.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Created once with click id 1 and calls back into onClick; the same instance stays on the
     * root across rebinds.
     */
    @NonNull
    public final ClickListener clickHandler;

    public InfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);

        this.iconView.setTag(null);
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll schedules the pass that attaches it to the root layout.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.info = (DepositInfoFragment.ClickableItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 0b1L;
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
        DepositInfoFragment.ClickableItem info = this.info;
        int iconRes = 0;
        boolean isClickable = false;
        String title = null;
        boolean hasOne = (dirtyFlags & 3) != 0;

        if (hasOne) {
            if (info != null) {
                // The icon is visible only for clickable items, so isClickable drives the icon's
                // visibility, not the click handling.
                isClickable = info.isClickable;
                iconRes = info.icon;
                title = info.text;
            }
        }
        if (hasOne) {
            BindingAdapters.setVisible(this.iconView, isClickable);
            this.iconView.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Bit 2 comes only from invalidateAll; a pass after setVariable (flags 1) skips this and
        // keeps the listener already set.
        if ((dirtyFlags & 2) != 0) {
            this.rootView.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final void onClick(View view, int clickId) {
        // Reads the item when the click happens, so a click acts on the latest item; a null item
        // or a null action does nothing.
        DepositInfoFragment.ClickableItem item = this.info;
        boolean hasOne = (item != null ? 1 : 0) != 0;
        if (hasOne) {

            kotlin.jvm.functions.Function0<kotlin.Unit> action = item.onClick;
            boolean hasOne1 = action != null;
            if (hasOne1) {
                action.invoke();
            }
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
    public final boolean onFieldChange(int fieldIndex, int fieldId, Object fieldValue) {
        // The base reserves no observed fields, so there is never a change to react to.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

}
