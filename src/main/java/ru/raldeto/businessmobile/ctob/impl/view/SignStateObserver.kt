/*
 * Reacts to sign states in the fragment. Loading and failure do nothing here. Confirming launches
 * ConfirmationWizardActivity through the fragment's result launcher. It passes
 * ConfirmationWizardFactory under "dependenciesProvider" and the stage under "initialStage".
 */
package ru.raldeto.businessmobile.ctob.impl.view

import android.content.Intent
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import api.confirm.ConfirmationWizardFactory

internal class SignStateObserver(private val owner: CtobFragment) : (SignState) -> Unit {
    override fun invoke(it: SignState) {
        when (it) {
            is SignState.SignLoading -> Unit
            is SignState.SignFailed -> Unit
            is SignState.Confirming -> {
                owner.resultLauncher.launch(
                    Intent(owner.requireContext(), ConfirmationWizardActivity::class.java).putExtra(
                        "dependenciesProvider",
                        ConfirmationWizardFactory
                    ).putExtra("initialStage", it.stage)
                )
            }
        }
    }

}
