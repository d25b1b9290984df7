/*
 * Contract for getting a Message mapped from update version info as a Single.
 */
package summary

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.update.UpdateApi
import app.message.Message

interface SummaryLoader {
    fun load(): SingleMap<UpdateApi.VersionInfo, Message>
}
