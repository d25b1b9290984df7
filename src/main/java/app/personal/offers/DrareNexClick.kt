package app.personal.offers

import app.tariffs.TariffDetails

/**
 * Click on a deposit widget's details; receives the widget's product (e.g. FavoritesClickHandler::onClickDrareNex).
 */
typealias DrareNexClick = (TariffDetails) -> Unit
