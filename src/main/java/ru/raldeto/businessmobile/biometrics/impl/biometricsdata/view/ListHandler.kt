/*
 * Puts the list into the binding's adapter, treating null as empty; does nothing if any link is
 * null.
 */
package ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view

internal class ListHandler(private val fragment: BiometricsDataFragment) : (List<Any>?) -> Unit {

    override fun invoke(result: List<Any>?) {
        fragment.binding?.viewModel?.adapter?.setItems(result ?: emptyList())
    }
}
