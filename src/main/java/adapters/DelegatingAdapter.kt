package adapters

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ui2.Amount

/**
 * A data-binding list adapter that hands each item to its subclass, which turns it into the model
 * bound to the item's registered layout (Amount.register, under modelVariableId). Its caller is
 * app.personal.offers.FavoritesAdapter; the second number is taken (a guess) as the variable that
 * carries the raw item, set after the model where the layout declares it.
 */
abstract class DelegatingAdapter<T : Any>(
    modelVariableId: Int,
    private val itemVariableId: Int,
    lifecycleOwner: LifecycleOwner?,
    data: List<T>?,
) : Amount<T>(modelVariableId, lifecycleOwner, data ?: emptyList()) {

    /** The model that the item's layout binds. */
    abstract fun createViewHolder(context: Context, item: T): Any

    @Suppress("UNCHECKED_CAST")
    override fun prepareItem(context: Context?, item: Any): Any? =
        createViewHolder(requireNotNull(context), item as T)

    override fun onBindItem(holder: BindingViewHolder, item: Any) {
        holder.binding.setVariable(itemVariableId, item)
    }
}
