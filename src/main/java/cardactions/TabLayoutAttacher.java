/*
 * Links the binding's tab layout to its pager whenever the pager receives a new adapter, so the
 * tabs are rebuilt from that adapter's pages.
 */
package cardactions;

import androidx.viewpager.widget.ViewPager;

import app.card.binding.CardsListBinding;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.PagerAdapter;

import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment;

public final class TabLayoutAttacher implements ViewPager.OnAdapterChangeListener {
    public final CardsListBinding binding;

    public TabLayoutAttacher(CardsListBinding cardsListBinding) {
        this.binding = cardsListBinding;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnAdapterChangeListener
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter adapter) {
        int initTrigger = CardsListFragment.initTrigger;
        CardsListBinding this_apply = binding;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // A null pager makes this check throw before any tab work is done.
        Intrinsics.checkNotNullParameter(viewPager, "<anonymous parameter 0>");
        // Removing the adapter (a null new adapter) leaves the tab layout unchanged.
        if (adapter != null) {
            this_apply.tabLayout.setupWithViewPager(this_apply.pager);
        }
    }
}
