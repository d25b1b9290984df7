/*
 * Copies a loaded intent's data value into the fragment's accounts and ignores every other intent.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

class FragmentResultHandler(
    private val fragment: SbpMainFragment
) : (SbpMainIntent) -> Unit {
    override fun invoke(state: SbpMainIntent) {
        if (state is SbpMainIntent.LoadedIntent) {
            fragment.accounts = state.data.value
        }
    }
}
