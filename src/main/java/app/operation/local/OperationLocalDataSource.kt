package app.operation.local

import app.operation.model.OperationHistory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Where OperationRepositoryImpl reads the operation history from: the refresh of the operations and one page of
 * their history. Its implementation is handed in by the provider graph.
 */
interface OperationLocalDataSource {

    fun getOperations(): Completable

    fun getOperationsPaged(): Single<OperationHistory>
}
