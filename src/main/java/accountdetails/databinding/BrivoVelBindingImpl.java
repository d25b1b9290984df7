/*
 * Binds a closing-screen state object to ten views. The constructor maps the inflated layout into
 * view fields, and pending work is tracked as bits in mDirtyFlags. setViewState and onFieldChange
 * only set bits and request a rebind. executeBindings later takes and clears those bits, reads
 * plain fields and four observed LiveData values from the state, and updates only the views whose
 * masks match. onViewAction handles the action button click: it logs an event through ViewUtils
 * and calls the owner's view model.
 */
package accountdetails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import ui.listeners3.ClickListener;
import ui.card.ViewUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import money.Money;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelFragment;

/**
 * Binds ClosingState to the closing layout. Bits 0-3 of mDirtyFlags match observed slots 0-3,
 * bit 4 is viewState and bit 5 is a full rebind. Every update mask includes bits 4 and 5, so
 * either one refreshes everything.
 */
public final class BrivoVelBindingImpl extends BrivoVelBinding implements ClickListener.ClickCallback {

    /**
     * A single instance, created in the constructor, that reports clicks back to onViewAction. It
     * is attached to the action button only on a full rebind.
     */
    public final ClickListener clickListener;

    public static final SparseIntArray sViewsWithIds;

    // bits 0-3: observed LiveData (infoText, closeEnabled, products, loading), bit 4: viewState, bit 5: full rebind
    public long mDirtyFlags = -1L;

