/*
 * Serializable wrapper that stores a SetDefaultBankComponentProvider, which callers see only as
 * its SetDefaultBankDependencies supertype and so can only ask it for createPresenter.
 */
package app.di.factories2

import java.io.Serializable
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraFragment

class VelroTraNavigation(component: VelroTraFragment.SetDefaultBankComponentProvider) :
    Serializable {

    val component: SetDefaultBankDependencies = component
}
