/*
 * Reacts to a bank loading state: a Failed state whose carried item is marked selected shows an
 * error joining that item's name with the already-added message.
 */
package ru.raldeto.businessmobile.minerel.impl.agreement.view

import com.idamobile.android.RaldeTo.R

class AlreadyAddedBankHandler(private val fragment: MinerelAgreeFormFragment) : Function1<LoadState, Unit> {
    override fun invoke(state: LoadState) {
        if (state is LoadState.Failed) {
            val item = state.error
            if (item.selected) {
                fragment.showError(2, listOf(item.name, fragment.getString(R.string.minerel_bank_is_already_added)).joinToString())
            }
        }
    }
}
