/*
 * Declares two operations: loading one ContentPage for a page index as a mapped Single, and
 * submitting a CategorySelection as a Completable.
 */
package app.operations

import app.content.CategorySelection
import app.content.ContentPage
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable

interface OperationsRepository {
    fun createPagingSource(pageIndex: Int): SingleMap<*, ContentPage>
    
    fun submitRequest(request: CategorySelection): Completable
    
    }