    static   {
        // Views that have ids but no binding expressions are stored at indices 10-14 of the
        // 15-slot array. The constructor keeps only indices 0-9 as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_favorites_card_view, 10);
        sViewsWithIds.put(R.id.accname, 11);
        sViewsWithIds.put(R.id.imageView12, 12);
        sViewsWithIds.put(R.id.asdasdasd, 13);
        sViewsWithIds.put(R.id.imageView13, 14);
    }
    public BrivoVelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns one view per index, so the casts in the private
        // constructor depend on this layout's index order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds) );
    }
    private BrivoVelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress) bindings[9]
            , (ru.raldeto.businessmobile.common.utils.widget.AmountTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Clears the tags that mapBindings used to find each view, leaving them free for other
        // uses.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
        this.description.setTag(null);
        this.actionButton.setTag(null);
        this.amount.setTag(null);
        this.caption.setTag(null);
        this.pager.setTag(null);
        this.coordinator.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root under the dataBinding id, where
        // DataBindingUtil.getBinding can find it later.
        root.setTag(R.id.dataBinding,this);
        clickListener = new ClickListener(this);
        // Schedules the first full bind. This must come last, after the views and clickListener
        // are ready, because executeBindings uses both.
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized (this)            {
            // Assigns the bit rather than OR-ing it, so only bit 5 is set. Every mask in
            // executeBindings contains bit 5, so the next pass rereads every value and also runs
            // the one-time setup block.
            mDirtyFlags = 0b100000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this)            {
            // Any set bit, including a LiveData change recorded by onFieldChange, counts as pending work.
            if (mDirtyFlags != 0b0L) {
                return true;
            }
        }
        return false;
    }

    @Override public final boolean setVariable(int variableId, Object value)        {
        boolean variableSet = true;
        // Only variable id 18 is accepted. For any other id this returns false, and the value is
        // ignored.
        if (18 == variableId) {
            setViewState((ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelFragment.ClosingState) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewState(ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelFragment.ClosingState viewState) {
        this.mviewState = viewState;
        synchronized (this)            {
            // Bit 4 appears in every mask except the full-rebind-only one. For example, a new
            // state refreshes all the views and re-registers all four LiveData slots, but it does
            // not reattach the click listener, page margin or toolbar.
            mDirtyFlags |= 0b10000L;
        }
        // Notifies property listeners first, then asks for a rebind. The rebind happens later, so
        // several setter calls in a row lead to one executeBindings pass.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onViewAction(android.view.View sender, int action) {
        // Reads the state once into a local. If it is null, the click is ignored and no event is
        // sent.
        ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelFragment.ClosingState viewState = mviewState;
        boolean viewStateJavaLangObjectNull = false;
        // viewState != null
        viewStateJavaLangObjectNull = (viewState) != (null);
        if (viewStateJavaLangObjectNull) {
            Fragment fragment = viewState.getOwner();
            String screenName = fragment.getString(R.string.appmetrica_screen_accumulation_account_close);
            BrivoVelFragment owner = viewState.getOwner();
            ViewUtils.sendEvent(fragment, screenName,
                    owner.getString(R.string.appmetrica_event_accumulation_account_close_button_continue));
            // The click ends here: the owner's view model receives onContinueClicked after the
            // event is logged.
            owner.getViewModel().onContinueClicked();
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this)            {
            // Takes and clears the bits under the lock. A LiveData change that arrives during the
            // binding sets a fresh bit and causes another pass, instead of being wiped when the
            // pass ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewStateCurrencyIcon = null;
        app.ui4.PageSelectedListener viewStatePageListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewStateLoading = null;
        ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelFragment.ClosingState viewState = mviewState;
        java.lang.String viewStateMaskedAccountNumber = null;
        LiveData viewStateInfoText = null;
        boolean viewStateIsClosable = false;
        LiveData viewStateProducts = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewStateCurrencyIcon = 0;
        java.lang.String viewStateAccountName = null;
        Money viewStateAccountModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewStateCloseEnabled = null;
        java.lang.Boolean viewStateLoadingGet = null;
        ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelFragment.ProductPagerAdapter viewStateProductsGet = null;
        java.lang.String viewStateInfoTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewStateCloseEnabledGet = false;
        java.lang.String viewStateUrlText = null;

        // Every defined bit is covered here. With no bits set, the method reads nothing and
        // touches no view.
        if ((dirtyFlags & 0b111111L) != 0) {


            // Plain fields are reread only when the state object changes or on a full rebind. They
            // are not LiveData, so changing them in place on the same state does not update the
            // views.
            if ((dirtyFlags & 0b110000L) != 0) {

                if (viewState != null) {
                    // read viewState.currencyIcon
                    viewStateCurrencyIcon = viewState.currencyIcon;
                    // read viewState.accountName
                    viewStateAccountName = viewState.accountName;
                    // read viewState.isClosable
                    viewStateIsClosable = viewState.isClosable;
                    // read viewState.maskedAccountNumber
                    viewStateMaskedAccountNumber = viewState.maskedAccountNumber;
                    // read viewState.urlText
                    viewStateUrlText = viewState.urlText;
                    // read viewState.pageListener
                    viewStatePageListener = viewState.pageListener;
                    // read viewState.accountModel
                    viewStateAccountModel = viewState.amount;
                }


                // safeUnbox turns a null Integer into 0. So when the state is null, the icon is
                // set from resource 0.
                androidxDatabindingViewDataBindingSafeUnboxViewStateCurrencyIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewStateCurrencyIcon);
            }
            // The mask is bit 0 plus bits 4 and 5. For example, a new infoText value arrives as
            // onFieldChange(0, 0, …), sets bit 0 (value 1), and only the caption text below is
            // refreshed.
            if ((dirtyFlags & 0b110001L) != 0) {

                if (viewState != null) {
                    // read viewState.infoText
                    viewStateInfoText = viewState.infoText;
                }

                // updateLiveDataRegistration for update LiveData
                updateLiveDataRegistration(0, viewStateInfoText);


                // If the state or its LiveData is null, the text stays null and the caption is
                // cleared.
                if (viewStateInfoText != null) {
                    viewStateInfoTextGet = (java.lang.String) viewStateInfoText.getValue();
                }
            }
            if ((dirtyFlags & 0b110010L) != 0) {

                if (viewState != null) {
                    // read viewState.closeEnabled
                    viewStateCloseEnabled = viewState.closeEnabled;
                }

                // updateLiveDataRegistration for update LiveData
                updateLiveDataRegistration(1, viewStateCloseEnabled);


                // A missing LiveData or a null value unboxes to false, which disables the action
                // button.
                androidxDatabindingViewDataBindingSafeUnboxViewStateCloseEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewStateCloseEnabled != null ? viewStateCloseEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0b110100L) != 0) {

                if (viewState != null) {
                    // read viewState.products
                    viewStateProducts = viewState.products;
                }

                // updateLiveDataRegistration for update LiveData
                updateLiveDataRegistration(2, viewStateProducts);


                if (viewStateProducts != null) {
                    // The LiveData is cast to the pager adapter type with no check, so it must
                    // hold that type or a ClassCastException is thrown here.
                    viewStateProductsGet = (ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelFragment.ProductPagerAdapter) viewStateProducts.getValue();
                }
            }
            // Slot 3 and bit 3 must stay paired with the localFieldId 3 branch in onFieldChange.
            if ((dirtyFlags & 0b111000L) != 0) {

                if (viewState != null) {
                    // read viewState.loading
                    viewStateLoading = viewState.loading;
                }

                // updateLiveDataRegistration for update LiveData
                updateLiveDataRegistration(3, viewStateLoading);


                if (viewStateLoading != null) {
                    viewStateLoadingGet = viewStateLoading.getValue();
                }
            }
        }

        // Every view fed from a plain state field is updated together, and only when the state is
        // replaced or fully rebound.
        if ((dirtyFlags & 0b110000L) != 0) {

            this.icon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewStateCurrencyIcon);
            TextViewBindingAdapter.setText(this.title, viewStateMaskedAccountNumber);
            BindingAdapters.setBackgroundItems(this.container, viewStateUrlText, null);
            TextViewBindingAdapter.setText(this.description, viewStateAccountName);
            this.amount.setMoney(viewStateAccountModel);
            // The same isClosable flag controls both the caption and the pager, so they are always
            // shown or hidden together.
            BindingAdapters.setVisible(this.caption, viewStateIsClosable);
            BindingAdapters.setVisible(this.pager, viewStateIsClosable);
            BindingAdapters.removeOnPageChangeListener(this.pager, viewStatePageListener);
        }
        if ((dirtyFlags & 0b110010L) != 0) {

            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewStateCloseEnabledGet);
        }
        // Runs only for bit 5 alone, which means only after invalidateAll. The click listener, the
        // page margin taken from the dimension resource, and the toolbar setup happen once per
        // full bind, not once per state.
        if ((dirtyFlags & 0b100000L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            BindingAdapters.setPageMarginDp(this.pager, this.pager.getResources().getDimension(R.dimen.business_transfer_product_pager_page_margin));
            BindingAdapters.setupToolbar(this.toolbar, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0b111000L) != 0) {

            // This uses the boxed value as it is, without safeUnbox, so a null loading value
            // reaches setProgressMode as null.
            BindingAdapters.setProgressMode(this.actionButton, viewStateLoadingGet);
        }
        if ((dirtyFlags & 0b110001L) != 0) {

            TextViewBindingAdapter.setText(this.caption, viewStateInfoTextGet);
        }
        if ((dirtyFlags & 0b110100L) != 0) {

            BindingAdapters.setPagerAdapter(this.pager, viewStateProductsGet);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Each observed slot 0-3 maps to the bit of the same number (values 1, 2, 4, 8). Any other
        // slot is ignored and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    LiveData liveData = (LiveData) object;
                    // Only field id 0, the whole-value change that a LiveData reports, sets a bit.
                    // Returning true makes ViewDataBinding schedule a rebind.
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
