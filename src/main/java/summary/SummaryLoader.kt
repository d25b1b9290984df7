package summary

import fb.q_2
import app.update.UpdateApi
import app.message.Message

interface SummaryLoader {
    /**
     * The result pairs the raw version info with its mapper to a message.
     */
    fun load(): q_2<UpdateApi.VersionInfo, Message>
}
