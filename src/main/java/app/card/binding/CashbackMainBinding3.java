/*
 * Binds a cashback conditions item to one row. executeBindings writes the item's button title into
 * amountView and attaches the root's click handler, and a tap opens the conditions url and records
 * an analytics event. dirtyFlags is shared by setVariable, invalidateAll and executeBindings: bit
 * 1 means a new item and bit 2 a full invalidation, and each pass takes and clears them under the
 * object lock.
 */
package app.card.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import callback.ViewClickHandler;
import app.encoding.proto.LazyFactory;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;
import utils.ViewUtils;

public final class CashbackMainBinding3 extends CashbackMainBinding2 implements ViewClickHandler.ClickCallback {
    /**
     * Views with ids but no bound values fill slots 2 and 3 of the four-slot mapBindings array,
     * and no field keeps them.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ViewClickHandler clickListener;
    public long dirtyFlags;

    public CashbackMainBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Takes the views mapped once from the layout.
    private CashbackMainBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slot 1 is the text view that becomes amountView.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.amountView.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // This is the only handler, id 1, so onClick ignores the id it receives.
        this.clickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 11 is taken. A non-ConditionsItem object makes the cast throw, and null
        // binds an empty text.
        if (11 != i) {
            return false;
        }
        this.cashback = (CardCashbackMainFragment.ConditionsItem) obj;
        synchronized (this) {
            // Bit 1 marks a new conditions item; executeBindings() checks it through mask 3.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override // callback.ViewClickHandler.ClickCallback
    public final void onClick(View view, int i) {
        // Does nothing when no item is bound or its conditions url is null, and no event is
        // tracked in that case.
        CardCashbackMainFragment.ConditionsItem conditionsItem = this.cashback;
        if (conditionsItem != null) {
            String url = conditionsItem.conditions.url;
            if (url != null) {
                int index = CardCashbackMainFragment.NO_INDEX;
                Fragment fragment = conditionsItem.fragment;
                fragment.getClass();
                Uri parse = Uri.parse(url);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
                Context requireContext = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The parsed url is opened with the fragment's context, and the event is recorded
                // only after openUri returns.
                LazyFactory.openUri(requireContext, parse);
                String string = fragment.getString(R.string.appmetrica_screen_credit_card_jam);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme…a_screen_credit_card_jam)");
                ViewUtils.trackEvent(fragment, string, fragment.getString(R.string.appmetrica_event_credit_card_jam_show_cashback_terms));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardCashbackMainFragment.ConditionsItem conditionsItem = this.cashback;
        // Either bit reloads the title. With no item, str stays null and the text is cleared.
        if ((3 & j) != 0 && conditionsItem != null) {
            str = conditionsItem.buttonTitle;
        }
        // Attached only on a full invalidation, because onClick reads the current item at tap
        // time.
        if ((2 & j) != 0) {
            this.root.setOnClickListener(this.clickListener);
        }
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the constructor's -1, means a pass is pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending flags with the reset bit; executeBindings() still re-reads the current item.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are watched, so field changes never force a rebind.
        return false;
    }

    static {
        viewIdMap.put(R.id.tariff_pdf_icon, 2);
        viewIdMap.put(R.id.tariff_arc, 3);
    }
}
