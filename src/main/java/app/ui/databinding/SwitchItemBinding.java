/*
 * Data binding for a row that shows a ProductInfoSwitch: its title text, a favorite button shown
 * when the item is enabled, and a toggle whose checked state follows the item's checked LiveData.
 * Three dirty bits drive executeBindings: 0b1 when that LiveData emits, 0b10 when setVariable
 * stores a new item, and 0b100 on invalidateAll. The LiveData is observed through local field slot
 * 0, so its emissions arrive in onFieldChange and update only the toggle. Clicks on the favorite
 * button call the item's onToggle callback through handleClick.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.productinfo.ProductInfoSwitch;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.listeners.CheckedChangeListener;
import ui.listeners.ClickListener;

public final class SwitchItemBinding extends ViewDataBinding implements ClickListener.ClickHandler, CheckedChangeListener.CheckedChangeHost {

    public long mDirtyFlags = -1L;

    public final ClickListener clickListener;
    public final CheckedChangeListener checkListener;

    public final LinearLayout root;
    public final TextView nameText;
    public final AppCompatImageButton favoriteButton;
    public final SwitchCompat toggle;
    /**
     * Holds a ProductInfoSwitch once setVariable has run; executeBindings and handleClick cast it
     * back.
     */
    public Object data;

    public SwitchItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private SwitchItemBinding(DataBindingComponent bindingComponent, View view, Object[] r) {
        // One observable local field: the checked LiveData registered in executeBindings.
        super(1, view, bindingComponent);

        root = (LinearLayout) r[0];
        root.setTag(null);
        nameText = (TextView) r[1];
        nameText.setTag(null);
        favoriteButton = (AppCompatImageButton) r[2];
        favoriteButton.setTag(null);
        toggle = (SwitchCompat) r[3];
        toggle.setTag(null);

        view.setTag(R.id.dataBinding, this);

        clickListener = new ClickListener(this);
        checkListener = new CheckedChangeListener(this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = false;

        // 11 is the id of the bound data variable
        if (11 == variableId) {

            data = (ProductInfoSwitch) value;
            synchronized (this) {
                mDirtyFlags |= 0b10;
            }
            notifyPropertyChanged(11);
            requestRebind();

            result = true;
        }

        return result;
    }

    @Override
    public final void handleClick(View clickedView, int clickType) {
        // favoriteButton is the only view wired to clickListener, so this runs for its clicks;
        // null data or a null onToggle makes it a no-op.
        ProductInfoSwitch data = (ProductInfoSwitch) SwitchItemBinding.this.data;
        boolean dataNonNull = (data != null);
        if (dataNonNull) {
            Function0<Unit> onToggle = data.getOnToggle();
            if (onToggle != null) {
                onToggle.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData checked = null;
        java.lang.Boolean checkedGet = null;
        java.lang.String title = null;
        boolean checkedBoolean0UtilNullSafetyUnboxJavaLangBooleanCheckedGetBoolean0 = false;
        ProductInfoSwitch data = (ProductInfoSwitch) this.data;
        boolean dataEnabled = false;

        if ((dirtyFlags & 0b111) != 0) {

                if (data != null) {
                    // read data.checked
                    checked = data.getChecked();
                }
                // Registers slot 0 again on every pass, so a new item's LiveData replaces the old
                // one as the observed source; with null data, checked stays null.
                updateLiveDataRegistration(0, checked);

                if (checked != null) {
                    // read data.checked.getValue()
                    checkedGet = (java.lang.Boolean) checked.getValue();
                }

                // read safeUnbox(data.checked.getValue())
                checkedBoolean0UtilNullSafetyUnboxJavaLangBooleanCheckedGetBoolean0 = ViewDataBinding.safeUnbox(checkedGet);
            // Nested inside the outer test: title and enabled are read only when the item changed
            // or everything was invalidated, not on a plain LiveData emission.
            if ((dirtyFlags & 0b110) != 0) {

                    if (data != null) {
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                        // read data.title
                        title = data.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0b110) != 0) {

            app.ui4.BindingAdapters.setLayoutTransitionEnabled(this.root, true);
            TextViewBindingAdapter.setText(this.nameText, title);
            app.ui4.BindingAdapters.setVisible(this.favoriteButton, dataEnabled);
        }
        // Listeners are attached only on invalidateAll; for example, flags 0b010 from setVariable
        // skip this block, because the listener objects never change.
        if ((dirtyFlags & 0b100) != 0) {

            this.favoriteButton.setOnClickListener(clickListener);
            app.ui4.BindingAdapters.setOnCheckedChangeListener(this.toggle, checkListener);
        }
        // A null LiveData or a null value unboxes to false, so the toggle stays unchecked until a
        // value arrives.
        if ((dirtyFlags & 0b111) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.toggle, checkedBoolean0UtilNullSafetyUnboxJavaLangBooleanCheckedGetBoolean0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                // Slot 0 is the checked LiveData registered in executeBindings; other slots return
                // false.
                return onChange((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChange(MutableLiveData common, int fieldId) {

        switch (fieldId) {

            // field id 0: the whole observed value changed
            case 0: {
                synchronized (this) {
                    // Returning true reports the change so the binding schedules a rebind; with
                    // flags 0b1 that pass only reads checked and calls setChecked.
                    mDirtyFlags |= 0b1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 0b100 alone satisfies every test in executeBindings,
            // so all views, the listeners and the LiveData registration are refreshed.
            mDirtyFlags = 0b100;
        }
        requestRebind();
    }
}
