/*
 * Contract for reading operations: a Completable from getOperations and a Single that yields an
 * OperationHistory.
 */
package app.operation.repository

import app.operation.model.OperationHistory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface OperationRepository {
    fun getOperations(): Completable
    fun getOperationsPaged(): Single<OperationHistory>
}
