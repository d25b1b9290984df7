/*
 * Derives a client from a base OkHttpClient and keeps its settings, but limits each whole call to
 * five seconds and retries on connection failure.
 */
package app.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object HttpClientConfigurator: (OkHttpClient) -> OkHttpClient {
    override fun invoke(baseOkHttpClient: OkHttpClient): OkHttpClient {
        val builder = baseOkHttpClient.newBuilder()
        builder.callTimeout(5, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        return builder.build()
    }
}
