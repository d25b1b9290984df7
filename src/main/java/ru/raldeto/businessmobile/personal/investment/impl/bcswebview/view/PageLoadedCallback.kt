/*
 * Page-finished callback: sets the view model to Data and marks the fragment's page as loaded.
 */
package ru.raldeto.businessmobile.personal.investment.impl.bcswebview.view

class PageLoadedCallback(private val fragment: BcsWebviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.showData()
        fragment.pageLoaded = true
    }
}
