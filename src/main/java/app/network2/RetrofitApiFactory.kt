/*
 * Creates Retrofit service implementations that share one setup: default Gson conversion, the
 * given host as base URL, and AuthCallAdapterFactory for session handling and error reporting. One
 * Retrofit instance, built at construction, serves every createService call. resolve instead
 * builds a fresh instance on a client changed by the given HttpClientConfigurator and returns a
 * PushApi from it.
 */
package app.network2

import app.analytics.EventReporter
import app.factory2.SessionManager
import com.google.gson.GsonBuilder
import app.livedata.ServiceFactory
import app.http.HttpClientConfigurator
import okhttp3.OkHttpClient
import app.remote.dto.PushApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Фабрика для создания API с настроенным Retrofit
 */
class RetrofitApiFactory(
    private val okHttpClient: OkHttpClient,
    private val analyticsTracker: EventReporter,
    private val httpHost: String,
    private val authManager: SessionManager,
) : ServiceFactory {

    companion object RetrofitBuilder {
        /**
         * Создает Retrofit с настройками
         */
        fun buildRetrofit(
            okHttpClient: OkHttpClient,
            analyticsTracker: EventReporter,
            httpHost: String,
            authManager: SessionManager,
        ): Retrofit {
            val gson = GsonBuilder().create()

            // User-added call adapter factories come before the Retrofit built-in ones, so every
            // RxJava return type goes through AuthCallAdapter. baseUrl throws
            // IllegalArgumentException if httpHost is not a valid HTTP URL.
            return Retrofit.Builder()
                .addCallAdapterFactory(
                    AuthCallAdapterFactory(
                        authManager = authManager,
                        analyticsTracker = analyticsTracker,
                    )
                )
                .baseUrl(httpHost)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
        }
    }

    private val retrofit = RetrofitBuilder.buildRetrofit(
        okHttpClient = okHttpClient,
        analyticsTracker = analyticsTracker,
        httpHost = httpHost,
        authManager = authManager,
    )

    override fun <TApiInterface> createService(c: Class<TApiInterface>): TApiInterface {
        return retrofit.create(c)
    }

    override fun resolve(convertClient: HttpClientConfigurator): PushApi {
        // The shared client and Retrofit stay untouched; each resolve call configures a new client
        // and builds a new Retrofit.
        val okHttpClient = convertClient(okHttpClient)

        return RetrofitBuilder.buildRetrofit(
            okHttpClient = okHttpClient,
            analyticsTracker = analyticsTracker,
            httpHost = httpHost,
            authManager = authManager,
        )
            .create(PushApi::class.java)
    }
}
