package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import confirmationflow.TdsConfirmationListener

/**
 * The wizard's listener of its 3-D Secure stage: the stage's input is enabled until it reports a
 * result, and a back press leaves the stage only while it is enabled.
 */
interface StageListener : TdsConfirmationListener {
    fun isEnabled(): Boolean

    fun reset()

    /** A guess from the names: a stage that starts is enabled again. */
    override fun onStart() = reset()

    override fun onBack(): Boolean = isEnabled()
}
