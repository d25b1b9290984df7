/*
 * Keeps the received device id on the loading state for ConfirmDeviceMapper, then returns the
 * gateway's wallet id request.
 */
package app.providers6

class DeviceIdMapper(private val state: AddToWalletViewModel.LoadingState, private val owner: AddToWalletViewModel) : io.reactivex.rxjava3.functions.Function<String, io.reactivex.rxjava3.core.Single<String>> {
    override fun apply(p: String): io.reactivex.rxjava3.core.Single<String> {
        state.deviceId = p
        return owner.googlePayGateway.getWalletId()
    }
}
