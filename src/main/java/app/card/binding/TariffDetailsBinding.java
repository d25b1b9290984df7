/*
 * Binds a tariff PDF row: a tap on the root opens the item's url and records a terms event whose
 * screen depends on the card kind in the fragment's args. setVariable stores the PdfItem, and
 * invalidateAll attaches the single click handler on the next pass. onClick reads rateItem at tap
 * time, so a newly set item changes what a tap opens without a rebind.
 */
package app.card.binding;

import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import callback.ViewClickHandler;
import app.encoding.proto.LazyFactory;
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateArgs;
import utils.ViewUtils;

public final class TariffDetailsBinding extends RateContainerBinding implements ViewClickHandler.ClickCallback {
    /**
     * Views with ids but no bound values fill slots 1 to 3 of the four-slot mapBindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ViewClickHandler clickListener;
    public long dirtyFlags;

    public TariffDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0, the root layout, is the only view passed on to the base.
        super(bindingComponent, root, (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap)[0]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is the only handler, so onClick does not check the id.
        this.clickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 11 is handled, and the cast throws for an object that is not a PdfItem.
        if (11 != i) {
            return false;
        }
        this.rateItem = (CardRateFragment.PdfItem) obj;
        synchronized (this) {
            // Bit 1 marks the item as changed; executeBindings() never reads it, so only the listener bit drives
            // work here.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override // callback.ViewClickHandler.ClickCallback
    public final void onClick(View view, int i) {
        CardRateFragment.PdfItem pdfItem = this.rateItem;
        // A null item or a null url ends the tap with no action and no event.
        if (pdfItem != null) {
            String url = pdfItem.rate.url;
            if (url != null) {
                CardRateFragment cardRateFragment = pdfItem.fragment;
                int index = CardRateFragment.DEFAULT_INDEX;
                cardRateFragment.getClass();
                Uri parse = Uri.parse(url);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
                Context requireContext = cardRateFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The url is opened before args is read, so a missing args still opens the url and
                // then throws UninitializedPropertyAccessException.
                LazyFactory.openUri(requireContext, parse);
                CardRateArgs cardRateArgs = cardRateFragment.args;
                if (cardRateArgs != null) {
                    int i2 = cardRateArgs.getDetails().kind;
                    // Kind 3 records the event for the credit card details screen and kind 2 for
                    // the debit card details screen; any other kind records nothing.
                    if (i2 == 3) {
                        String string = cardRateFragment.getString(R.string.appmetrica_screen_credit_card_details);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme…reen_credit_card_details)");
                        ViewUtils.trackEvent(cardRateFragment, string, cardRateFragment.getString(R.string.appmetrica_event_show_terms));
                        return;
                    } else if (i2 == 2) {
                        String string2 = cardRateFragment.getString(R.string.appmetrica_screen_debit_card_details);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.appme…creen_debit_card_details)");
                        ViewUtils.trackEvent(cardRateFragment, string2, cardRateFragment.getString(R.string.appmetrica_event_show_terms));
                        return;
                    } else {
                        return;
                    }
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("args");
                throw null;
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll(), so the click listener is attached once per full invalidation,
        // not on every item change.
        if ((j & 2) != 0) {
            this.root.setOnClickListener(this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the constructor's -1, means a pass is pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1; bit 2 is what re-attaches the listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    static {
        viewIdMap.put(R.id.tariff_pdf_icon, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.tariff_arc, 3);
    }
}
