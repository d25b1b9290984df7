package sbp.main

import android.view.MenuItem
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment

/**
 * The transfer template's delete menu item: the view model's closeScreen() removes the template
 * the screen opened with (by its id) and closes the screen once that is done.
 */
internal class DeleteTemplateClickListener(
    private val fragment: SbpMainFragment
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        fragment.viewModel.closeScreen()
        return true
    }
}
