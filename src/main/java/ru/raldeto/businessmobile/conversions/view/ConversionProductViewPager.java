/*
 * Hosts a ViewPager of bank product pages and keeps their amount fields in step. setAmount and
 * setOnAmountFocusChangeListener pass a value or listener to every page. When a page is selected,
 * the focus listener is removed from all pages while the presenter is told of the new product,
 * then put back. setSelect jumps to a product without running the page listener. bus is the stream
 * the selection view subscribes to for amount changes.
 */
package ru.raldeto.businessmobile.conversions.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.idamobile.android.RaldeTo.R;

import app.conversion.ConversionListener;
import app.conversion.ui.BankProductHolder;
import app.conversion.ui.ConversionProductView;
import app.conversion.ui.ProductPagerAdapter;
import app.promo.PromoOfferBase;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public class ConversionProductViewPager extends FrameLayout {

    /**
     * A BehaviorSubject keeps its latest item and replays it to each new subscriber. It is
     * declared with a raw type, so its item type is not checked here.
     */
    public final BehaviorSubject bus = BehaviorSubject.create();
    public ViewPager viewPager;
    public TextView emptyView;
    public RelativeLayout favoritesContainer;
    public ProductPagerAdapter adapter;
    public double amount;

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (hasFocusedAmount()) {
                selectedViewOf(ConversionProductViewPager.this).enableAmountInput();
            }

            if (presenter != null) {
                // Removing the focus listener from all pages during onProductChanged keeps focus
                // changes made by the presenter from reaching amountFocusListener. The same
                // listener is then put back on every page.
                for (int index  = 0; index < adapter.getCount(); index++) {
                    ConversionProductView view = (ConversionProductView) adapter.getProduct(index);
                    view.setAmountFocusListener(null);
                }

                PromoOfferBase bankProduct = adapter.getProduct(position).getBankProduct();
                adapter.getProduct(position);
                presenter.onProductChanged(bankProduct);

                for (int index  = 0; index < adapter.getCount(); index++) {
                    ConversionProductView view = (ConversionProductView) adapter.getProduct(index);
                    view.setAmountFocusListener(amountFocusListener);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    /**
     * Kept so it can be reapplied after each page change and passed to every page.
     */
    public OnFocusChangeListener amountFocusListener;
    public ConversionListener presenter;

    public static ConversionProductView selectedViewOf(ConversionProductViewPager viewPager) {
        return viewPager.getSelectedView();
    }

    public ConversionProductViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.person_conversion_viewpager_container, this);
        this.emptyView = findViewById(R.id.person_favorites_empty);
        this.favoritesContainer = findViewById(R.id.person_favorites_viewpager_container);
        this.adapter = new ProductPagerAdapter();
        this.viewPager = findViewById(R.id.person_favorites_viewpager);
        this.viewPager.setAdapter(adapter);
        this.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    public final boolean hasFocusedAmount() {
        // Scans every page, not only the current one, and returns true if any page's amount field
        // has focus.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((ConversionProductView) adapter.getProduct(i)).getAmountEditText().isFocused()) {
                return true;
            }
        }
        return false;
    }

    private ConversionProductView getSelectedView() {
        return (ConversionProductView) adapter.getProduct(viewPager.getCurrentItem());
    }

    /**
     * Возвращает сумму в выбранном распоряжении
     * @return сумма
     */
    public double getAmount() {
        // Returns 0 when the adapter gives no view for the current item.
        return this.getSelectedView() == null ? 0 : this.getSelectedView().getAmount();
    }

    public PromoOfferBase getSelectProduct(){
        return getSelectView().getBankProduct();
    }

    public BankProductHolder getSelectView(){
        final int position = this.viewPager.getCurrentItem();

        return adapter.getProduct(position);
    }


    public void setAmount(double amount) {
        // The value is stored and pushed to every page, so each page shows the same amount.
        this.amount = amount;
        for (int index = 0; index < adapter.getCount(); index++) {
            ((ConversionProductView) adapter.getProduct(index)).setAmount(amount);
        }
    }

    public void setOnAmountFocusChangeListener(OnFocusChangeListener amountFocusListener) {
        this.amountFocusListener = amountFocusListener;
        for (int index  = 0; index < adapter.getCount(); index++) {
            ((ConversionProductView) adapter.getProduct(index)).setAmountFocusListener(amountFocusListener);
        }
    }

    public void setSelect(PromoOfferBase identifier) {
       Iterable<BankProductHolder> products = adapter.getProducts();
       // The capacity is the size of products when it is a collection, and 10 otherwise.
       List<PromoOfferBase> accounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
       for (BankProductHolder holder : products) {
           accounts.add(holder.getBankProduct());
       }
       // indexOf uses equals on the products. An unknown identifier gives -1, which is then passed
       // to the pager unchecked.
       int position = accounts.indexOf(identifier);
       if (position == this.viewPager.getCurrentItem()) {
            return;
        }
        // Enabling input needs an existing page, so it runs only when the identifier was found and
        // an amount field has focus.
        if (position >= 0 && hasFocusedAmount()) {
            ((ConversionProductView) adapter.getProduct(position)).enableAmountInput();
        }

        // The page listener is removed around setCurrentItem, so a selection made from code does
        // not run onPageSelected. That keeps it from notifying the presenter or swapping focus
        // listeners.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        this.viewPager.setCurrentItem(position, false);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }
}
