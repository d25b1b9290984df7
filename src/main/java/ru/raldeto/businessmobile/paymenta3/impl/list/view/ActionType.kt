package ru.raldeto.businessmobile.paymenta3.impl.list.view

/**
 * The list's load stages (PaymentListView.count) as the screen's back press reads them: on the cities
 * (1) back leaves the screen, on a city's operators (2) it reloads the cities.
 */
object ActionType {
    const val DIALOG = 1
    const val REFRESH = 2
}
