/*
 * Hosts a pager of product cards with a tab indicator, plus a text that replaces the pager when
 * there is nothing to show. bind builds one FavoriteProductView page per product and hands them to
 * the shared adapter. getSelectView and getSelectProduct map the pager's current index back to
 * that adapter list. setSelect moves the pager to a product's index with pageListener detached for
 * the jump. All selection methods read adapter.getItems(), so they reflect the last bind call.
 */
package ru.raldeto.businessmobile.paymenta3.impl.paymentform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.listener3.BankProductProvider;
import app.listener3.ProductPagerAdapter;
import app.paymentform.view.FavoriteProductView;

import app.promo.PromoOfferBase;

import com.google.android.material.tabs.TabLayout;
import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import ru.raldeto.businessmobile.common.utils.view.WrapContentHeightViewPager;

import collections.CollectionUtils;

public class AThreePagerSmallProductView extends FrameLayout {

    public TextView emptyView;
    public RelativeLayout viewPagerContainer;
    public WrapContentHeightViewPager viewPager;
    public ProductPagerAdapter adapter;
    public final Animation slideAnimation;
    /**
     * All three callbacks are empty; setSelect still detaches this instance while it changes the
     * page programmatically.
     */
    public final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public final void onPageScrollStateChanged(int state) {
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
        }
    };

    public AThreePagerSmallProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_to_left);
        inflate(getContext(), R.layout.a_three_payment_viewpager_container, this);

        emptyView = (TextView) findViewById(R.id.person_favorites_empty);
        viewPagerContainer = (RelativeLayout) findViewById(R.id.person_favorites_viewpager_container);
        viewPager = (WrapContentHeightViewPager) findViewById(R.id.person_favorites_viewpager);

        // The adapter is attached before setupWithViewPager so the TabLayout builds its tabs from
        // the adapter's pages and follows later adapter changes.
        adapter = new ProductPagerAdapter();
        viewPager = (WrapContentHeightViewPager) findViewById(R.id.person_favorites_viewpager);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageListener);

        TabLayout tabLayout = findViewById(R.id.tabCircleIndicator);
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * One page per product (a FavoriteProductView bound to it); with no product the empty text shows
     * in place of the pager.
     */
    public void bind(List<? extends PromoOfferBase> products) {
        // A null list is handled like an empty one, ending with the empty text shown.
        List<BankProductProvider> pages = new ArrayList<>();
        if (products != null) {
            for (PromoOfferBase product : products) {
                FavoriteProductView page = new FavoriteProductView(getContext());
                page.bind(product);
                pages.add(page);
            }
        }
        adapter.setItems(pages);
        // Without this notification the pager and the tab indicator would keep showing the
        // previous pages.
        adapter.notifyDataSetChanged();
        // For example, an empty or null list makes emptyView visible and hides the container;
        // three products show the pager with three tabs.
        emptyView.setVisibility(pages.isEmpty() ? View.VISIBLE : View.GONE);
        viewPagerContainer.setVisibility(pages.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public PromoOfferBase getSelectProduct() {
        BankProductProvider sel = getSelectView();
        return sel == null ? null : sel.getBankProduct();
    }

    public BankProductProvider getSelectView() {
        int selected = viewPager.getCurrentItem();
        // With no pages there is no item to return, so null is returned and getSelectProduct also
        // yields null.
        if(adapter.getItems().size()==0) {
            return null;
        } else {
            return adapter.getItems().get(selected);
        }
    }

    public void setSelect(PromoOfferBase product) {
        final ViewPager.OnPageChangeListener tmp = pageListener;
        viewPager.removeOnPageChangeListener(tmp);
        Iterable<BankProductProvider> items = adapter.getItems();
        // Products are collected in adapter order so the index of a product equals its page index;
        // indexOf compares with equals.
        ArrayList<PromoOfferBase> products = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items));
        for (BankProductProvider item : items) {
            products.add(item.getBankProduct());
        }
        // A product not in the list gives -1, which ViewPager clamps to the first page; false
        // jumps without a scroll animation.
        viewPager.setCurrentItem(products.indexOf(product), false);
        viewPager.addOnPageChangeListener(tmp);
    }

}
