/*
 * Gives a tab width in pixels: 146 dp at the configured position and 141 dp elsewhere. The value
 * is scaled by display density and truncated, so density 1.5 gives 219 and 211.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorderform.view

import android.util.TypedValue

class WidthMapper(private val config: CardOrderFormFragment.TariffTabItem, private val context: CardOrderFormFragment) : (Int) -> Int {
    override fun invoke(position: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        if (position == config.position) 146f else 141f,
        context.resources.displayMetrics
    ).toInt()
}
