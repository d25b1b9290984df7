/*
 * Binds an OfferItem to a rounded card with title, subtitle, description and footer texts and one
 * button, whose taps run the item's onClick callback. setViewModel sets dirty bit 0x01 and
 * invalidateAll() sets 0x02. executeBindings() reads the item when either bit is set and attaches
 * the button listener only for 0x02. onClick ignores which view was tapped, because only the
 * button has a listener.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import callback.ViewClickHandler;
import app.favorites.offers.OfferItem;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;

public final class GuidedRoundCardBinding extends BaseCardBinding implements ViewClickHandler.ClickCallback {

    /**
     * The four guides are found by id into slots 6 to 9 and never read; slots 0 to 5 hold the
     * tagged views.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.guide_top, 6);
        sViewIds.put(R.id.guide_bottom, 7);
        sViewIds.put(R.id.guide_left, 8);
        sViewIds.put(R.id.guide_right, 9);
    }

    /**
     * The constructor's invalidateAll() replaces this starting value with 0x2.
     */
    public long dirtyFlags = -1L;

    public final ViewClickHandler clickListener;

    public GuidedRoundCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private GuidedRoundCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[1]
        );
        this.primaryButton.setTag(null);
        ((W2HRoundConstraintLayout) bindings[0]).setTag(null);
        this.footerView.setTag(null);
        this.descriptionView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Its index 1 is passed to onClick, which does not switch on it.
        this.clickListener = new ViewClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, Object viewModel) {
        // Only variable id 11 is accepted. Other ids return false, and a value that is not an
        // OfferItem fails the cast.
        if (11 == index) {
            setViewModel((OfferItem) viewModel);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(OfferItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void onClick(View v, int vmIndex) {
        // A tap before any item is set, or with a null callback, does nothing.
        OfferItem viewModel = this.viewModel;
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            kotlin.jvm.functions.Function0<kotlin.Unit> action = viewModel.getOnClick();

            if (action != null) {
                action.invoke();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change made during this pass
        // schedule its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelImageUrl = null;
        String viewModelDescription = null;
        String viewModelTitle = null;
        String viewModelSubtitle = null;
        boolean viewModelDescriptionJavaLangStringNull = false;
        boolean viewModelImageUrlJavaLangStringNull = false;
        OfferItem viewModel = this.viewModel;

        // With a null item every string stays null, so all four texts are cleared and
        // descriptionView's visibility flag is false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelDescription = viewModel.getDescription();
                viewModelTitle = viewModel.getTitle();
                viewModelSubtitle = viewModel.getSubtitle();
            }
            // Example: a description of "" is non-null, so descriptionView stays visible with
            // empty text; a null description passes false.
            viewModelDescriptionJavaLangStringNull = viewModelDescription != null;
            viewModelImageUrlJavaLangStringNull = viewModelImageUrl != null;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The listener never changes, so it is attached only on full invalidation.
            this.primaryButton.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, viewModelImageUrl);
            BindingAdapters.setVisible(this.footerView, viewModelImageUrlJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelDescription);
            BindingAdapters.setVisible(this.descriptionView, viewModelDescriptionJavaLangStringNull);
            // Title and subtitle have no visibility binding and keep whatever the layout gives
            // them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can arrive.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops a pending 0x1 without loss, since 0x2 alone passes the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
