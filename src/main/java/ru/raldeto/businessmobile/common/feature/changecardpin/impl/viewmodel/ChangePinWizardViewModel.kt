package ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import confirmation6.Confirmation
import confirmation6.SourceConfirmationInfo

/**
 * Contract for the card PIN change wizard: the screen follows route and reacts to effects, and
 * back asks to step back.
 */
interface ChangePinWizardViewModel {

    fun back()

    /** Starts the wizard over from its first step (the screen's failure dialog calls it). */
    fun reset()

    val route: MediatorLiveData<Route>

    val effects: LiveData<Effect>

    /**
     * id numbers each screen in order; allowBack is carried with the route for the screen to read.
     */
    sealed class Route(val id: Int, val allowBack: Boolean) {

        object Loading : Route(0, false)

        object EnterPin : Route(1, false)

        object ConfirmPin : Route(2, false)

        object Submitting : Route(3, true)

        // Not an object, so every confirmation gets a distinct route, even with the same info.
        class ConfirmationInfo(val info: SourceConfirmationInfo) : Route(4, false)

        class ConfirmationResult(val result: Confirmation) : Route(5, false)
    }

    /**
     * One-off events that the screen handles once, as opposed to the persistent route.
     */
    sealed class Effect {

        object Finished : Effect()

        object Closed : Effect()

        class Failure(val message: String?) : Effect() {

            // Error category code of this effect
            val errorType: Int = 2
        }

        /**
         * A class rather than an object, so every mismatch emits a new instance.
         */
        class PinMismatch : Effect() {

            // Error category code of this effect
            val errorType: Int = 1

            val message: String? = null
        }
    }
}
