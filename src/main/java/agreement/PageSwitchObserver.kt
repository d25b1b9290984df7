/*
 * Moves the fragment's view pager to each observed page, using 0 for null and doing nothing
 * without a binding.
 */
package agreement

import ru.raldeto.businessmobile.minerel.impl.agreement.view.MinerelAgreeFormFragment

internal class PageSwitchObserver(
    private val fragment: MinerelAgreeFormFragment
) : Function1<Int?, Unit> {
    override fun invoke(page: Int?) {
        fragment.binding?.viewPager?.setCurrentItem(page ?: 0)
    }
}
