/*
 * Exposes the summary loader's load as the operations source, passing its Single through
 * ioMainSingle. The SummaryRepository argument is held through its SummaryLoader type.
 */
package app.di.factories

import app.torsafen.ioMainSingle
import app.factory2.OperationRepository
import app.message.Message
import io.reactivex.rxjava3.core.Single
import summary.SummaryLoader
import summary.SummaryRepository

class ProfileProvider(
    profileRepository: SummaryRepository,
) : OperationRepository {

    private val profileRepository: SummaryLoader = profileRepository

    override fun loadOperations(): Single<Message> {
        return ioMainSingle(profileRepository.load())
    }
}
