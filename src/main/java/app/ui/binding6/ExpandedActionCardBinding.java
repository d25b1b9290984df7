/*
 * Binds an OfferStateItem to a rounded card with a title, three optional text lines, an icon and
 * an action button, and sends taps on the card or the button to the item's onClick callback. A new
 * item sets dirty bit 0x01 and invalidateAll() sets 0x02. executeBindings() takes and clears both
 * bits under the lock, reads every item property when either bit is set, and attaches the button
 * listener only on 0x02. The constructor maps views from the inflated root and then invalidates,
 * so the first pass attaches the listener even before any item arrives.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import callback.ViewClickHandler;
import app.favorites.offers.OfferStateItem;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;

public final class ExpandedActionCardBinding extends ActionCardBinding implements ViewClickHandler.ClickCallback {

    /**
     * Views without a binding tag are found by id and get array slots 7 to 11; the constructor
     * reads only slots 0 to 6, so these guides and the container are located but not kept.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.guide_top, 7);
        sViewIds.put(R.id.guide_bottom, 8);
        sViewIds.put(R.id.guide_left, 9);
        sViewIds.put(R.id.guide_right, 10);
        sViewIds.put(R.id.container, 11);
    }

    /**
     * Bit 0x01 means a new view model and bit 0x02 a full invalidation; the constructor's
     * invalidateAll() replaces this starting value with 0x02.
     */
    public long dirtyFlags = -1L;

    public final ViewClickHandler buttonClick;
    public final ViewClickHandler containerClick;
    public final W2HRoundConstraintLayout cardView;

    public ExpandedActionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array: tagged views go in by their tag index, and the ids in
        // sViewIds go into the slots listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    private ExpandedActionCardBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (ImageView) bindings[1]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.actionButton.setTag(null);
        this.cardView = (W2HRoundConstraintLayout) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        this.iconView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(R.id.dataBinding, this);
        // The number passed here comes back as vmIndex in onClick: 1 for the card and 2 for the
        // button.
        this.containerClick = new ViewClickHandler(this, 1);
        this.buttonClick = new ViewClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, Object viewModel) {
        // 11 is the view model's variable id. Any other id returns false, so the caller knows this
        // binding has no such variable, and a value of the wrong type fails the cast.
        if (11 == index) {
            setViewModel((OfferStateItem) viewModel);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(OfferStateItem viewModel) {
        this.viewModel = viewModel;
        // The lock keeps this OR from racing with executeBindings(), which clears the flags.
        synchronized(this) {
            this.dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(11);
        // The views change only when the scheduled executeBindings() runs, not inside this call.
        requestRebind();
    }

    @Override
    public void onClick(View v, int vmIndex) {
        switch (vmIndex) {
            // Example: with hasAction true and hasSecondaryText false, the card is clickable and
            // this branch calls onClick. With hasSecondaryText true, a card tap does nothing and
            // only the button invokes the callback.
            case 1: {
                OfferStateItem viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    boolean viewModelHasAction = viewModel.getHasSecondaryText();

                    // The card itself only reacts while the button is hidden
                    if (!viewModelHasAction) {
                        kotlin.jvm.functions.Function0<kotlin.Unit> action = viewModel.getOnClick();

                        if (action != null) {
                            action.invoke();
                        }
                    }
                }

                break;
            }
            // The button runs the same callback with no further checks; a null item or a null
            // callback makes the tap do nothing.
            case 2: {
                OfferStateItem viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> action = viewModel.getOnClick();

                    if (action != null) {
                        action.invoke();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OfferStateItem viewModel = this.viewModel;
        String viewModelSecondaryText = null;
        boolean viewModelDescriptionJavaLangStringNull = false;
        boolean viewModelHasSecondaryText = false;
        String viewModelImageUrl = null;
        String viewModelDescription = null;
        String viewModelFooter = null;
        boolean viewModelFooterJavaLangStringNull = false;
        String viewModelTitle = null;
        boolean viewModelSubtitleJavaLangStringNull = false;
        boolean viewModelHasAction = false;
        String viewModelSubtitle = null;

        // Every local starts as null or false, so with a null item all texts are cleared, every
        // visibility flag passed below is false, and the card is not clickable.
        if ((dirtyFlags & 0x03L) != 0) {
            if (viewModel != null) {
                viewModelSecondaryText = viewModel.getSecondaryText();
                viewModelHasSecondaryText = viewModel.getHasSecondaryText();
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelHasAction = viewModel.getHasAction();
                viewModelDescription = viewModel.getDescription();
                viewModelFooter = viewModel.getFooter();
                viewModelTitle = viewModel.getTitle();
                viewModelSubtitle = viewModel.getSubtitle();
            }
            // Each of these flags is true when its string is non-null; an empty but non-null
            // string still counts as present.
            viewModelDescriptionJavaLangStringNull = viewModelDescription != null;
            viewModelFooterJavaLangStringNull = viewModelFooter != null;
            viewModelSubtitleJavaLangStringNull = viewModelSubtitle != null;
        }

        if ((dirtyFlags & 0x02L) != 0) {
            // The listener object never changes, so a new item alone (bit 0x01) does not need to
            // attach it again.
            this.actionButton.setOnClickListener(this.buttonClick);
        }

        if ((dirtyFlags & 0x03L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelSecondaryText);
            BindingAdapters.setVisible(this.actionButton, viewModelHasSecondaryText);
            // ViewBindingAdapter.setOnClick attaches containerClick and sets clickable from
            // hasAction, so the card takes taps and focus only while hasAction is true.
            this.cardView.setFocusable(viewModelHasAction);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.cardView, containerClick, viewModelHasAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            // Each optional line's visibility follows whether the string it shows is non-null:
            // subtitleView shows the description, detailView shows the footer and footerView shows
            // the subtitle.
            BindingAdapters.setVisible(this.subtitleView, viewModelDescriptionJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelDescription);
            BindingAdapters.setVisible(this.detailView, viewModelFooterJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelFooter);
            BindingAdapters.setVisible(this.footerView, viewModelSubtitleJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, viewModelSubtitle);
            BindingAdapters.setImageSources(this.iconView, viewModelImageUrl, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either flag bit is still waiting for executeBindings().
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered here, so there is never a field change
        // to handle.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing drops a pending 0x01. Nothing is lost, because 0x02
            // alone also passes the 0x03 mask and rereads the item.
            dirtyFlags = 0x02L;
        }
        requestRebind();
    }
}
