/*
 * Maps a link-card reply to its createId, which is 0 when the reply lacks the field.
 */
package app.wallet2

import io.reactivex.rxjava3.functions.Function

object CreateIdMapper : Function<DeviceWalletApi.CreateIdResponse, Int> {

    override fun apply(createIdResponse: DeviceWalletApi.CreateIdResponse): Int {
        return createIdResponse.createId
    }
}
