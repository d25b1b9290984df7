/*
 * Load states exposed by the view model; ErrorState may carry a null message.
 */
package ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view

sealed class BiometricsState {
    object SuccessState : BiometricsState()

    class ErrorState(val message: String?) : BiometricsState()

    object LoadingState : BiometricsState()
}
