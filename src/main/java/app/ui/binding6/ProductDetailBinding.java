/*
 * Binds a detail model to a rounded card with an image, optional date, subtitle, due-date and icon
 * views, a title, an action button and a close image. Each nullable model string both fills its
 * view and decides whether that view is shown. The model's isClickable and isFocusable choose
 * whether the button or the whole card reacts to taps. Three click handlers share onClick and are
 * told apart by their ids. setVariable sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings clears them and refills the views on either bit; only on bit 2 does it attach
 * the button and close listeners and set the close icon.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import app.databinding.penalties.AbstractPenaltyItemBinding;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import talbetix.TalbeTixModel;
import callback.ViewClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;

public final class ProductDetailBinding extends AbstractPenaltyItemBinding implements ViewClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new model and bit 2 a full rebind; the -1 start is replaced by 2 in the
     * constructor.
     */
    public long dirtyFlags = -1L;
    public final W2HRoundConstraintLayout rootLayout;
    public final AutoMatrixImageView imageView;
    public final ViewClickHandler buttonClickListener;
    public final ViewClickHandler rootClickListener;
    public final ViewClickHandler closeClickListener;

    public ProductDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // Fourteen slots; 9 to 13 are the guides and the container placed by sViewsWithIds, and
        // the rest are the card's own views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private ProductDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialButton) bindings[8], (ImageView) bindings[7], (LinearLayout) bindings[13], (Guideline) bindings[10], (Guideline) bindings[11], (Guideline) bindings[9], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[6]);
        MaterialButton button = (MaterialButton) bindings[8];
        ImageView closeImage = (ImageView) bindings[7];
        LinearLayout container = (LinearLayout) bindings[13];
        Guideline guideBottom = (Guideline) bindings[10];
        Guideline guideLeft = (Guideline) bindings[11];
        Guideline guideRight = (Guideline) bindings[12];
        ((MaterialButton) this.originalAmountView).setTag(null);
        ((ImageView) this.discountedAmountView).setTag(null);
        this.rootLayout = (W2HRoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (AutoMatrixImageView) bindings[1];
        this.imageView.setTag(null);
        this.dateView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        ((ImageView) this.dividerView).setTag(null);
        this.dueDateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each handler carries the id that onClick switches on: 3 for the button, 1 for the root
        // and 2 for the close image.
        this.buttonClickListener = new ViewClickHandler(this, 3);
        this.rootClickListener = new ViewClickHandler(this, 1);
        this.closeClickListener = new ViewClickHandler(this, 2);
        invalidateAll();
    }

    // Ids: 1 = root layout, 2 = close button, 3 = action button.
    @Override // callback.ViewClickHandler.ClickCallback
    public final void onClick(View view, int i) {
        if (i == 1) {
            TalbeTixModel talbeTixModel = (TalbeTixModel) this.viewModel;
            // The card runs onClick only when isClickable is false; when it is true, the action
            // button is visible and handles the same callback under id 3.
            if (talbeTixModel != null && !talbeTixModel.isClickable) {
                Function0<Unit> action = talbeTixModel.onClick;
                if (action != null) {
                    action.invoke();
                }
            }
        } else if (i == 2) {
            // The close image forwards to onCloseClick whenever a model with that callback is set.
            TalbeTixModel talbeTixModel = (TalbeTixModel) this.viewModel;
            if (talbeTixModel != null) {
                Function0<Unit> action = talbeTixModel.onCloseClick;
                if (action != null) {
                    action.invoke();
                }
            }
        } else if (i == 3) {
            TalbeTixModel talbeTixModel = (TalbeTixModel) this.viewModel;
            if (talbeTixModel != null) {
                Function0<Unit> action = talbeTixModel.onClick;
                if (action != null) {
                    action.invoke();
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // Flags are read and cleared under the lock setVariable uses, so an update arriving
        // mid-pass is kept.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TalbeTixModel talbeTixModel = (TalbeTixModel) this.viewModel;
        String date = null;
        String subtitle = null;
        String dueDate = null;
        String image = null;
        String title = null;
        String buttonText = null;
        String icon = null;
        boolean focusable = false;
        boolean clickable = false;
        boolean hasDate = false;
        boolean hasSubtitle = false;
        boolean hasDueDate = false;
        boolean hasIcon = false;
        long modelDirty = dirty & 3;
        if (modelDirty != 0) {
            if (talbeTixModel != null) {
                date = talbeTixModel.date;
                focusable = talbeTixModel.isFocusable;
                subtitle = talbeTixModel.subtitle;
                image = talbeTixModel.image;
                dueDate = talbeTixModel.dueDate;
                clickable = talbeTixModel.isClickable;
                title = talbeTixModel.title;
                buttonText = talbeTixModel.buttonText;
                icon = talbeTixModel.icon;
            }
            // Each optional view is shown only for a non-null value, and with no model all four
            // are hidden. Example: a set date and a null dueDate show the date view and hide the
            // due-date view.
            hasIcon = icon != null;
            hasDate = date != null;
            hasSubtitle = subtitle != null;
            hasDueDate = dueDate != null;
        }
        // Only on a full rebind: wires the button and close listeners and sets the close icon,
        // none of which depend on the model.
        if ((dirty & 2) != 0) {
            ((MaterialButton) this.originalAmountView).setOnClickListener(this.buttonClickListener);
            ((ImageView) this.discountedAmountView).setOnClickListener(this.closeClickListener);
            ImageView closeView = (ImageView) this.discountedAmountView;
            BindingAdapters.setImageSources(closeView, AppCompatResources.getDrawable(closeView.getContext(), R.drawable.ic_button_close), null, null, null, null);
        }
        if (modelDirty != 0) {
            TextViewBindingAdapter.setText((MaterialButton) this.originalAmountView, buttonText);
            // Example: isClickable true shows the button and makes card taps a no-op in onClick;
            // false hides the button and leaves the card as the tap target.
            BindingAdapters.setVisible((MaterialButton) this.originalAmountView, clickable);
            this.rootLayout.setFocusable(focusable);
            // The library adapter sets the root listener and makes the root clickable only when
            // isFocusable is true, matching its focusability.
            ViewBindingAdapter.setOnClick(this.rootLayout, this.rootClickListener, focusable);
            BindingAdapters.setImageSources(this.imageView, image, null, null, null, null);
            BindingAdapters.setVisible(this.dateView, hasDate);
            TextViewBindingAdapter.setText(this.dateView, date);
            BindingAdapters.setVisible(this.priceView, hasSubtitle);
            TextViewBindingAdapter.setText(this.priceView, subtitle);
            TextViewBindingAdapter.setText(this.statusView, title);
            // The icon view is shown only when the icon string is non-null, and is then given that
            // string as its image source.
            BindingAdapters.setVisible((ImageView) this.dividerView, hasIcon);
            BindingAdapters.setImageSources((ImageView) this.dividerView, icon, null, null, null, null);
            BindingAdapters.setVisible(this.dueDateView, hasDueDate);
            TextViewBindingAdapter.setText(this.dueDateView, dueDate);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setVariable or invalidateAll until executeBindings clears the flags.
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
        // Always false: rebinds come only through setVariable and invalidateAll.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is accepted; other ids return false and leave the model untouched.
        if (18 != i) {
            return false;
        }
        this.viewModel = (TalbeTixModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of id 18, then schedules the pass in which bit 1 refills every
        // model-driven view.
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    static {
        sViewsWithIds.put(R.id.guide_top, 9);
        sViewsWithIds.put(R.id.guide_bottom, 10);
        sViewsWithIds.put(R.id.guide_left, 11);
        sViewsWithIds.put(R.id.guide_right, 12);
        sViewsWithIds.put(R.id.container, 13);
    }
}
