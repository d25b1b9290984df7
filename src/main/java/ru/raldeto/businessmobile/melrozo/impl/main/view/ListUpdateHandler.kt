/*
 * Pushes document rows into the list adapter, and can be used both as a function and as a LiveData
 * observer.
 */
package ru.raldeto.businessmobile.melrozo.impl.main.view

internal class ListUpdateHandler(private val fragment: MainMelroZoFragment) :
    (List<MainMelroZoFragment.DocumentItem?>?) -> Unit, androidx.lifecycle.Observer<List<MainMelroZoFragment.DocumentItem>> {

    /** As the list's LiveData observer (the fragment registers it with observe). */
    override fun onChanged(value: List<MainMelroZoFragment.DocumentItem>) = invoke(value)

    /**
     * A null list counts as empty and null entries are dropped. Nothing happens once binding is
     * null.
     */
    override fun invoke(documents: List<MainMelroZoFragment.DocumentItem?>?) {
        fragment.binding?.viewModel?.adapter?.setItems(documents.orEmpty().filterNotNull())
    }
}
