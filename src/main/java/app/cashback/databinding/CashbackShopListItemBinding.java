package app.cashback.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of a shop in the list of a cashback section (layout cashback_shop_list_item): the same
 * image, name and cashback text as the grid's row (CashbackShopGridItemBinding), from the
 * ShopItem bound as variable 11.
 */
public class CashbackShopListItemBinding extends CashbackShopGridItemBinding {
    public CashbackShopListItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
