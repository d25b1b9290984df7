package adapter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ui2.Amount
import ru.raldeto.businessmobile.paymenta3.impl.list.view.ListItem

/**
 * The utility payment list's data-bound adapter: the app's Amount adapter over the list's rows, whose row
 * models the list builds in [prepareItem]. That list's adapter is its one user (hence the bound:
 * a typed hook beside Amount's untyped one).
 */
open class BaseCashbackBinding<ItemBaseType : ListItem>(
    variableId: Int,
    lifecycleOwner: LifecycleOwner?,
    data: List<ItemBaseType>
) : Amount<ItemBaseType>(variableId, lifecycleOwner, data) {

    /** The row model bound for [item]; the item itself by default. */
    protected open fun prepareItem(context: Context?, item: ItemBaseType): Any = item

    override fun createAdapterItem(context: Context, item: ItemBaseType): Any = prepareItem(context, item)
}
