/*
 * Adapts SolreNixRepository to ItemRepository: getAll forwards to loadSignState and load forwards
 * to signDocument, each result cast to the declared Single type and wrapped by ioMainSingle.
 */
package account.data

import app.auth.outcome.Outcome
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Single
import questionrepo.SolreNixRepository
import security.SecurityAnswer
import security.SecurityQuestion

class ItemRepositoryImpl(
    private val repository: SolreNixRepository
) : ItemRepository {
    override fun getAll() = (repository.loadSignState() as Single<SecurityQuestion>).ioMainSingle()

    override fun load(answer: SecurityAnswer) = (repository.signDocument(answer) as Single<Outcome>).ioMainSingle()
}
