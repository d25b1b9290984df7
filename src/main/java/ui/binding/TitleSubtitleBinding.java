/*
 * Shows a FieldItem in a ConstraintLayout row. The item's error text goes to titleView, whose
 * visibility follows getHasError, and its hint goes to subtitleView. Its label is handed to
 * BindingAdapters.setImageSources for iconView. The item is set through setVariable, which marks
 * bit 1 and requests a rebind. Nothing inside the item is observed, so later changes reach the
 * views only through another setVariable or invalidateAll.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;

public final class TitleSubtitleBinding extends ItemBindingBase {
    /**
     * Maps ids of views that have no binding expressions to fixed slots in the bindings array, so
     * mapBindings still finds them.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 4 to 6 follow the bound views at 0 to 3, giving the seven slots passed to
        // mapBindings.
        viewIdMap.put(R.id.top_space, 4);
        viewIdMap.put(R.id.middle, 5);
        viewIdMap.put(R.id.middle_space, 6);
    }

    public TitleSubtitleBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIdMap));
    }
    private TitleSubtitleBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3 is the title, 2 the subtitle and 1 the icon; slot 0 is the ConstraintLayout root.
        super(component, root, (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        AppCompatImageView middle = (AppCompatImageView) bindings[5];
        Space middleSpace = (Space) bindings[6];
        Space topSpace = (Space) bindings[4];
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit; bit 1 marks a new item.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldChangeFlags, Object localFieldObj) {
        // No observed fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            // Only variable id 18 is accepted; any other id returns false without touching the
            // flags.
            itemModel = (FieldItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long localFieldsDirtyFlag;
        synchronized (this) {
            localFieldsDirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FieldItem model = itemModel;
        String modelHint = null;
        boolean modelHasError = false;
        String modelLabel = null;
        String modelError = null;

        // Mask 3 treats a new item and a full bind alike.
        boolean dirtyFlag0x3L = (localFieldsDirtyFlag & 3L) != 0;

        if (dirtyFlag0x3L) {
            // A null item sends null texts, false visibility and a null label to the views.
            if (model != null) {
                modelHint = model.getHint();
                modelHasError = model.getHasError();
                modelLabel = model.getLabel();
                modelError = model.getError();
            }
        }
        if (dirtyFlag0x3L) {
            TextViewBindingAdapter.setText(this.titleView, modelError);
            BindingAdapters.setVisible(this.titleView, modelHasError);
            TextViewBindingAdapter.setText(this.subtitleView, modelHint);
            BindingAdapters.setImageSources(this.iconView, modelLabel, null, null, null, null);
        }
    }
}
