/*
 * Each load asks the API for its version-info Single and wraps it so SummaryMapper turns the
 * emitted item into a Message.
 */
package summary

import app.message.Message
import app.update.UpdateApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class SummaryRepository(private val api: UpdateApi) : SummaryLoader {
    override fun load(): SingleMap<UpdateApi.VersionInfo, Message> = SingleMap(api.getVersionInfo(), SummaryMapper)
}
