/*
 * States of the list load: in progress, failed with an optional message, or loaded items.
 */
package ru.raldeto.businessmobile.melrozo.impl.main.view

import confirmation.details.ConfirmationDetails

sealed class MainMelroZoState {

    object Loading : MainMelroZoState()

    class Error(val errorMessage: String?) : MainMelroZoState()

    class Loaded(val items: List<ConfirmationDetails>) : MainMelroZoState()
}
