/*
 * Registers the Google wallet using the loading state's amount and stored device id plus the
 * incoming wallet id, failing when either state value is null.
 */
package app.providers6

import app.torsafen.ioMainSingle

class ConfirmDeviceMapper(
    private val state: AddToWalletViewModel.LoadingState,
    private val owner: AddToWalletViewModel
) : io.reactivex.rxjava3.functions.Function<String, io.reactivex.rxjava3.core.Single<String>> {
    override fun apply(p: String): io.reactivex.rxjava3.core.Single<String> =
        owner.walletCardsConfirmationRepository.registerGoogleWallet(requireNotNull(state.amount), requireNotNull(state.deviceId), p)
            .ioMainSingle()
}
