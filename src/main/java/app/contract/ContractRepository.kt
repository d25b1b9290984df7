package app.contract

import fb.Loader
import sa.Completable

/**
 * getItem takes a Long index, while createSession takes an Int index.
 */
interface ContractRepository {
    fun getItem(index: Long): Completable
    fun createSession(index: Int, label: String, sum: Long, hint: String): Loader
}
