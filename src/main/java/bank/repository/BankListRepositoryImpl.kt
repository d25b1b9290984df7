package bank.repository

import app.torsafen.ioMainSingle
import app.employment.EmploymentPositionRepository

/**
 * Serves the bank list from the employment position lookup.
 */
class BankListRepositoryImpl(
    private val repository: EmploymentPositionRepository
) : BankListRepository {

    /**
     * Subscribes and observes on the schedulers set by the ioMainSingle helper.
     */
    override fun loadBanks(query: String) = repository.getEmploymentPositions(query).ioMainSingle()
}
