package app.personal.offers

import app.promo.PromoItem

/** Click on a credit application card (FavoritesClickHandler.onClickCreditApplication). */
typealias CreditApplicationClick = (PromoItem) -> Unit

/** Close click on a credit application card (FavoritesClickHandler.onClickCreditApplicationClose). */
typealias CreditApplicationCloseClick = (PromoItem) -> Unit
