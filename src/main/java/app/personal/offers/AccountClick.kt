package app.personal.offers

import accounts.AccountBankProduct

/**
 * Click on an account widget's details; receives the widget's account (e.g. FavoritesClickHandler::onClickAccount).
 */
typealias AccountClick = (AccountBankProduct) -> Unit
