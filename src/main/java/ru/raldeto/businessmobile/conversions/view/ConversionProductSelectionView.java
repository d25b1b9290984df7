/*
 * Wraps a product pager with captions and connects it to a conversion presenter. Amount emissions
 * from the pager's bus are debounced and delivered on the main thread to a RateChangeConsumer. The
 * subscription is disposed on detach and renewed on reattach, or whenever the amount is set from
 * code. bindProduct wires the presenter to both this view and the pager, then has it pick and
 * publish the first selection.
 */
package ru.raldeto.businessmobile.conversions.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

import app.conversion.ConversionListener;
import app.conversion.ConversionProductPresenter;
import app.conversion.ItemPicker;
import app.conversion.ui.BankProductHolder;
import app.conversion.ui.ConversionProductView;
import app.conversion.ui.FocusChangeListener;
import app.conversion.ui.RateChangeConsumer;
import app.conversion.ui.SelectableView;
import app.promo.PromoOfferBase;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.disposables.Disposable;

public class ConversionProductSelectionView extends LinearLayout implements SelectableView {

    public ConversionListener presenter;
    public Double amount = 0.0;
    public TextView captionProduct;
    public TextView captionCurrency;
    public ImageView captionFlag;
    public ConversionProductViewPager viewPager;
    /**
     * Stays null until the first subscribe; on detach it is disposed but kept, which is what
     * onAttachedToWindow checks.
     */
    public Disposable subscription;

    public ConversionProductSelectionView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.person_conversion_product_view, this);

        this.captionProduct = findViewById(R.id.conversion_caption_product);
        this.viewPager = findViewById(R.id.view_adapter_transfer_to_product);
        this.viewPager.setOnAmountFocusChangeListener(new FocusChangeListener(this, 0));
        this.captionCurrency = findViewById(R.id.conversion_caption_currency);
        this.captionFlag = findViewById(R.id.conversion_caption_flag_icon);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resubscribes only when an earlier subscription was disposed, so a view that was never
        // subscribed does not start listening on attach.
        if (this.subscription != null && this.subscription.isDisposed()) {
            subscribeToAmountChanges();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.subscription != null) {
            this.subscription.dispose();
        }
    }

    public double getAmount() {
        return this.viewPager.getAmount();
    }

    public void setAmount(double amount) {
        if (this.subscription != null) {
            this.subscription.dispose();
        }
        this.viewPager.setAmount(amount);
        subscribeToAmountChanges();
    }

    public void setColorAmount(int color) {
    }

    public final void bindProduct(ConversionProductPresenter presenter) {
        presenter.view = this;
        // While the presenter fields are null, the pager's page listener skips its presenter
        // calls. They are set again only after the old subscription is gone.
        viewPager.presenter = null;
        this.presenter = null;

        if (subscription != null) {
            subscription.dispose();
        }

        this.viewPager.presenter = presenter;
        this.presenter = presenter;
        subscribeToAmountChanges();
        // The picker chooses the starting item from a null argument before the items are set, so a
        // selection exists when notifySelectedChanged runs.
        ItemPicker picker = presenter.titleProvider;
        presenter.selectedItem = picker.pickItem(null);
        presenter.updateHeader();
        presenter.setItems(picker.getItems());
        presenter.notifySelectedChanged();
    }

    public final void selectByAccountNumber(String accountNumber) {
        ConversionProductViewPager pager = viewPager;
        // position of the product with the given account number, or -1
        int position = -1;
        int index = 0;
        for (BankProductHolder holder : pager.adapter.getProducts()) {
            if (Objects.equals(holder.getBankProduct().category.getNumber(), accountNumber)) {
                position = index;
                break;
            }
            index++;
        }
        // If an amount field has focus, the target page's amount input is enabled before the jump.
        // Passing false to setCurrentItem switches pages without animation.
        if (position != pager.viewPager.getCurrentItem()) {
            if (pager.hasFocusedAmount()) {
                ((ConversionProductView) pager.adapter.getProduct(position)).enableAmountInput();
            }
            pager.viewPager.setCurrentItem(position, false);
        }
    }

    public final void subscribeToAmountChanges() {
        if (this.subscription != null) {
            this.subscription.dispose();
        }

        // The 50 ms debounce passes on only the last value of a burst: three values 10 ms apart
        // deliver only the third, 50 ms after it arrives. Because bus is a BehaviorSubject, a new
        // subscription also receives its latest value at once, if it has one.
        this.subscription = viewPager.bus
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RateChangeConsumer(0, this));
    }

    @Override
    public void setSelect(PromoOfferBase product) {
        viewPager.setSelect(product);
    }
}
