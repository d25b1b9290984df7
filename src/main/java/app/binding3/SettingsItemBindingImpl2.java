/*
 * Binds one SettingsItem to a settings row: the item's icon resource, title and enabled flag are
 * pushed into the icon, the label and the root layout, and a click on the root runs the item's
 * onClick function. Bit 0x1 marks a new item and 0x2 a full rebind. The item's properties are not
 * observed, so a changed item shows only after it is passed to setItem again.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui.edittext.ButtonClickHandler;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;
import ru.raldeto.businessmobile.settings.SettingsFragment;

public final class SettingsItemBindingImpl2 extends SettingsItemBinding2 implements ButtonClickHandler.ClickCallback {

    /**
     * The guides and the right arrow are found by id only, in slots 3 to 7, and are kept only in
     * local variables.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guide_left, 3);
        sViewsWithIds.put(R.id.guide_right, 4);
        sViewsWithIds.put(R.id.guide_top, 5);
        sViewsWithIds.put(R.id.guide_bottom, 6);
        sViewsWithIds.put(R.id.right_arrow, 7);
    }

    public long mDirtyFlags = -1L;
    public final W2HRoundConstraintLayout mboundView0;
    public final ButtonClickHandler mCallback;

    public SettingsItemBindingImpl2(DataBindingComponent bindingComponent, View root0) {
        // Eight slots: the root layout at 0, the icon at 1, the label at 2, then the five id-only
        // views.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 8, null, sViewsWithIds));
    }

    private SettingsItemBindingImpl2(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, (AppCompatImageView) bindings[1], (VectorDrawableTextView) bindings[2]);
        Guideline guideBottom = (Guideline) bindings[6];
        Guideline guideLeft = (Guideline) bindings[3];
        Guideline guideRight = (Guideline) bindings[4];
        Guideline guideTop = (Guideline) bindings[5];
        AppCompatImageView rightArrow = (AppCompatImageView) bindings[7];
        this.mIconView.setTag(null);
        this.mboundView0 = (W2HRoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mLabelView.setTag(null);
        root0.setTag(R.id.dataBinding, this);
        // The only handler, with id 1; the full rebind attaches it to the root.
        mCallback = new ButtonClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((SettingsFragment.SettingsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(SettingsFragment.SettingsItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {

        // No observables are registered, so there is never a field change to handle.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SettingsFragment.SettingsItem item = mItem;
        // 0x3 combines a new item and a full rebind.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        int itemIconRes;
        boolean itemEnabled;
        CharSequence itemTitle;

        // With no item, or when neither bit is set, the defaults are icon 0, a null title and
        // false.
        if (itemDirtyFlags != 0L && item != null) {
                itemTitle = item.getTitle();
                itemIconRes = item.getIconRes();
                itemEnabled = item.getEnabled();
        } else {
                itemIconRes = 0;
                itemTitle = null;
                itemEnabled = false;
        }
        // Example: the first bind sets only 0x2; 0x2 & 0x3 is non-zero, so the icon, the
        // visibility and the label are written along with the click listener below.
        if (itemDirtyFlags != 0L) {
        BindingAdapters.setImageSources(this.mIconView, itemIconRes, null, null, null, null);
                // getEnabled() is passed to setVisible on the root layout rather than to
                // setEnabled.
                BindingAdapters.setVisible(this.mboundView0, itemEnabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabelView, itemTitle);
        }
        // Only the full rebind attaches the listener, because the same handler serves every item
        // bound later.
        if ((dirtyFlags & 0x2L) != 0L) {
                this.mboundView0.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onButtonClick(View callbackArg_0, int callbackArg_1) {

        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        SettingsFragment.SettingsItem item = mItem;



        // A click with no item, or with an item whose onClick is null, does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            // item.getOnClick()
            kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = item.getOnClick();

            if (itemOnClick != null) {


                // item.onClick.invoke()
                itemOnClick.invoke();
            }
        }
    }
}
