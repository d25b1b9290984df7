/*
 * Binds the views of a points transfer screen to the LiveData fields of a
 * CardCashbackOutFragment.ScreenBindings object, and passes clicks and typed amounts back to it. A
 * new listener or a LiveData change sets bits in a shared dirty mask under this object's lock.
 * executeBindings then takes and clears that mask and updates only the views whose bits are set.
 * Each LiveData is registered in its own numbered slot, and onFieldChange turns a change in slot n
 * into bit 1 << n. Bit 4096 marks a new listener, and bit 8192, set by invalidateAll, also runs
 * one-time setup such as wiring the click and amount listeners.
 */
package app.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.ui4.PageSelectedListener;
import analytics.ViewUtils;
import callback.ViewClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui2.BindingPagerAdapter;
import app.ui2.ItemLayoutRegistry;
import ru.raldeto.businessmobile.common.utils.widget.AmountEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutFragment;

/**
 * Receives clicks from the send button through ViewClickHandler, which calls back into onClick on
 * this object.
 */
public final class CardCashbackOutBindingImpl extends CashbackOutBinding implements ViewClickHandler.ClickCallback {
    /**
     * Maps view ids to slots 11 to 19 of the array built by mapBindings, so views without a
     * binding tag can still be found by id; of these, only slot 12 (the toolbar) is passed to the
     * base class.
     */
    public static final SparseIntArray SPARSE_VIEW_INDICES = new SparseIntArray();
    /**
     * Inverse binding for the amount field: when the typed amount changes, it writes the new value
     * into the listener's pointsAmount LiveData.
     */
    public final InverseBindingListener amountInputAttrChanged;
    /**
     * Bits 0 to 11 mark changes in the LiveData registered in slots 0 to 11, bit 12 (4096) marks a
     * new listener, and bit 13 (8192) marks a full refresh; all reads and writes are guarded by
     * this object's lock.
     */
    public long mDirtyFlags;
    /**
     * The view at array slot 6, held here rather than in the base class; it shows the
     * conversionHint text.
     */
    public final TextView labelView;
    /**
     * Click wrapper with callback id 1; onClick ignores that id, because the send button is the
     * only view that uses it.
     */
    public final ViewClickHandler clickCallback;

