package app.providers6

class DeviceIdMapper(private val state: AddToWalletViewModel.LoadingState, private val owner: AddToWalletViewModel) : io.reactivex.rxjava3.functions.Function<String, Any> {
    /**
     * Keeps the device id for the later confirm call, then asks for the wallet id.
     */
    override fun apply(p: String): Any {
        state.deviceId = p
        return owner.googlePayGateway.getWalletId()
    }
}
