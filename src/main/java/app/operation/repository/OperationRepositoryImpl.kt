/*
 * Forwards both calls to OperationLocalDataSource and passes each returned stream through
 * ioMainCompletable or ioMainSingle before returning it.
 */
package app.operation.repository

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.operation.local.OperationLocalDataSource
import app.operation.model.OperationHistory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class OperationRepositoryImpl(
    private val repository: OperationLocalDataSource
) : OperationRepository {

    /**
     * The local source's getOperations is called as soon as this method runs, so the wrapper
     * receives a Completable that is already built.
     */
    override fun getOperations(): Completable {
        return  ioMainCompletable(repository.getOperations())
    }

    override fun getOperationsPaged(): Single<OperationHistory> {
        return  ioMainSingle(repository.getOperationsPaged())
    }
}
