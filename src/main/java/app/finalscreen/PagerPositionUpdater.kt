/*
 * Moves the fragment's pager to the given page; null means page 0, and nothing happens without a
 * binding or pager.
 */
package app.finalscreen

import ru.raldeto.businessmobile.minerel.impl.confirmation.view.MinerelConfirmFormFragment

class PagerPositionUpdater(
    private val fragment: MinerelConfirmFormFragment
) : Function1<Int?, Unit> {

    override fun invoke(pagerIndex: Int?) {

        fragment.binding?.pager?.setCurrentItem(pagerIndex ?: 0)


    }

}
