package app.confirmation.repository

import app.employment.EmploymentPositionRepository
import bank.repository.BankListRepositoryImpl
import javax.inject.Provider

/** A new list of employment positions over the provided repository on each call (the employment position screen's graph). */
class ConfirmationFactory(private val repository: Provider<*>) : Provider<BankListRepositoryImpl> {
    override fun get() = BankListRepositoryImpl(repository.get() as EmploymentPositionRepository)
}
