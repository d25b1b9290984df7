/*
 * Binds a product card model to a rounded card with an image, a title, a subtitle and an action
 * button. The button takes its text from the model, and its listener runs the model's action. The
 * image is loaded from the model's image URL with a placeholder drawable. As in the other bindings
 * here, setVariable sets dirty bit 1 and invalidateAll sets bit 2. executeBindings reads and
 * clears them, refills the views on either bit and attaches the listener only on bit 2.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import productcard.ProductCardItemModel;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import callback.ViewClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;

public final class ProductCardBinding extends BaseItemBinding implements ViewClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 but is set to 2 by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    public final ImageView imageView;
    public final ViewClickHandler buttonClickListener;

    public ProductCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: 0 the rounded root, 1 the image, 2 and 3 the texts, 4 the button, and 5 to 8
        // the four guides placed by sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private ProductCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // guide_top in slot 5 fills the base class's secondaryView, so secondaryView here is a
        // Guideline, not the card.
        super(dataBindingComponent, view, (MaterialButton) bindings[4], (Guideline) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        MaterialButton button = (MaterialButton) bindings[4];
        Guideline guideBottom = (Guideline) bindings[6];
        Guideline guideLeft = (Guideline) bindings[7];
        Guideline guideRight = (Guideline) bindings[8];
        ((MaterialButton) this.primaryView).setTag(null);
        ((W2HRoundConstraintLayout) bindings[0]).setTag(null);
        // The image view is kept here rather than in the base class, whose primary slot already
        // holds the button.
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.buttonClickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override // callback.ViewClickHandler.ClickCallback
    public final void onClick(View view, int i) {
        Unit unit;
        ProductCardItemModel productCardItemModel = (ProductCardItemModel) this.data;
        // Does nothing when no model is set or its action is null.
        if (productCardItemModel != null) {
            Function0<Unit> action = productCardItemModel.action;
            if (action != null) {
                unit = action.invoke();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String title;
        String subtitle;
        String buttonText;
        String imageUrl;
        long dirty;
        // Read and clear share the lock with setVariable, so an update made during a pass stays
        // pending.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductCardItemModel productCardItemModel = (ProductCardItemModel) this.data;
        // Example: dirty 2 right after construction with no model clears the texts and sends a
        // null URL to the image; dirty 1 after setVariable refills the views from the model.
        long modelDirty = dirty & 3;
        if (modelDirty != 0 && productCardItemModel != null) {
            title = productCardItemModel.title;
            subtitle = productCardItemModel.subtitle;
            buttonText = productCardItemModel.buttonText;
            imageUrl = productCardItemModel.imageUrl;
        } else {
            title = null;
            subtitle = null;
            buttonText = null;
            imageUrl = null;
        }
        if ((dirty & 2) != 0) {
            ((MaterialButton) this.primaryView).setOnClickListener(this.buttonClickListener);
        }
        if (modelDirty != 0) {
            TextViewBindingAdapter.setText((MaterialButton) this.primaryView, buttonText);
            ImageView image = this.imageView;
            // Passes the product_widget_bg_placeholder drawable, resolved with the image view's
            // context, as the fifth argument.
            BindingAdapters.setImageSources(image, imageUrl, null, null, AppCompatResources.getDrawable(image.getContext(), R.drawable.product_widget_bg_placeholder), null);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is handled; any other id returns false.
        if (18 != i) {
            return false;
        }
        this.data = (ProductCardItemModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    static {
        sViewsWithIds.put(R.id.guide_top, 5);
        sViewsWithIds.put(R.id.guide_bottom, 6);
        sViewsWithIds.put(R.id.guide_left, 7);
        sViewsWithIds.put(R.id.guide_right, 8);
    }
}
