package app.wallet2

import app.rx.Function

/**
 * Extracts createId, which is 0 when absent.
 */
object CreateIdMapper : Function<DeviceWalletApi.CreateIdResponse, Int> {

    override fun apply(createIdResponse: DeviceWalletApi.CreateIdResponse): Int {
        return createIdResponse.createId
    }
}
