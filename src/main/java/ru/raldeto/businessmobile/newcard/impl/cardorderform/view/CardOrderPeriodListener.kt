/*
 * Writes the position chosen in the city search dialog into the view model's selected city index.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorderform.view

import app.picker.dialogs.CitySearchDialog

class CardOrderPeriodListener(private val view: CardOrderFormFragment) : CitySearchDialog.CitySelectionListener {

    override fun onCitySelected(position: Int) {
        view.viewModel.selectedCityIndex().value = position
    }
}
