/*
 * Links a tab layout to a view pager whenever the pager's adapter changes, for one of three
 * bindings picked by kind: credit details, accounts list or deposits list. Tabs are built from the
 * adapter that is current when the link is made, so relinking on each adapter change keeps them in
 * step.
 */
package app.creditinfo.ui;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import account.details.databinding.AccountsListBindingBase;
import app.credit.binding.CreditDetailsBindingBase;
import app.deposit.binding.DepositsListBindingBase;

public final class PagerChangeListener implements ViewPager.OnAdapterChangeListener {
    public final int kind;
    public final ViewDataBinding binding;

    public PagerChangeListener(ViewDataBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnAdapterChangeListener
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter pagerAdapter) {
        // The binding must be of the type for its kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                CreditDetailsBindingBase creditDetailsBindingBase = (CreditDetailsBindingBase) this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creditDetailsBindingBase, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewPager, "pager");
                // Kind 0 links the pager passed to the callback, and does so even when the new
                // adapter is null.
                creditDetailsBindingBase.tabs.setupWithViewPager(viewPager);
                return;
            case 1:
                AccountsListBindingBase accountsListBindingBase = (AccountsListBindingBase) this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountsListBindingBase, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewPager, "<anonymous parameter 0>");
                // Kind 1 and the remaining kinds link the binding's own viewPager only when a new
                // adapter is set; setting null leaves the tabs as they were.
                if (pagerAdapter != null) {
                    accountsListBindingBase.tabLayout.setupWithViewPager(accountsListBindingBase.viewPager);
                    return;
                }
                return;
            default:
                DepositsListBindingBase depositsListBindingBase = (DepositsListBindingBase) this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(depositsListBindingBase, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewPager, "<anonymous parameter 0>");
                if (pagerAdapter != null) {
                    depositsListBindingBase.tabLayout.setupWithViewPager(depositsListBindingBase.viewPager);
                    return;
                }
                return;
        }
    }
}
