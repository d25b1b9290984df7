package app.wallet2

import io.reactivex.rxjava3.functions.Function

/**
 * Extracts opc; a missing opc fails the stream, as a null from a mapper does.
 */
object OpcMapper : Function<DeviceWalletApi.OpcResponse, String> {

    override fun apply(opcResponse: DeviceWalletApi.OpcResponse): String {
        return opcResponse.opc!!
    }
}
