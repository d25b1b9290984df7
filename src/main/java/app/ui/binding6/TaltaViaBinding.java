/*
 * Binds an OfferCardModel to an offer card made of an amount, titles, a rate line, an image, a
 * label, a button and clickable areas. setVariable stores the model in the inherited viewModel
 * slot, sets dirty bit 1 and requests a rebind. When either bit is set, executeBindings reads
 * every model property into locals, derives visibility from null checks and writes all the views.
 * Button and icon listeners are attached only on bit 2, set by invalidateAll at construction. The
 * content layout's listener is applied on every data pass. onClick picks the primary or secondary
 * action by callback id.
 */
package app.ui.binding6;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ViewClickHandler;
import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;
import money.Money;
import app.payments.product.ObjectPool;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundFrameLayout;
import app.ui4.BindingAdapters;
import app.personal.offers.OfferCardModel;

public final class TaltaViaBinding extends AbstractAmountBinding implements ViewClickHandler.ClickCallback {

    /**
     * Five guideline ids go to slots 12 to 16; the lower slots hold the tagged views read in the
     * private constructor.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Bit 1 means the model changed and bit 2 means the listeners need attaching; the -1 start is
     * replaced with 2 by invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final TextView nameView;
    public final ImageView iconImage;
    public final ViewClickHandler firstClickListener;
    public final ViewClickHandler iconClickListener;
    public final ViewClickHandler buttonClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.guide_top, 12);
        viewIdIndex.put(R.id.guide_bottom, 13);
        viewIdIndex.put(R.id.guide_left, 14);
        viewIdIndex.put(R.id.guide_right, 15);
        viewIdIndex.put(R.id.guideline3, 16);
    }

    public TaltaViaBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indexes 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                17,
                null,
                viewIdIndex
        ));
    }

    private TaltaViaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 7 is the amount, 1 the container, 8 the button, 9 the cancel view, 3 the
        // content layout, 10 the icon, 16 a guideline, and 6, 5 and 11 the title, subtitle and
        // details.
        super(
                bindingComponent,
                root,
                (AmountTextView) bindings[7],
                (W2HRoundFrameLayout) bindings[1],
                (MaterialButton) bindings[8],
                (View) bindings[9],
                (W2HRoundConstraintLayout) bindings[3],
                (AppCompatImageView) bindings[10],
                (Guideline) bindings[16],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[11]
        );
        // views without a field of their own are only type-checked
        Guideline guideBottom = (Guideline) bindings[13];
        Guideline guideLeft = (Guideline) bindings[14];
        Guideline guideRight = (Guideline) bindings[15];
        Guideline guideTop = (Guideline) bindings[12];
        ((AmountTextView) amountView).setTag(null);
        ((W2HRoundFrameLayout) containerView).setTag(null);
        ((MaterialButton) actionButton).setTag(null);
        ((View) cancelButton).setTag(null);
        ((W2HRoundConstraintLayout) contentLayout).setTag(null);
        ((AppCompatImageView) iconView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // nameView and iconImage are fields of this class because the parent has no slot for them.
        nameView = (TextView) bindings[2];
        nameView.setTag(null);
        iconImage = (ImageView) bindings[4];
        iconImage.setTag(null);
        ((TextView) titleView).setTag(null);
        ((TextView) subtitleView).setTag(null);
        ((TextView) detailsView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Callback ids: 1 is for the content layout, 2 for the action button and 3 for the icon;
        // onClick switches on these values.
        firstClickListener = new ViewClickHandler(this, 1);
        iconClickListener = new ViewClickHandler(this, 3);
        buttonClickListener = new ViewClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (18 == variableId) {
            // The cast throws for any type other than OfferCardModel, before anything is stored.
            super.viewModel = (OfferCardModel) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Every local starts as null, false or 0, so a null model clears the texts, hides the
        // optional views and passes 0 to setTextColor.
        OfferCardModel model = (OfferCardModel) super.viewModel;
        boolean containerVisible = false;
        String name = null;
        String imageUrl = null;
        boolean cancelVisible = false;
        String subtitleText = null;
        String titleText = null;
        String actionLabel = null;
        boolean actionVisible = false;
        Money amountValue = null;
        boolean showAmount = false;
        boolean hasRate = false;
        boolean hasSecondary = false;
        boolean hasTitle = false;
        boolean hasPrimary = false;
        String rateText = null;
        int rateValue = 0;

        if ((dirtyFlags & 3L) != 0L) {
            ObjectPool pool = null;
            kotlin.jvm.functions.Function0<kotlin.Unit> secondaryAction = null;
            kotlin.jvm.functions.Function0<kotlin.Unit> primaryAction = null;
            if (model != null) {
                // Each local takes the getter on its line, whatever its name: containerVisible
                // comes from hasSecondaryAction, name from the secondary action label, imageUrl
                // from getAmountText and cancelVisible from getHighlighted.
                containerVisible = model.getHasSecondaryAction();
                name = model.getSecondaryActionLabel();
                imageUrl = model.getAmountText();
                pool = model.getRate();
                secondaryAction = model.getOnSecondaryClick();
                cancelVisible = model.getHighlighted();
                subtitleText = model.getSubtitle();
                titleText = model.getTitle();
                actionLabel = model.getActionLabel();
                actionVisible = model.getHasPrimaryAction();
                primaryAction = model.getOnPrimaryClick();
                amountValue = model.getAmount();
            }
            // Each has-flag is a null check on the value just fetched; for example, a model with a
            // title but no rate gives hasTitle true and hasRate false.
            hasRate = pool != null;
            hasSecondary = secondaryAction != null;
            hasTitle = titleText != null;
            hasPrimary = primaryAction != null;
            showAmount = amountValue != null;
            // The rate object supplies both the details text (its storage, cast to String, which
            // throws for any other type) and the color value (its size). With no rate, the text is
            // null and the color is 0.
            if (pool != null) {
                rateText = (String) pool.getStorage();
                rateValue = pool.getSize();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // A null amount hides the view and also passes null to setMoney.
            BindingAdapters.setVisible((View) amountView, showAmount);
            ((AmountTextView) amountView).setMoney(amountValue);
            BindingAdapters.setVisible(
                    (W2HRoundFrameLayout) containerView,
                    containerVisible
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    (MaterialButton) actionButton,
                    actionLabel
            );
            BindingAdapters.setVisible(
                    (MaterialButton) actionButton,
                    actionVisible
            );
            // The cancel view is shown only when the model is highlighted.
            BindingAdapters.setVisible((View) cancelButton, cancelVisible);
            ((W2HRoundConstraintLayout) contentLayout).setFocusable(hasPrimary);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(
                    (W2HRoundConstraintLayout) contentLayout,
                    firstClickListener,
                    hasPrimary
            );
            // The icon is shown only when a secondary action exists; its listener is attached
            // separately in the bit-2 block.
            BindingAdapters.setVisible(
                    (AppCompatImageView) iconView,
                    hasSecondary
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, name);

            // The placeholder drawable is resolved from the image view's context on every data
            // pass and passed to setImageSources along with the source string; the other three
            // arguments are null.
            Context context = iconImage.getContext();
            int placeholder = R.drawable.product_widget_bg_placeholder;
            BindingAdapters.setImageSources(
                    iconImage,
                    imageUrl,
                    null,
                    null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(context, placeholder),
                    null
            );

            // Only titleView and detailsView have visibility tied to their data; subtitleView
            // stays visible even when its text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) titleView, titleText);
            BindingAdapters.setVisible((TextView) titleView, hasTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) subtitleView, subtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) detailsView, rateText);
            BindingAdapters.setVisible((TextView) detailsView, hasRate);
            BindingAdapters.setTextColor((TextView) detailsView, rateValue);
        }

        // A pass caused only by setVariable (flags 1) skips this, so the button and icon keep the
        // listeners from the first pass.
        if ((dirtyFlags & 2L) != 0L) {
            ((MaterialButton) actionButton).setOnClickListener(buttonClickListener);
            ((AppCompatImageView) iconView).setOnClickListener(iconClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onClick(View view, int callbackId) {
        // Ids 1 and 2 both run the primary action, so the content area and the button behave the
        // same, while id 3 runs the secondary action. A null model or a null action is ignored.
        switch (callbackId) {
            case 1:
                OfferCardModel m = (OfferCardModel) super.viewModel;
                if (m != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> action = m.getOnPrimaryClick();
                    if (action != null) {
                        action.invoke();
                    }
                }
                break;
            case 2:
                OfferCardModel m2 = (OfferCardModel) super.viewModel;
                if (m2 != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> action2 = m2.getOnPrimaryClick();
                    if (action2 != null) {
                        action2.invoke();
                    }
                }
                break;
            case 3:
                OfferCardModel m3 = (OfferCardModel) super.viewModel;
                if (m3 != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> action3 = m3.getOnSecondaryClick();
                    if (action3 != null) {
                        action3.invoke();
                    }
                }
                break;
        }
    }
}
