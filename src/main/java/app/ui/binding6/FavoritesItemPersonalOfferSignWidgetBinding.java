/*
 * Binds a SignWidgetItem, set through variable id 18, to a rounded card with a button, a close
 * image, a logo and several optional texts. Three ViewClickHandlers with ids 1, 2 and 3 route
 * clicks from the card, the close image and the button into onClick, which calls the item's
 * onAction or onClose. executeBindings attaches the button and close listeners and the close icon
 * only on a full rebind (bit 2). It pushes texts, images and visibility whenever bit 1 or 2 is
 * set.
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

import app.ui4.BindingAdapters;
import callback.ViewClickHandler;
import app.databinding.penalties.AbstractPenaltyItemBinding;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;
import signwidget.SignWidgetItem;

public final class FavoritesItemPersonalOfferSignWidgetBinding extends AbstractPenaltyItemBinding implements ViewClickHandler.ClickCallback {
    public static final SparseIntArray idToIndex;

    public final ViewClickHandler buttonClickListener;
    public final ViewClickHandler closeClickListener;
    public long dirtyFlags = -1L;
    public final AutoMatrixImageView logoView;
    public final W2HRoundConstraintLayout penaltyLayout;
    public final ViewClickHandler rootClickListener;


    static {
        SparseIntArray ids = new SparseIntArray();
        idToIndex = ids;
        // The five ids fill slots 9 to 13, after the tagged views in slots 0 to 8; the guidelines
        // and container are passed to the parent but get no binding work here.
        ids.put(R.id.guide_top, 9);
        ids.put(R.id.guide_bottom, 10);
        ids.put(R.id.guide_left, 11);
        ids.put(R.id.guide_right, 12);
        ids.put(R.id.container, 13);
    }

    public FavoritesItemPersonalOfferSignWidgetBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, idToIndex));
    }

    private FavoritesItemPersonalOfferSignWidgetBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the button
        // from slot 8 comes first and the guidelines go in as 10, 11, 9, so changing the layout
        // means checking each index here.
        super(
            component,
            root,
            (MaterialButton)bindings[8],
            (ImageView)bindings[7],
            (LinearLayout)bindings[13],
            (Guideline)bindings[10],
            (Guideline)bindings[11],
            (Guideline)bindings[9],
            (TextView)bindings[5],
            (TextView)bindings[4],
            (TextView)bindings[3],
            (ImageView)bindings[2],
            (TextView)bindings[6]
        );
        ((MaterialButton)this.originalAmountView).setTag(null);
        ((ImageView)this.discountedAmountView).setTag(null);
        this.penaltyLayout = (W2HRoundConstraintLayout)bindings[0];
        this.penaltyLayout.setTag(null);
        this.logoView = (AutoMatrixImageView)bindings[1];
        this.logoView.setTag(null);
        this.dateView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        ((ImageView)this.dividerView).setTag(null);
        this.dueDateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These ids must match the cases in onClick: 1 is the whole card, 2 the close image, 3 the
        // button.
        this.rootClickListener = new ViewClickHandler(this, 1);
        this.buttonClickListener = new ViewClickHandler(this, 3);
        this.closeClickListener = new ViewClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        // Any id other than 18 is rejected; a model change sets only bit 1, so listeners are not
        // reattached.
        if (18 != id) {
            return false;
        } else {
            this.viewModel = (SignWidgetItem)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(18);
            this.requestRebind();
            return true;
        }
    }

    @Override
    public final void onClick(View view, int id) {
        SignWidgetItem item;
        kotlin.jvm.functions.Function0<kotlin.Unit> action;
        // Example: with showButton true a card tap (id 1) does nothing while a button tap (id 3)
        // calls onAction; with showButton false a card tap calls onAction. A null item or null
        // function makes any click a no-op.
        if (id != 1) {
            if (id != 2) {
                if (id == 3) {
                    item = (SignWidgetItem)this.viewModel;
                    if (item != null) {
                        action = item.onAction;
                        if (action != null) {
                            action.invoke();
                        }
                    }
                }
            } else {
                item = (SignWidgetItem)this.viewModel;
                if (item != null) {
                    action = item.onClose;
                    if (action != null) {
                        action.invoke();
                    }
                }
            }
        } else {
            item = (SignWidgetItem)this.viewModel;
            // The whole card reacts to clicks only while the button is hidden
            if (item != null && !item.showButton) {
                action = item.onAction;
                if (action != null) {
                    action.invoke();
                }
            }
        }

    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SignWidgetItem item = (SignWidgetItem)this.viewModel;
        long changed = flags & 3L;
        String dateString = null;
        String buttonText = null;
        String priceString = null;
        String dueDateString = null;
        String statusString = null;
        String logoUrl = null;
        String iconUrl = null;
        boolean clickable = false;
        boolean showButton = false;
        boolean isIconAlive = false;
        boolean isDateAlive = false;
        boolean isPriceAlive = false;
        boolean isDueDateAlive = false;
        // A null item leaves every string null and every flag false, so the button and optional
        // views are hidden and the card is not clickable.
        if (changed != 0L) {
            if (item != null) {
                dateString = item.dateText;
                clickable = item.clickable;
                priceString = item.priceText;
                logoUrl = item.logoUrl;
                dueDateString = item.dueDateText;
                showButton = item.showButton;
                statusString = item.statusText;
                buttonText = item.buttonText;
                iconUrl = item.iconUrl;
            }

            // Each optional view is shown only when its text or URL is non-null; for example a
            // null dueDateText hides dueDateView and clears its text.
            isIconAlive = iconUrl != null;
            isDateAlive = dateString != null;
            isPriceAlive = priceString != null;
            isDueDateAlive = dueDateString != null;
        }

        // Runs only on a full rebind, since these listeners and the close icon do not depend on
        // the item.
        if ((flags & 2L) != 0L) {
            ((MaterialButton)this.originalAmountView).setOnClickListener(this.buttonClickListener);
            ((ImageView)this.discountedAmountView).setOnClickListener(this.closeClickListener);
            ImageView closeImage = (ImageView)this.discountedAmountView;
            // The close icon is loaded through AppCompatResources with the image's own context;
            // the remaining four arguments are passed as null.
            BindingAdapters.setImageSources(closeImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(closeImage.getContext(), R.drawable.ic_button_close), null, null, null, null);
        }

        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialButton)this.originalAmountView, buttonText);
            BindingAdapters.setVisible((MaterialButton)this.originalAmountView, showButton);
            this.penaltyLayout.setFocusable(clickable);
            // ViewBindingAdapter.setOnClick always installs rootClickListener but makes the card
            // clickable only when item.clickable is true, so a card tap reaches onAction only if
            // clickable is true and the button is hidden.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.penaltyLayout, this.rootClickListener, clickable);
            BindingAdapters.setImageSources(this.logoView, logoUrl, null, null, null, null);
            BindingAdapters.setVisible(this.dateView, isDateAlive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateString);
            BindingAdapters.setVisible(this.priceView, isPriceAlive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceString);
            // statusView and logoView get no visibility binding here, only their text or image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusString);
            BindingAdapters.setVisible((ImageView)this.dividerView, isIconAlive);
            // dividerView shows the image at iconUrl and is visible only when that URL is
            // non-null.
            BindingAdapters.setImageSources((ImageView)this.dividerView, iconUrl, null, null, null, null);
            BindingAdapters.setVisible(this.dueDateView, isDueDateAlive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDateView, dueDateString);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 2 requests a full rebind; because changed masks bits 1 and 2 together, the
            // first bind also fills all content from the current item.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
