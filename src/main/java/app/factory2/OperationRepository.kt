package app.factory2

import app.message.OperationList
import sa.Single

interface OperationRepository {

    /**
     * Fetches the whole operation feed as one result.
     */
    fun getMessageFeed(): Single<OperationList>
}
