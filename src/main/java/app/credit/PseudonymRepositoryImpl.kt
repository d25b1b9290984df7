package app.credit

import app.credit2.Pseudonym
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PseudonymRepositoryImpl @Inject constructor(private val api: PseudonymApi) : PseudonymRepository {

    /**
     * The server answers with no body; the saved name is what was sent.
     */
    override fun updatePseudonym(id: Int, pseudonym: String): Single<Pseudonym> =
        api.updatePseudonym(id, PseudonymApi.PseudonymRequest(pseudonym))
            .toSingleDefault(Pseudonym(pseudonym))
}
