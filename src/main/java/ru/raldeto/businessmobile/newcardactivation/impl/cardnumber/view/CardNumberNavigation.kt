/*
 * Four singleton states for card-number navigation; being sealed, a when over them can list every
 * case.
 */
package ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view

sealed class CardNumberNavigation {

    object Empty : CardNumberNavigation()
    object Loading : CardNumberNavigation()
    object Completed : CardNumberNavigation()
    object Success : CardNumberNavigation()
}
