/*
 * Models the add-to-wallet flow as serializable states (idle, pending, error, one shared success
 * object) published through a BehaviorSubject.
 */
package app.providers6

import java.io.Serializable

interface AddToWalletFeature {
    sealed class FeatureState : Serializable {

        abstract class IdleState() : FeatureState()

        abstract class PendingState : FeatureState()

        abstract class ErrorState : FeatureState()

        object SuccessState : FeatureState()
    }

    val state: io.reactivex.rxjava3.subjects.BehaviorSubject<FeatureState>
}
