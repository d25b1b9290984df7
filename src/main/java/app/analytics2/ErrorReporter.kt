/*
 * Sends screen events and API error reports to both Yandex Metrica and Firebase Analytics, and
 * does nothing while analytics is disabled. reportError drops auth failures, then needs device
 * info: it uses cachedAppInfo, or else loads the info and lets ErrorReportLambda cache it and
 * resume. sendErrorReport picks an event kind, masks messages via sanitizeMessage and emits two
 * events through sendEvent, which passes each map to both services.
 */
package app.analytics2

import okhttp3.HttpUrl
import android.os.Bundle
import android.os.Parcelable
import app.analytics.EventReporter
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.di.factories.AuthErrors
import app.factory2.ChangeLimitRepository
import app.factory2.DeviceInfo
import app.factory2.SessionManager
import app.message.ErrorClassifier
import app.message.ServiceError
import com.yandex.metrica.YandexMetrica
import java.io.Serializable
import java.util.regex.Pattern
import kotlin.NoWhenBranchMatchedException
import ru.raldeto.businessmobile.common.core.impl.ApiGeneralExceptionImpl

class ErrorReporter(
    private val analyticsHelper: AnalyticsHelper,
    private val appInfoInteractor: ChangeLimitRepository,
    private val authManager: SessionManager,
    private val errorInterpreter: ErrorClassifier
) : EventReporter {

    /**
     * Null until the first successful load, and until then every error report starts its own load.
     */
    var cachedAppInfo: DeviceInfo? = null

    override fun reportEvent(screen: String, from: String?, extras: Map<String, Any>?) {
        if (!analyticsHelper.isEnabled) return
        if (from == null) {
            // Extras go into the same flat map, so an extras key equal to screen replaces the
            // page-view label.
            val params = mutableMapOf<String, Any?>(screen to "Просмотр страницы")
            if (extras != null) {
                params.putAll(extras)
            }
            sendEvent(1, params)
        } else {
            // With an origin, the event nests as screen, then from, then extras, or as screen to
            // from when there are no extras.
            val params = if (extras != null) {
                mapOf(screen to mapOf(from to extras))
            } else {
                mapOf(screen to from)
            }
            sendEvent(2, params)
        }
    }

    override fun reportError(error: ApiGeneralExceptionImpl, url: HttpUrl, method: String) {
        if (!analyticsHelper.isEnabled) {
            return
        }

        if (AuthErrors.isAuthFailure(error)) {
            return
        }

        cachedAppInfo?.let { info ->
            sendErrorReport(info, error, url, method)
            return
        }

        // Load failures are swallowed, so that report is dropped. On success the lambda caches the
        // info and sends the report.
        appInfoInteractor.loadChangeLimit().subscribeBy(
            NoOpErrorHandler,
            ErrorReportLambda(this, error, url, method)
        )

    }

    fun sendErrorReport(appInfo: DeviceInfo, error: Throwable, url: HttpUrl, method: String) {

        // 0 means the error is not reported
        val eventType =
            when {
                // Ignorable errors count as kind 1 before any ServiceError code is examined, so
                // they are never suppressed.
                errorInterpreter.isIgnorable(error) -> 1

                error is ServiceError -> {
                    // The error code less one (the code is the kind's position plus one). 1, 2 and 5 map to 0 and are not reported; any ordinal outside 0 to
                    // 10 throws.
                    when (error.errorCode - 1) {
                        // For example, errorCode 8 gives 7 and kind 3, and errorCode 4 gives 3 and
                        // kind 1.
                        0, 4, 6, 8, 9, 10 -> 2
                        1, 2, 5 -> 0
                        3 -> 1
                        7 -> 3
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                else -> 2
            }

        if (eventType == 0) {
            return
        }

        // Keeps only the last path segment plus any query and fragment. For example, /api/v1/cards
        // with query id=5 becomes cards?id=5, and a path ending in / gives an empty segment.
        val endpoint = url.encodedPath.substringAfterLast('/') +
                url.query?.let { "?$it" }.orEmpty() +
                url.fragment?.let { "#$it" }.orEmpty()

        // Null when neither the error nor its cause has a message, and the second event then uses
        // a null key.
        val errorMessage = (error as? ServiceError)?.errorMessage
            ?: sanitizeMessage(error.message)
            ?: sanitizeMessage(error.cause?.message)

        // Both events share this map, and userSubjGuid is null when there is no session.
        val params = mapOf(
            "method" to method,
            "endpoint" to endpoint,
            "error message" to errorMessage,
            "build" to appInfo.appVersion,
            "device name" to appInfo.deviceModel,
            "device system version" to appInfo.brand,
            "userSubjGuid" to authManager.session?.name
        )

        sendEvent(
            3,
            mapOf(errorKindName(eventType) to mapOf(endpoint to params))
        )

        // Groups under a fixed heading and then by message, so one message collects across
        // endpoints.
        sendEvent(
            3,
            mapOf("Сообщения об ошибках" to mapOf(errorMessage to params))
        )
    }

    /**
     * Both services get the name from eventName(type). The unchecked cast assumes String keys, and
     * Metrica receives nested maps as they are.
     */
    fun sendEvent(type: Int, params: Map<*, *>) {
        @Suppress("UNCHECKED_CAST")
        YandexMetrica.reportEvent(eventName(type), params as Map<String, Any?>)

        analyticsHelper.analytics.logEvent(
            eventName(type),
            Bundle().apply {
                // Only top-level entries are converted, and null values or values of no listed
                // type are left out of the Bundle.
                for ((rawKey, value) in params) {
                    val key = rawKey as String?
                    when (value) {
                        is String -> putString(key, value)
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is Serializable -> putSerializable(key, value)
                        is Double -> putDouble(key, value)
                        is Float -> putFloat(key, value)
                        is Short -> putShort(key, value)
                        is Bundle -> putBundle(key, value)
                        is Char -> putChar(key, value)
                        is Boolean -> putBoolean(key, value)
                        is Parcelable -> putParcelable(key, value)
                    }
                }
            }
        )
    }

    companion object {

        /**
         * Masks SSL handles, ports of four or more digits and IPv4 sources. Each marker is checked
         * on the input, but the replacement is made on the running output.
         */
        @JvmStatic
        fun sanitizeMessage(errorMessage: String?): String? {
            if (errorMessage == null)    // null-safe
                return null

            var output = errorMessage

            // для примера:
            // ssl=0x1234567890123456: Failure in SSL library, usually a protocol error
            if (errorMessage.contains(" ssl=0x")) {
                // For example, " ssl=0xABCD: Failure" becomes " ssl=0x**** Failure", because the
                // match also consumes the colon.
                val pattern = Pattern.compile(" ssl=0x[0-9a-fA-F]*:")
                val matcher = pattern.matcher(output)
                output = matcher.replaceAll(" ssl=0x****")
            }

            // для примера:
            //                                                                     ВНИМАНИЕ ПРОБЕЛ ВПЕРЕД ↓
            // Attempt to invoke virtual method 'void android.os.Handler.<init>(android.os.Handler$Callback)' on a null object reference (port 19936)
            if (errorMessage.contains(" (port ")) {
                // " (port 8080)" becomes " (port ****)", while " (port 80)" has too few digits and
                // stays.
                val pattern = Pattern.compile(" \\(port [0-9]{4,}\\)")
                val matcher = pattern.matcher(output)
                output = matcher.replaceAll(" (port ****)")
            }

            // для примера:
            //                       ↓ ВНИМАНИЕ ПРОБЕЛ ВПЕРЕД                                ↓ ВНИМАНИЕ ПРОБЕЛ ВПЕРЕД
            // Socket is closed. An error occurred while reading data from the network from /192.168.0.98:55999. Socket state: CLOSED
            if (errorMessage.contains(" from /")) {
                val pattern = Pattern.compile(" from /[0-9]{1,3}[.][0-9]{1,3}[.][0-9]{1,3}[.][0-9]{1,3}")
                val matcher = pattern.matcher(output)
                output = matcher.replaceAll(" from/****")
            }

            return output
        }
    }

}
