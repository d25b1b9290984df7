package app.operations

import app.content.CategorySelection
import fb.q_2
import sa.b

interface OperationsRepository {
    /**
     * Returns the boosted-categories request paired with its mapper.
     */
    fun createPagingSource(pageIndex: Int): q_2<*, *>
    
    fun submitRequest(request: CategorySelection): b
    
    }
