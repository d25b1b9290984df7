/*
 * Gives a tab width in pixels: 92 dp at the configured position and 88 dp elsewhere. The value is
 * scaled by display density and truncated, so density 2 gives 184 and 176.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorderform.view

import android.util.TypedValue

class ScaledWidthMapper(private val config: CardOrderFormFragment.TariffTabItem, private val context: CardOrderFormFragment) :
    (Int) -> Int {
    override fun invoke(position: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        if (position == config.position) 92f else 88f,
        context.resources.displayMetrics
    ).toInt()
}
