/*
 * Supplies the "from" picker with a label resource and with the known products narrowed to those
 * whose tag is primary.
 */
package app.conversion;

import app.promo.PromoOfferBase;
import app.util3.AppUtils;
import com.idamobile.android.RaldeTo.R;
import java.util.ArrayList;

public final class FromProductSource extends ItemPicker {
  public FromProductSource(ConversionPresenter presenter) {
    super(presenter);
  }

  @Override public final int getItemCount() {
    return R.string.person_conversion_from_product;
  }

  @Override public final ArrayList getItems() {
    ArrayList items = new ArrayList();
      // Each entry is cast to PromoOfferBase, so collectKnownItems must return only promo offers
      // here. The order follows that list.
      for (PromoOfferBase promoOffer : (ArrayList<PromoOfferBase>) AppUtils.collectKnownItems(getSettings().products)) {
        if (promoOffer.getTag().getPrimary()) {
          items.add(promoOffer);
        }
      }
    return items;
  }
}
