/*
 * Binds one rate row by copying a RatesState.RateItem into the views: the currency pair, the buy
 * and sell major and minor texts, and the trend and flag icons. setItem and invalidateAll() record
 * pending work as bits in mDirtyFlags and call requestRebind(). executeBindings() later takes
 * those bits and clears them under the object lock, then writes the item's values into the views.
 * The public constructor maps the layout once into an eight-slot array, and the private one takes
 * typed views from fixed slots, so slot order and view types must match the layout.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.personal.offers.RatesState;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public final class BuySellBinding extends AbstractRateRowBinding {
    /**
     * Maps R.id.buy to slot 6 and R.id.sell to slot 7 of the array that mapBindings fills; the
     * constructor casts those two slots to LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final VectorDrawableTextView mboundView1;
    public final VectorDrawableTextView mboundView4;
    public final TextView mboundView7;
    public final TextView mboundView8;
    /**
     * Holds pending work as bits: 0x1 after setItem and 0x2 after invalidateAll(). After
     * construction, the methods below read and write it inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        BuySellBinding.sViewsWithIds.put(R.id.buy, 6);
        BuySellBinding.sViewsWithIds.put(R.id.sell, 7);
    }

    public BuySellBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The 8 is the slot count: slot 0 is the root row, slots 1 to 5 are the text views, and
        // slots 6 and 7 are the buy and sell layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, BuySellBinding.sViewsWithIds));
    }

    // Takes the views already mapped from the layout, so the mapping runs only once.
    private BuySellBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (VectorDrawableTextView)bindings[1]);
        // All bits set until invalidateAll() runs, so hasPendingBindings() reports pending work from the start.
        this.mDirtyFlags = -1L;
        final LinearLayout linearLayout = (LinearLayout)bindings[6];
        final LinearLayout linearLayout2 = (LinearLayout)bindings[7];
        // Clears the tag each view carried in the layout now that it has been mapped into a slot.
        this.rateView.setTag(null);
        ((TableRow)bindings[0]).setTag(null);
        // Slot 2 feeds the buy-major text and icon, slot 3 the buy-minor text, slot 4 the
        // sell-major text and icon, and slot 5 the sell-minor text; the field suffixes do not
        // follow the slot numbers.
        this.mboundView1 = (VectorDrawableTextView)bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView7 = (TextView)bindings[3];
        this.mboundView7.setTag(null);
        this.mboundView4 = (VectorDrawableTextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (TextView)bindings[5];
        this.mboundView8.setTag(null);
        // Registers this binding on the root view so that DataBindingUtil.getBinding(view) can
        // return it.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Only variable id 18 is accepted. Any other id returns false so the caller knows the
        // value was not taken, and a value of another type throws ClassCastException.
        if (18 != variableId) {
            return false;
        }
        this.setItem((RatesState.RateItem)value);
        return true;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Reading and zeroing the flags in one locked step means a setItem that arrives during
        // binding sets its bit again and gets another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RatesState.RateItem item = this.item;
        // Bit 0x1 is set by setItem and 0x2 by invalidateAll(); either one forces a full rebind of every view.
        final long itemFlags = mDirtyFlags & 0x3L;
        Integer flagIcon = null;
        String currencyPair = null;
        Integer buyTrendIcon = null;
        String buyRateMajor = null;
        String buyRateMinor = null;
        Integer sellTrendIcon = null;
        String sellRateMajor = null;
        String sellRateMinor = null;
        // With a null item every local stays null, but each view is still written below, with null
        // text and null icon resources.
        if (itemFlags != 0x0L && item != null) {
            sellRateMajor = item.getSellRateMajor();
            buyTrendIcon = item.getBuyTrendIcon();
            sellRateMinor = item.getSellRateMinor();
            currencyPair = item.getDirection();
            sellTrendIcon = item.getSellTrendIcon();
            buyRateMajor = item.getBuyRateMajor();
            flagIcon = item.getFlagIcon();
            buyRateMinor = item.getBuyRateMinor();
        }
        if (itemFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.rateView, currencyPair);
            this.rateView.setDrawableStartImageResource(flagIcon);
            TextViewBindingAdapter.setText(this.mboundView1, buyRateMajor);
            this.mboundView1.setDrawableStartImageResource(buyTrendIcon);
            TextViewBindingAdapter.setText(this.mboundView7, buyRateMinor);
            TextViewBindingAdapter.setText(this.mboundView4, sellRateMajor);
            this.mboundView4.setDrawableStartImageResource(sellTrendIcon);
            TextViewBindingAdapter.setText(this.mboundView8, sellRateMinor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // The binding watches no observable fields, so it ignores every field change and reports
        // that no rebind is needed.
        return false;
    }

    @Override
    public void setItem(final RatesState.RateItem item) {
        // The item is stored before marking dirty, so the next executeBindings() reads the new value.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 18 before requestRebind() requests the rebind.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; the 0x2 bit alone is enough for executeBindings() to rebind
            // everything.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
