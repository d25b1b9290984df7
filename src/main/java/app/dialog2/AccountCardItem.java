package app.dialog2;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.idamobile.android.RaldeTo.R;

import accounts.AccountBankProduct;
import app.card2.CardDetails;
import app.livedata.ScreenDensityResolver;
import app.message.CardBrand;
import app.promo.PromoOfferBase;
import app.tariffs.TariffDetails;
import money.Money;
import tariffs.TariffItem;

/**
 * One product card of the transfer screens' product pager (the transfer_product_pager_item layouts, CardBinding and
 * WidgetCardBinding): the product with its background template resolver, its name, the label and brand icon beside the
 * balance, as the favourite product tile (app.paymentform.view.FavoriteProductView) shows them, and the observable
 * balance with the flag whether it is shown.
 */
public final class AccountCardItem {
    public final PromoOfferBase product;
    /** Resolves the product's background URL template for the screen's density. */
    public final ScreenDensityResolver formatUtils;
    public final String name;
    /** "Account" for accounts and tariffs, empty for other products. */
    public final String balanceTitle;
    /** The balance the card's label shows (formatted by {@link #formatAmount}); hidden while it is zero. */
    public final ObservableField<Double> amount;
    /** Whether the balance label is shown at all (the bindings hide it, GONE, while this is not true). */
    public final ObservableField<Boolean> isBalanceShown;
    private final int drawableId;

    public AccountCardItem(Context context, PromoOfferBase product, ScreenDensityResolver formatUtils) {
        this.product = product;
        this.formatUtils = formatUtils;
        this.name = product.getName();
        this.balanceTitle = product instanceof AccountBankProduct || product instanceof TariffDetails
                ? context.getString(R.string.a_three_account) : "";
        this.amount = new ObservableField<>(product.amount != null ? product.amount.toDouble() : null);
        this.isBalanceShown = new ObservableField<>(product.amount != null);
        int icon = 0;
        if (product instanceof CardDetails) {
            CardBrand brand = ((CardDetails) product).getProduct();
            if (brand == CardBrand.Visa) {
                icon = R.drawable.ic_card_widget_visa;
            } else if (brand == CardBrand.MasterCard) {
                icon = R.drawable.ic_card_widget_mastercard;
            } else if (brand == CardBrand.Mir) {
                icon = R.drawable.ic_card_widget_mir;
            }
        } else if (product instanceof TariffItem) {
            icon = R.drawable.ic_wallet_widjet;
        }
        this.drawableId = icon;
    }

    /** The brand icon beside {@link #balanceTitle}; 0 for none. */
    public int getDrawableId() {
        return drawableId;
    }

    /** The balance in whole units with the product's currency sign: "1 235 ₽". */
    public String formatAmount(double value) {
        return new Money(value, product.amount.currency).formatWholeWithCurrency();
    }
}
