/*
 * Drives one side of a currency conversion form, keeping the product list, the selected product
 * and the entered amount. It pushes these into a product selection view with a pager of product
 * pages and fans amount, toggle and product events out to registered listeners. The titleProvider
 * supplies the items and the caption format, and the coordinator is told when this side becomes
 * active. refresh reloads items and rebinds the view to this presenter. view must be set before
 * setItems, updateHeader or refresh, since they cast and dereference it.
 */
package app.conversion;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import accounts.AccountBankProduct;
import app.card2.CardDetails;
import app.conversion.ui.AmountTextWatcher;
import app.conversion.ui.BankProductHolder;
import app.conversion.ui.ConversionProductView;
import app.conversion.ui.ProductPagerAdapter;
import app.conversion.ui.SelectableView;
import io.reactivex.rxjava3.disposables.Disposable;
import app.promo.PromoOfferBase;
import app.tariffs.TariffDetails;
import account.details.AccountDetailsItem;
import kotlin.jvm.internal.Intrinsics;
import money.CurrencyCode;
import tariffs.TariffItem;

import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;
import ru.raldeto.businessmobile.conversions.view.ConversionProductSelectionView;
import ru.raldeto.businessmobile.conversions.view.ConversionProductViewPager;

public final class ConversionProductPresenter implements ConversionListener {
    public final ConversionPresenter coordinator;
    public final ItemPicker titleProvider;
    /**
     * Listeners are called in insertion order, and every element must be a ConversionListener
     * because the loops cast each one.
     */
    public final LinkedList listeners;
    public SelectableView view;
    /**
     * Stays null until the first non-null setItems call, so the first list given is never treated
     * as unchanged.
     */
    public List<PromoOfferBase> items = null;
    public PromoOfferBase selectedItem = null;
    public double amount;
    public PromoOfferBase preselectedItem;

    public ConversionProductPresenter(final ConversionPresenter coordinator, final ItemPicker titleProvider) {
        this.listeners = new LinkedList();
        this.amount = 0.0;
        this.preselectedItem = null;
        this.coordinator = coordinator;
        this.titleProvider = titleProvider;
        // Hands the provider a back-reference to this presenter once all fields are already
        // assigned.
        this.titleProvider.setHost(this);
    }