    public CardCashbackOutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Collects up to 20 views from the layout into one array, using SPARSE_VIEW_INDICES for
        // views looked up by id, and then passes that array to the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, SPARSE_VIEW_INDICES));
    }

    static {
        SPARSE_VIEW_INDICES.put(R.id.appbar, 11);
        SPARSE_VIEW_INDICES.put(R.id.toolbar, 12);
        SPARSE_VIEW_INDICES.put(R.id.bar_title, 13);
        SPARSE_VIEW_INDICES.put(R.id.nestedScroll, 14);
        SPARSE_VIEW_INDICES.put(R.id.pointsIcon, 15);
        SPARSE_VIEW_INDICES.put(R.id.arrowBack, 16);
        SPARSE_VIEW_INDICES.put(R.id.arrowDown, 17);
        SPARSE_VIEW_INDICES.put(R.id.src_container, 18);
        SPARSE_VIEW_INDICES.put(R.id.src_products_label, 19);
    }

    /**
     * Casts each array slot to the view type the base class expects, so the slot order here must
     * match the layout's binding tags.
     */
    private CardCashbackOutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ProgressBar) objArr[3], (ViewPager) objArr[5], (TwoLineButtonWithProgress) objArr[10], (ConstraintLayout) objArr[0], (TextView) objArr[8], (AppCompatTextView) objArr[2], (AmountEditText) objArr[7], (AppCompatTextView) objArr[1], (LinearLayout) objArr[9], (TextView) objArr[4], (Toolbar) objArr[12]);
        // Called when the amount field changes; it reads the amount and stores it in the
        // listener's pointsAmount, and it does nothing if there is no listener yet or no
        // pointsAmount.
        this.amountInputAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public final void onChange() {
                Double amount = CardCashbackOutBindingImpl.this.amountInput.getAmount();
                CardCashbackOutFragment.ScreenBindings screenBindings = CardCashbackOutBindingImpl.this.mListener;
                if ((screenBindings != null) && screenBindings.pointsAmount != null) {
                    // Setting this value changes the LiveData observed in slot 4; that sets bit
                    // 16, so the next executeBindings pass writes the amount back into the field.
                    screenBindings.pointsAmount.setValue(amount);
                }
            }
        };
        // invalidateAll at the end of the constructor replaces this value with 8192.
        this.mDirtyFlags = -1;
        // Clears the binding tags on the bound views, so later lookups do not mistake them for
        // unbound views.
        this.progressBar.setTag(null);
        this.pager.setTag(null);
        this.sendButton.setTag(null);
        this.container.setTag(null);
        this.hint.setTag(null);
        this.labelView = (TextView) objArr[6];
        this.labelView.setTag(null);
        this.label.setTag(null);
        this.amountInput.setTag(null);
        this.actionLabel.setTag(null);
        this.footer.setTag(null);
        this.errorText.setTag(null);
        // Stores this binding on the root view, where the data binding library finds it again for
        // this view.
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new ViewClickHandler(this, 1);
        // Sets bit 8192 and schedules the first pass, which fills every view and wires the
        // one-time listeners.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable id 18 is the only one this binding accepts; any other id returns false, so the
        // caller knows the variable was not applied.
        if (18 != i) {
            return false;
        }
        setListener((CardCashbackOutFragment.ScreenBindings) obj);
        return true;
    }

    @Override // binding.CardCashbackOutBinding
    public final void setListener(CardCashbackOutFragment.ScreenBindings screenBindings) {
        // The field is assigned before the dirty bit is set, so a pass that sees bit 4096 reads
        // the new listener.
        this.mListener = screenBindings;
        synchronized (this) {
            // Bit 4096 is included in every view mask in executeBindings, so a new listener
            // updates all views and registers its LiveData again.
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(18);
        // Schedules executeBindings instead of running it now, so several changes made close
        // together share one pass.
        requestRebind();
    }

    @Override // callback.ViewClickHandler.ClickCallback
    public final void onClick(View view, int i) {
        CardCashbackOutFragment.ScreenBindings screenBindings = this.mListener;
        // Clicks before a listener is set, or after it is cleared, are ignored.
        if (screenBindings != null) {
            CardCashbackOutFragment cardCashbackOutFragment = screenBindings.fragment;
            // Starts the transfer through the fragment's view model first, then reports an
            // analytics event named by the screen and event string resources.
            cardCashbackOutFragment.getViewModel().onTransferClick();
            Fragment fragment = screenBindings.fragment;
            String screenName = fragment.getString(R.string.appmetrica_screen_credit_card_jam_cashback_out);
            ViewUtils.reportEvent(fragment, screenName,
                    cardCashbackOutFragment.getString(R.string.appmetrica_event_credit_card_jam_transfer_cashback_out), 4);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the mask and clears it in one locked step; a change that arrives during the rest
        // of this method sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the listener once, so the whole pass works from one object even if setListener
        // runs meanwhile.
        CardCashbackOutFragment.ScreenBindings screenBindings = this.mListener;
        Boolean isLoading = null;
        String errorMessage = null;
        String zeroPoints = null;
        BindingPagerAdapter<CardCashbackOutFragment.ProductInfo> accountItems = null;
        PageSelectedListener pagerListener = null;
        String conversionHint = null;
        Boolean isSending = null;
        Double pointsAmount = null;
        // With no listener or a null LiveData value, safeUnbox gives 0 for the color and false for
        // isEnabled, so the views get defaults and never fail on unboxing.
        int pointsHintColor = 0;
        boolean isEnabled = false;
        String totalText = null;
        Boolean isErrorVisible = null;
        ItemLayoutRegistry rateItems = null;
        String pointsHint = null;
        String pointsLabel = null;
        // 16383 covers bits 0 to 13; if none of them is set, no values are read and no view below
        // is touched.
        if ((dirtyFlags & 16383) != 0) {
            // Each mask is its own slot bit plus 4096 and 8192; for example 12289 is 1 + 4096 +
            // 8192, so this block runs on a loading change, a new listener or a full refresh.
            if ((dirtyFlags & 12289) != 0) {
                LiveData<Boolean> liveDataIsLoading = screenBindings != null ? screenBindings.isLoading : null;
                // Registering slot 0 (even with null) drops the observer on any earlier LiveData
                // in that slot and observes the new one, so that only the current listener's
                // changes mark bit 1.
                updateLiveDataRegistration(0, liveDataIsLoading);
                isLoading = liveDataIsLoading != null ? liveDataIsLoading.getValue() : null;
            }
            if ((dirtyFlags & 12290) != 0) {
                LiveData<String> liveDataErrorMessage = screenBindings != null ? screenBindings.errorMessage : null;
                updateLiveDataRegistration(1, liveDataErrorMessage);
                errorMessage = liveDataErrorMessage != null ? liveDataErrorMessage.getValue() : null;
            }
            // zeroPoints, accountItems and pagerListener are plain fields, not LiveData, so they
            // are read only when the listener changes or on a full refresh.
            if ((dirtyFlags & 12288) != 0 && screenBindings != null) {
                zeroPoints = screenBindings.zeroPoints;
                accountItems = screenBindings.accountItems;
                pagerListener = screenBindings.pagerListener;
            }
            if ((dirtyFlags & 12292) != 0) {
                LiveData<String> liveDataConversionHint = screenBindings != null ? screenBindings.conversionHint : null;
                updateLiveDataRegistration(2, liveDataConversionHint);
                conversionHint = liveDataConversionHint != null ? liveDataConversionHint.getValue() : null;
            }
            if ((dirtyFlags & 12296) != 0) {
                LiveData<Boolean> liveDataIsSending = screenBindings != null ? screenBindings.isSending : null;
                updateLiveDataRegistration(3, liveDataIsSending);
                isSending = liveDataIsSending != null ? liveDataIsSending.getValue() : null;
            }
            if ((dirtyFlags & 12304) != 0) {
                MutableLiveData<Double> liveDataPointsAmount = screenBindings != null ? screenBindings.pointsAmount : null;
                updateLiveDataRegistration(4, liveDataPointsAmount);
                pointsAmount = liveDataPointsAmount != null ? liveDataPointsAmount.getValue() : null;
            }
            if ((dirtyFlags & 12320) != 0) {
                LiveData<Integer> liveDataPointsHintColor = screenBindings != null ? screenBindings.pointsHintColor : null;
                updateLiveDataRegistration(5, liveDataPointsHintColor);
                // Example of one change: if pointsHintColor changes, onFieldChange(5, 0) sets bit
                // 32, and 32 & 12320 is not zero, so this block reads the new color while blocks
                // for other slots skip.
                pointsHintColor = ViewDataBinding.safeUnbox(liveDataPointsHintColor != null ? liveDataPointsHintColor.getValue() : null);
            }
            if ((dirtyFlags & 12352) != 0) {
                LiveData<Boolean> liveDataIsEnabled = screenBindings != null ? screenBindings.isEnabled : null;
                updateLiveDataRegistration(6, liveDataIsEnabled);
                isEnabled = ViewDataBinding.safeUnbox(liveDataIsEnabled != null ? liveDataIsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 12416) != 0) {
                LiveData<String> liveDataTotalText = screenBindings != null ? screenBindings.totalText : null;
                updateLiveDataRegistration(7, liveDataTotalText);
                totalText = liveDataTotalText != null ? liveDataTotalText.getValue() : null;
            }
            if ((dirtyFlags & 12544) != 0) {
                LiveData<Boolean> liveDataIsErrorVisible = screenBindings != null ? screenBindings.isErrorVisible : null;
                updateLiveDataRegistration(8, liveDataIsErrorVisible);
                isErrorVisible = liveDataIsErrorVisible != null ? liveDataIsErrorVisible.getValue() : null;
            }
            if ((dirtyFlags & 12800) != 0) {
                LiveData<? extends ItemLayoutRegistry> liveDataRateItems = screenBindings != null ? screenBindings.rateItems : null;
                updateLiveDataRegistration(9, liveDataRateItems);
                rateItems = liveDataRateItems != null ? liveDataRateItems.getValue() : null;
            }
            if ((dirtyFlags & 13312) != 0) {
                LiveData<String> liveDataPointsHint = screenBindings != null ? screenBindings.pointsHint : null;
                updateLiveDataRegistration(10, liveDataPointsHint);
                pointsHint = liveDataPointsHint != null ? liveDataPointsHint.getValue() : null;
            }
            if ((dirtyFlags & 14336) != 0) {
                LiveData<String> liveDataPointsLabel = screenBindings != null ? screenBindings.pointsLabel : null;
                updateLiveDataRegistration(11, liveDataPointsLabel);
                pointsLabel = liveDataPointsLabel != null ? liveDataPointsLabel.getValue() : null;
            }
        }
        // The view updates below use the same masks as the reads above, so a view is only written
        // in a pass where its value was read.
        if ((dirtyFlags & 12289) != 0) {
            BindingAdapters.setVisible(this.progressBar, isLoading);
        }
        if ((dirtyFlags & 12288) != 0) {
            // Sets a new pager adapter, and hands pagerListener to the page listener adapter, only
            // when the listener itself changes.
            BindingAdapters.setPagerAdapter(this.pager, accountItems);
            BindingAdapters.removeOnPageChangeListener(this.pager, pagerListener);
            this.amountInput.setHint(zeroPoints);
        }
        // Bit 8192 is set only by invalidateAll, so the page margin, click listener and amount
        // change listener are set once per full refresh and not on each LiveData change.
        if ((dirtyFlags & 8192) != 0) {
            BindingAdapters.setPageMarginDp(this.pager, this.pager.getResources().getDimension(R.dimen.business_transfer_product_pager_page_margin));
            this.sendButton.setOnClickListener(this.clickCallback);
            // Wires the amount field to amountInputAttrChanged so typed amounts flow back to
            // pointsAmount.
            this.amountInput.setAmountAttrChanged(this.amountInputAttrChanged);
        }
        if ((dirtyFlags & 12352) != 0) {
            this.sendButton.setEnabled(isEnabled);
        }
        if ((dirtyFlags & 12296) != 0) {
            // Shows or hides the button's progress state from isSending; a null value is passed on
            // as is.
            BindingAdapters.setProgressMode(this.sendButton, isSending);
        }
        if ((dirtyFlags & 13312) != 0) {
            TextViewBindingAdapter.setText(this.hint, pointsHint);
        }
        if ((dirtyFlags & 12320) != 0) {
            // One color value drives both the hint text and the amount text, so both change
            // together when pointsHintColor changes.
            this.hint.setTextColor(pointsHintColor);
            this.amountInput.setTextColor(pointsHintColor);
        }
        if ((dirtyFlags & 12292) != 0) {
            TextViewBindingAdapter.setText(this.labelView, conversionHint);
        }
        if ((dirtyFlags & 12416) != 0) {
            TextViewBindingAdapter.setText(this.label, totalText);
        }
        if ((dirtyFlags & 12304) != 0) {
            // Writes pointsAmount into the field, including a value that came from the field
            // itself through amountInputAttrChanged.
            this.amountInput.setAmount(pointsAmount);
        }
        if ((dirtyFlags & 14336) != 0) {
            TextViewBindingAdapter.setText(this.actionLabel, pointsLabel);
        }
        if ((dirtyFlags & 12800) != 0) {
            // Fills the footer with views built from rateItems.
            BindingAdapters.setItemViews(this.footer, rateItems);
        }
        if ((dirtyFlags & 12290) != 0) {
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
        if ((dirtyFlags & 12544) != 0) {
            // Error text and its visibility come from two LiveData slots (1 and 8), so each can
            // change without the other.
            BindingAdapters.setVisible(this.errorText, isErrorVisible);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Any set bit, including 8192 from invalidateAll, counts as a pending binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the slot passed to updateLiveDataRegistration and i2 is the property id; a LiveData
        // change arrives with i2 equal to 0, and each slot n sets bit 1 << n.
        switch (i) {
            case 0:
                // A non-zero property id is not a LiveData value change, so it returns false and
                // nothing is rebound.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                // Returning true tells the base class that a bit was set, so it schedules a
                // rebind.
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            // Slots above 11 are never registered by executeBindings, so they are ignored.
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 8192 alone passes every view mask in executeBindings,
            // so all views still update on the next pass.
            this.mDirtyFlags = 8192;
        }
        requestRebind();
    }
}
