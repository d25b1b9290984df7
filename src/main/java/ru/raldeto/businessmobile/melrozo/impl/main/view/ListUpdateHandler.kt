package ru.raldeto.businessmobile.melrozo.impl.main.view

internal class ListUpdateHandler(private val fragment: MainMelroZoFragment) :
    (List<MainMelroZoFragment.DocumentItem?>?) -> Unit {

    /**
     * A null list clears the adapter; a missing binding after onDestroyView skips the update.
     */
    override fun invoke(documents: List<MainMelroZoFragment.DocumentItem?>?) {
        fragment.binding?.viewModel?.adapter?.setItems(documents.orEmpty().filterNotNull())
    }
}
