/*
 * Loads banks for a query from the employment position repository, casts the result to a
 * KeyNameValue list, and passes it through ioMainSingle.
 */
package bank.repository

import app.torsafen.ioMainSingle
import app.employment.EmploymentPositionRepository
import app.model.KeyNameValue
import io.reactivex.rxjava3.core.Single

class BankListRepositoryImpl(
    private val repository: EmploymentPositionRepository
) : BankListRepository {

    override fun loadBanks(query: String) = (repository.getEmploymentPositions(query) as Single<List<KeyNameValue>>).ioMainSingle()
}
