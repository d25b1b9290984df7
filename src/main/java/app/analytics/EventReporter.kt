/*
 * Contract for analytics reporting: one call logs a screen action with optional parameters, and
 * the other logs an API error with its source URL and screen.
 */
package app.analytics

import okhttp3.HttpUrl
import java.io.Serializable
import ru.raldeto.businessmobile.common.core.impl.ApiGeneralExceptionImpl

interface EventReporter {

    /**
     * Сообщить об отправляемом событии аналитики
     */
    fun reportEvent(screenName: String, action: String?, params: Map<String, Any>?)

    /**
     * Сообщить об ошибке
     */
    fun reportError(exception: ApiGeneralExceptionImpl, source: HttpUrl, screenName: String)
}
