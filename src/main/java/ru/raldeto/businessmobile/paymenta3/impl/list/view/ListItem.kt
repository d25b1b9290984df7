package ru.raldeto.businessmobile.paymenta3.impl.list.view

import app.models2.IdNameTag as AThreeCity
import app.models2.IdNameTagNote as AThreeOperator

sealed class ListItem {
    class CityItem(val city: AThreeCity) : ListItem() {
        /** The city, under the list screen's name. */
        val data: AThreeCity
            get() = city
    }
    class OperatorItem(val operator: AThreeOperator) : ListItem() {
        /** The operator, under the list screen's name. */
        val data: AThreeOperator
            get() = operator
    }
    /**
     * This is a single instance, so remove takes out exactly the loading row that was added.
     */
    object LoadingItem : ListItem()
}
