package account.data

import app.torsafen.ioMainSingle
import questionrepo.SolreNixRepository
import security.SecurityAnswer

class ItemRepositoryImpl(
    private val repository: SolreNixRepository
) : ItemRepository {
    /**
     * Both calls only add io/main scheduling to the repository's singles.
     */
    override fun getAll() = repository.loadSignState().ioMainSingle()

    override fun load(answer: SecurityAnswer) = repository.signDocument(answer).ioMainSingle()
}
