package app.sbp.accounts

import java.io.Serializable
import ru.raldeto.businessmobile.settings.sbp.accounts.view.SelectAccountDialogFragment

/**
 * Serializable factory that builds a SelectAccountComponent for one given account selection dialog
 * fragment.
 */
interface SelectAccountComponentFactory : Serializable {

    fun createComponent(
        fragment: SelectAccountDialogFragment
    ): SelectAccountComponent

}
