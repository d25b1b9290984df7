/*
 * Serializable contract that builds an SbpRepositoryProvider for a given
 * SetDefaultBankDialogFragment, so an implementation can be stored wherever a Serializable value
 * is required.
 */
package app.di.factories2

import app.velrotra.SbpRepositoryProvider
import java.io.Serializable
import ru.raldeto.businessmobile.settings.sbp.sbp.setbank.view.SetDefaultBankDialogFragment

interface SetDefaultBankDependencies : Serializable {

    fun createPresenter(fragment: SetDefaultBankDialogFragment): SbpRepositoryProvider
}