    @Override
    public void onAmountChanged(final double value) {
        // The amount is stored before fan-out, so updateHeader later pushes the latest value into
        // the pager.
        this.amount = value;
        final Iterator<Object> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((ConversionListener)iterator.next()).onAmountChanged(this.amount);
        }
    }

    @Override
    public void onToggled(final boolean toggled) {
        if (toggled) {
            // Becoming active is reported to the coordinator before the listeners hear about the
            // toggle; turning off only redraws the header.
            this.coordinator.setActiveSide(this);
        }
        else {
            this.updateHeader();
        }
        final Iterator<Object> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((ConversionListener)iterator.next()).onToggled(toggled);
        }
    }

    @Override
    public void onProductChanged(final PromoOfferBase newItem) {
        // Must be assigned first, since notifySelectedChanged and updateHeader read the field
        // rather than the argument.
        this.selectedItem = newItem;
        if (this.view != null) {
            final ConversionProductViewPager viewPager = ((ConversionProductSelectionView)this.view).viewPager;
            // Every page of the pager has its amount input disabled on a product change.
            for (int i = 0; i < viewPager.adapter.getCount(); ++i) {
                ((ConversionProductView)viewPager.adapter.getProduct(i)).disableAmountInput();
            }
        }
        this.notifySelectedChanged();
        this.updateHeader();
    }

    public void notifySelectedChanged() {
        final Iterator<Object> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((ConversionListener)iterator.next()).onProductChanged(this.selectedItem);
        }
    }

    public boolean setItems(final List<PromoOfferBase> items) {
        boolean b = false;
        // Returns false with no UI change for a null list or one equal to the current list; e.g.
        // calling twice with equal lists makes the second call return false.
        if (items == null) {
            return false;
        }
        if (this.items != null && this.items.equals(items)) {
            return false;
        }
        this.items = items;
        final ConversionProductViewPager viewpager = ((ConversionProductSelectionView)this.view).viewPager;
        // An empty list shows the empty view and hides the favorites container, but leaves the
        // adapter's old products in place and only notifies it.
        if (items.isEmpty()) {
            viewpager.emptyView.setVisibility(0);
            viewpager.favoritesContainer.setVisibility(8);
            viewpager.adapter.notifyDataSetChanged();
        }
        else {
            viewpager.emptyView.setVisibility(8);
            viewpager.favoritesContainer.setVisibility(0);
            for (int i = 0; i < viewpager.adapter.getCount(); ++i) {
                ((ConversionProductView)viewpager.adapter.getProduct(i)).disableAmountInput();
            }
            final Context context = viewpager.getContext();
            final ArrayList<ConversionProductView> list = new ArrayList<ConversionProductView>();
            for (final PromoOfferBase promoOfferBase : items) {
                final ConversionProductView e = new ConversionProductView(context);
                e.setData(promoOfferBase);
                list.add(e);
            }
            final ProductPagerAdapter adapter = viewpager.adapter;
            // The adapter is replaced only when its products are not equal to the freshly built
            // views; b then records that the new views need wiring.
            if (!Intrinsics.areEqual((Object)adapter.getProducts(), (Object)list)) {
                b = true;
                // getProducts is cleared before a copy of the new list is set, so the adapter's
                // list is kept apart from the local list used for wiring below.
                final ArrayList<BankProductHolder> copy = new ArrayList<BankProductHolder>(list);
                adapter.getProducts().clear();
                adapter.setProducts(copy);
                adapter.notifyDataSetChanged();
            }
            if (b) {
                // Each new page gets its own AmountTextWatcher, the pager's current amount and the
                // pager's shared focus listener.
                for (final BankProductHolder bankProductHolder : list) {
                    final ConversionProductView conversionProductView = (ConversionProductView)bankProductHolder;
                    final EditTextAmount editTextAmount = conversionProductView.getAmountEditText();
                    editTextAmount.addTextChangedListener(new AmountTextWatcher(viewpager, editTextAmount));
                    conversionProductView.setAmount(viewpager.amount);
                    conversionProductView.setAmountFocusListener(viewpager.amountFocusListener);
                }
            }
        }
        // Returns true whenever the list was stored, even if the adapter kept its products.
        return true;
    }

    public void updateHeader() {
        if (this.selectedItem == null) {
            return;
        }
        final ConversionProductSelectionView conversionProductSelectionView = (ConversionProductSelectionView)this.view;
        final TextView captionProduct = conversionProductSelectionView.captionProduct;
        final Context context = conversionProductSelectionView.getContext();
        int n = 0;
        // The first matching type wins, so the order of these instanceof checks decides the name
        // for a class that matches several.
        if (this.selectedItem instanceof CardDetails) {
            n = R.string.person_conversion_cards_name;
        }
        else {
            if (this.selectedItem instanceof AccountBankProduct) {
                n = R.string.person_conversion_current_account_name;
            }
            else {
                if (this.selectedItem instanceof TariffDetails) {
                    n = R.string.person_conversion_current_accumulation_account_name;
                }
                else {
                    if (this.selectedItem instanceof TariffItem) {
                        n = R.string.person_conversion_credit_name;
                    }
                    else {
                        if (this.selectedItem instanceof AccountDetailsItem) {
                            n = R.string.person_conversion_deposit_name;
                        }
                    }
                }
            }
        }
        // getItemCount supplies a format string resource id, and the product-type name is its one
        // format argument.
        captionProduct.setText((CharSequence)context.getString(this.titleProvider.getItemCount(), new Object[] { context.getString(n) }));
        conversionProductSelectionView.viewPager.setAmount(this.amount);
        final String symbol2 = this.selectedItem.getCurrency().getSymbol2();
        conversionProductSelectionView.captionCurrency.setText((CharSequence)symbol2);
        final CurrencyCode currency = this.selectedItem.getCurrency();
        int id = 0;
        // Only RUB, USD, EUR and CNY have flags; any other currency leaves id at 0, so the flag
        // image is cleared with null.
        if (currency.isRub()) {
            id = R.drawable.flag_ru;
        }
        else if (currency.isUsd()) {
            id = R.drawable.flag_us;
        }
        else if (currency.isEur()) {
            id = R.drawable.flag_eur;
        }
        else if (currency.isCny()) {
            id = R.drawable.flag_cn;
        }
        final ImageView captionFlag = conversionProductSelectionView.captionFlag;
        Drawable drawable;
        if (id != 0) {
            final Context context2 = conversionProductSelectionView.getContext();
            drawable = ContextCompat.getDrawable(context2, id);
        }
        else {
            drawable = null;
        }
        captionFlag.setImageDrawable(drawable);
    }

    /**
     * Detaches the view and its pager from this presenter and disposes the view's subscription
     * first, so amount events raised while items reload do not come back here. Once loading is
     * done, it reattaches and subscribes again.
     */
    public void refresh() {
        ((ConversionProductSelectionView)this.view).viewPager.presenter = null;
        ((ConversionProductSelectionView)this.view).presenter = null;
        final Disposable subscription = ((ConversionProductSelectionView)this.view).subscription;
        if (subscription != null) {
            subscription.dispose();
        }
        // The header is redrawn from the previous selection before the new list is loaded.
        this.updateHeader();
        List<PromoOfferBase> items = this.titleProvider.getItems();
        // Example: preselected RUB with items [RUB, RUB] leaves an empty list, while [RUB, USD]
        // keeps both. Each item's currency code must be non-null for the equals call.
        if (this.preselectedItem != null) {
            // The list is dropped when every product has the preselected currency
            boolean b = items.size() == 0;
            if (!b) {
                final Iterator<PromoOfferBase> iterator = items.iterator();
                while (true) {
                    final boolean hasNext = iterator.hasNext();
                    b = false;
                    if (!hasNext) {
                        break;
                    }
                    if (iterator.next().getCurrency().getCode().equals(this.preselectedItem.getCurrency().getCode())) {
                        continue;
                    }
                    b = true;
                    break;
                }
            }
            if (!b) {
                items = new ArrayList<PromoOfferBase>();
            }
        }
        // An empty list clears the selection, so setSelect below receives null.
        if (items.size() == 0) {
            this.selectedItem = null;
        }
        // Listeners hear about the selection only when setItems actually stored a new list.
        if (this.setItems(items)) {
            this.notifySelectedChanged();
        }
        this.view.setSelect(this.selectedItem);
        ((ConversionProductSelectionView)this.view).viewPager.presenter = null;
        ((ConversionProductSelectionView)this.view).presenter = null;
        // Repeats the detach and dispose just before reattaching, so whatever subscription the
        // view holds after the reload is disposed before subscribeToAmountChanges runs.
        final Disposable subscription2 = ((ConversionProductSelectionView)this.view).subscription;
        if (subscription2 != null) {
            subscription2.dispose();
        }
        ((ConversionProductSelectionView)this.view).viewPager.presenter = this;
        ((ConversionProductSelectionView)this.view).presenter = this;
        ((ConversionProductSelectionView)this.view).subscribeToAmountChanges();
    }
}
