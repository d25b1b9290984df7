/*
 * Supplies the "to" picker with a label resource and with the known products, filtered against the
 * item chosen so far.
 */
package app.conversion;

import app.promo.PromoOfferBase;
import app.util3.AppUtils;
import com.idamobile.android.RaldeTo.R;
import java.util.ArrayList;
import java.util.List;

public final class ToProductSource extends ItemPicker {
  public ToProductSource(ConversionPresenter presenter) {
    super(presenter);
  }

  @Override public final int getItemCount() {
    return R.string.person_conversion_to_product;
  }

  @Override public final ArrayList getItems() {
    ArrayList filteredArrayList = new ArrayList();
      List productList = AppUtils.collectKnownItems(getSettings().products);

      // With a CNY item, only RUB products pass. With a RUB item, secondary products in another
      // currency that are not the item itself pass. With any other item, secondary non-CNY
      // products in another currency pass. With no item, every product passes. For example, a USD
      // item admits a secondary EUR product but not a CNY one.
      for (Object o : productList) {
        final PromoOfferBase pair = (PromoOfferBase) o;
        if (getCurrentItem() != null && getCurrentItem().getCurrency().isCny()) {
          if (pair.getCurrency().isRub()) {
            filteredArrayList.add(pair);
          }
        } else if (getCurrentItem() != null && getCurrentItem().getCurrency().isRub()) {
          if (pair.getTag().getSecondary() && !pair.getCurrency().equals(getCurrentItem().getCurrency()) && !pair.equals(getCurrentItem())) {
            filteredArrayList.add(pair);
          }
        } else if (getCurrentItem() != null && (!pair.getTag().getSecondary() || pair.getCurrency().equals(getCurrentItem().getCurrency()) || pair.getCurrency().isCny() || pair.equals(getCurrentItem()))) {
          continue;
        } else {
          filteredArrayList.add(pair);
        }
      }
    return filteredArrayList;
  }
}
