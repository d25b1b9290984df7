/*
 * Binds an action model to a rounded card with an image, a title, a subtitle and a hint button,
 * and runs the model's action from the card or from the button. Whether the model has a hint
 * decides which of the two reacts. With a hint, the button is visible and card taps are ignored.
 * Without one, the button is invisible and the card runs the action when it is clickable.
 * setVariable sets dirty bit 1 and invalidateAll sets bit 2. executeBindings clears them, refills
 * the views on either bit and attaches the button listener only on bit 2.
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

import app.actions.model.ActionModel;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import callback.ViewClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;

public final class ProductSummaryBinding extends BaseItemBinding implements ViewClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 and becomes 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final W2HRoundConstraintLayout rootLayout;
    public final ImageView imageView;
    public final ViewClickHandler rootClickListener;
    public final ViewClickHandler buttonClickListener;

    public ProductSummaryBinding(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: 0 the root card, 1 the image, 2 and 3 the texts, 4 the button, and 5 to 8
        // the guides from sViewsWithIds; slot 5 (guide_top) becomes the base class's
        // secondaryView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private ProductSummaryBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialButton) bindings[4], (Guideline) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        Guideline guideBottom = (Guideline) bindings[6];
        Guideline guideLeft = (Guideline) bindings[7];
        Guideline guideRight = (Guideline) bindings[8];
        ((MaterialButton) this.primaryView).setTag(null);
        this.rootLayout = (W2HRoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 goes with the card root and id 2 with the button; onClick branches on them.
        this.rootClickListener = new ViewClickHandler(this, 1);
        this.buttonClickListener = new ViewClickHandler(this, 2);
        invalidateAll();
    }

    // Ids: 1 = root layout, 2 = button.
    @Override // callback.ViewClickHandler.ClickCallback
    public final void onClick(View view, int i) {
        if (i == 1) {
            ActionModel actionModel = (ActionModel) this.data;
            // Card taps run the action only when the model has no hint, so a hinted card acts
            // through its button alone.
            if (actionModel != null && !actionModel.getHasHint()) {
                Function0<Unit> action = actionModel.action;
                if (action != null) {
                    action.invoke();
                }
            }
        } else if (i == 2) {
            ActionModel actionModel = (ActionModel) this.data;
            if (actionModel != null) {
                Function0<Unit> action = actionModel.action;
                if (action != null) {
                    action.invoke();
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String title;
        String subtitle;
        String buttonText;
        boolean clickable;
        long dirty;
        // Read and clear share the lock setVariable uses, so an update during the pass stays
        // pending for the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionModel actionModel = (ActionModel) this.data;
        long modelDirty = dirty & 3;
        String hint = null;
        // 0 and 4 are View.VISIBLE and View.INVISIBLE; the button starts visible and is made
        // invisible below when the model has no hint, including when no model is set.
        int buttonVisibility = 0;
        if (modelDirty != 0) {
            boolean hasHint;
            if (actionModel != null) {
                hasHint = actionModel.getHasHint();
                title = actionModel.title;
                subtitle = actionModel.subtitle;
                // isClickable drives the card's focusability and whether it accepts taps,
                // independently of the hint.
                clickable = actionModel.isClickable();
                hint = actionModel.hint;
                buttonText = actionModel.buttonText;
            } else {
                buttonText = null;
                title = null;
                subtitle = null;
                hint = null;
                hasHint = false;
                clickable = false;
            }
            if (modelDirty != 0) {
                dirty |= hasHint ? 8 : 4;
            }
            if (!hasHint) {
                // Example: hasHint false with isClickable true gives visibility 4 and a clickable
                // card whose tap runs the action.
                buttonVisibility = 4;
            }
        } else {
            subtitle = null;
            title = null;
            buttonText = null;
            clickable = false;
        }
        if ((dirty & 2) != 0) {
            ((MaterialButton) this.primaryView).setOnClickListener(this.buttonClickListener);
        }
        // The 4 or 8 bits OR'ed in above lie outside mask 3, so this is the same test as
        // modelDirty.
        if ((dirty & 3) != 0) {
            // The button shows the hint text rather than buttonText.
            TextViewBindingAdapter.setText((MaterialButton) this.primaryView, hint);
            ((MaterialButton) this.primaryView).setVisibility(buttonVisibility);
            this.rootLayout.setFocusable(clickable);
            // The library adapter sets the card listener and its clickable state from isClickable.
            ViewBindingAdapter.setOnClick(this.rootLayout, this.rootClickListener, clickable);
            ImageView image = this.imageView;
            // The model's buttonText is the image source here, with the
            // product_widget_bg_placeholder drawable as the fifth argument.
            BindingAdapters.setImageSources(image, buttonText, null, null, AppCompatResources.getDrawable(image.getContext(), R.drawable.product_widget_bg_placeholder), null);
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
        if (18 != i) {
            // Only variable id 18 is accepted; other ids return false.
            return false;
        }
        this.data = (ActionModel) obj;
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
