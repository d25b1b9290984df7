package app.dadata.address

import android.content.Context
import app.ssl.SslPinningSettings

/**
 * A provider switch's module object: IndexedFactory case 14 (Retrofit), ProvidersFactory case 8 take it as
 * their owner and provide the binding beside it; the switches check its type, and case 8 takes the suggestions' server
 * from the settings of the screen's context.
 */
open class DadataModule(private val context: Context) {
    val server: String get() = SslPinningSettings(context).dadataServer
}
