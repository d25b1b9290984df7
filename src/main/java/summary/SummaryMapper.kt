/*
 * Converts UpdateApi version info into a Message. Each null text field becomes an empty string,
 * the importance string becomes a numeric level, and updateUri and storeAppUri are copied as they
 * are.
 */
package summary

import app.message.Message
import app.update.UpdateApi
import io.reactivex.rxjava3.functions.Function

internal object SummaryMapper : Function<UpdateApi.VersionInfo, Message> {
    override fun apply(info: UpdateApi.VersionInfo): Message {
        return Message(
            title = info.title ?: "",
            description = info.description ?: "",
            importance = if(info.importance == "Warning") {
                2
            } else if (info.importance == "Critical") {
                3
            } else {
                1
            },
            appId = info.appId ?: "",
            cancelTitle = info.cancelTitle ?: "",
            updateTitle = info.updateTitle ?: "",
            updateUri = info.updateUri,
            storeAppUri = info.storeAppUri)
    }
}
