/*
 * Function object that forwards each clicked search item to the fragment's onBankClick handler.
 */
package app.sbp.banks

import app.search.SearchItem
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view.SbpBanksFragment

class SbpBanksBinder(private val fragment: SbpBanksFragment) : (SearchItem) -> Unit {

    override fun invoke(searchItem: SearchItem) {
        fragment.onBankClick(searchItem)
    }

}
