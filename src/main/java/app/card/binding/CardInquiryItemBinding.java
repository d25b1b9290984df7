/*
 * Binds a card-inquiries tile whose inner ConstraintLayout opens the inquiries screen when
 * clicked. setVariable 11 stores the handler, and the only view work in executeBindings is
 * attaching the click handler on a full rebind. A click reads the current handler and reports an
 * event whose screen name depends on the card direction. It then navigates to
 * R.id.inquiries_navigation with the card id packed into a bundle. No observable fields are
 * tracked, so onFieldChange never asks for a rebind.
 */
package app.card.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ViewClickHandler;

import app.card2.CardDetails;

import com.idamobile.android.RaldeTo.R;

import app.mode.FragmentModeArgs;

import product.details.view.ProductOperationsFragment;


import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;

import utils.ViewUtils;

import androidx.navigation.fragment.NavHostFragment;

public final class CardInquiryItemBinding extends CardInquiryBinding implements ViewClickHandler.ClickCallback   {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // icon and title are located by id into slots 2 and 3, and no field keeps them.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    // 0x1: handler, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public final ViewClickHandler mCardClickListener1;

    public CardInquiryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CardInquiryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes mRootLayout, the view that receives clicks. bindings[0], the outer
        // W2HRoundConstraintLayout, only has its tag cleared.
        super(root, (ConstraintLayout) bindings[1], bindingComponent);
        this.mRootLayout.setTag(null);
        ((W2HRoundConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCardClickListener1 = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handle_variable = false;
        if (11 == variableId) {
            this.mHandler = (ProductOperationsFragment.ProductOperationsPlaceholder) variable;
            // Setting the handler marks 0x1, but executeBindings changes no view for it. onClick
            // reads mHandler when clicked, so a new handler applies without re-attaching the
            // listener.
            synchronized (this) { mDirtyFlags |= 0x1L; }
            notifyPropertyChanged(11);
            requestRebind();
            handle_variable = true;
        }
        return handle_variable;
    }

    @Override
    public final void onClick(View callbackArg, int sourceId)  {
        // sourceId is not checked, so any registered source runs the same path. A null handler
        // makes the click a no-op.
        ProductOperationsFragment.ProductOperationsPlaceholder handler = mHandler;
        if (handler != null) {
            ProductOperationsFragment handlerFragment = handler.fragment;
            CardDetails cardDetails = handlerFragment.getProductArgument().getValue();
            // A missing card counts as direction 0. Only direction 3 picks the credit-card screen
            // name, and every other value, a null card included, picks the debit one.
            int cardDirection = cardDetails != null ? cardDetails.getCardDirection() : 0;
            if (cardDirection == 3) {
                String screen = handlerFragment.getString(R.string.appmetrica_screen_credit_card_details);
                ViewUtils.reportEvent(handlerFragment, screen,
                        handlerFragment.getString(R.string.appmetrica_event_card_inquiries_button_press));
            } else {
                String screen = handlerFragment.getString(R.string.appmetrica_screen_debit_card_details);
                ViewUtils.reportEvent(handlerFragment, screen,
                        handlerFragment.getString(R.string.appmetrica_event_card_inquiries_button_press));
            }
            androidx.navigation.NavController navController = NavHostFragment.findNavController(handlerFragment);
            // The product is read again here. If it is null the id becomes 0, so the bundle
            // carries the string "0".
            CardDetails productDetails = handlerFragment.getProductArgument().getValue();
            Bundle bundle = ViewUtils.toBundle(new FragmentModeArgs(String.valueOf(
                    productDetails != null ? productDetails.getId() : 0)));
            try {
                navController.navigate(R.id.inquiries_navigation, bundle, null);
            } catch (Exception e) {
                // navigation failures are ignored
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener. A bare handler change (0x1) leaves the
        // view as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mRootLayout.setOnClickListener(mCardClickListener1);
        }
    }
}
