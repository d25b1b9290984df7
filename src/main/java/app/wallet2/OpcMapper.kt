package app.wallet2

import io.reactivex.rxjava3.functions.Function

/**
 * Extracts opc, which may be null.
 */
object OpcMapper : Function<DeviceWalletApi.OpcResponse, String?> {

    override fun apply(opcResponse: DeviceWalletApi.OpcResponse): String? {
        return opcResponse.opc
    }
}
