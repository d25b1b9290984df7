/*
 * Submits item lists to the fragment's adapter, treating null as empty and doing nothing without a
 * view.
 */
package ru.raldeto.businessmobile.settings.limits.main.view

internal class ItemsUpdater(private val fragment: LimitsMainSettingsFragment) :
    (List<Any>?) -> Unit {
    override fun invoke(adapterItems: List<Any>?) {
        fragment.binding?.bindings?.adapter?.submitItems(adapterItems.orEmpty())
    }
}
