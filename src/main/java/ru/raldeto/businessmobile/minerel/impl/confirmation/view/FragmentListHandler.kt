/*
 * Pushes a list into the pager items of the fragment's view model, with null treated as empty.
 */
package ru.raldeto.businessmobile.minerel.impl.confirmation.view

class FragmentListHandler(
    val fragment: MinerelConfirmFormFragment
) : Function1<List<Any>?, Unit> {

    override fun invoke(list: List<Any>?) {
        fragment.binding?.viewModel?.pagerItems?.setItems(list ?: emptyList())
    }
}
