/*
 * Refreshes the info view model whenever a list arrives; the list's contents, even an empty list,
 * are ignored.
 */
package app.torlelin

import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoViewModelImpl

class ReloadAccountListAction(
    private val viewModel: DrareNexInfoViewModelImpl) : (List<*>) -> Unit {

    override fun invoke(it: List<*>) {
        viewModel.refresh()
    }
}
