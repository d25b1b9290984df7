/*
 * Function object that, like SbpBanksBinder, passes every search item to the fragment's
 * onBankClick.
 */
package app.sbp.banks

import app.search.SearchItem
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view.SbpBanksFragment

class SbpBanksStateListener(private val fragment: SbpBanksFragment) : (SearchItem) -> Unit {

    override fun invoke(searchItem: SearchItem) {
        fragment.onBankClick(searchItem)
    }

}
