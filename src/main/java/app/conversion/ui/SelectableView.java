/*
 * Implemented by views that mark themselves selected from a promo offer.
 */
package app.conversion.ui;

import app.promo.PromoOfferBase;

public interface SelectableView {
    void setSelect(PromoOfferBase model);
}
