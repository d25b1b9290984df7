/*
 * Gives font size 14 for the tab at the configured position and 13 for every other tab.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorderform.view

class FontSizeMapper(private val config: CardOrderFormFragment.TariffTabItem) : (Int) -> Float {
    override fun invoke(position: Int): Float = if (position == config.position) 14f else 13f
}
