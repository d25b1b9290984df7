package promodetails;

import app.message.DualFlags;
import app.promo.AccountNumber;
import app.promo.PromoOfferBase;
import money.Money;

/**
 * A product offer's details as its screen's view model holds them (app.biometric.setup.ProvidersFactory
 * case 14 hands on the offered product's id): the product itself, under the product base the other
 * product details extend.
 */
public class PromoOfferDetails extends PromoOfferBase {

    public PromoOfferDetails(int id, String name, Money amount, AccountNumber category, DualFlags tag,
                             String backgroundUrlTemplate) {
        super(id, name, amount, category, tag, backgroundUrlTemplate);
    }
}
