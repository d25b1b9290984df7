package summary

import app.message.Message
import app.update.UpdateApi
import fb.q_2

class SummaryRepository(private val api: UpdateApi) : SummaryLoader {
    /**
     * The mapper is applied to the API result through the returned wrapper.
     */
    override fun load(): q_2<UpdateApi.VersionInfo, Message> = q_2(api.getVersionInfo(), SummaryMapper)
}
