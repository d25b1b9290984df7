/*
 * Puts a new item list into the bound adapter, treating null as empty, and does nothing while
 * there is no binding.
 */
package ru.raldeto.businessmobile.ctobsubscription.impl.view

class ItemsHandler(private val fragment: CtobSubscriptionFragment) : (List<Any>?) -> Unit {

    override fun invoke(items: List<Any>?) {
        fragment.binding?.data?.adapter?.setItems(items ?: emptyList<Any>())
    }

}
