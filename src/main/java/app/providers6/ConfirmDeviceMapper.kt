package app.providers6

import rxutil.ioMainSingle

class ConfirmDeviceMapper(
    private val state: AddToWalletViewModel.LoadingState,
    private val owner: AddToWalletViewModel
) : io.reactivex.rxjava3.functions.Function<String, Any> {
    /**
     * Throws if amount or deviceId is null; the input string is passed as the third confirm
     * argument.
     */
    override fun apply(p: String): Any =
        owner.walletCardsConfirmationRepository.confirm(requireNotNull(state.amount), requireNotNull(state.deviceId), p)
            .ioMainSingle()
}
