/*
 * Exposes catalog state as LiveData and lets the owner release its disposables.
 */
package app.catalog.inquiries

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.inquiries.impl.main.catalog.view.CatalogState

interface CatalogViewModel {
    fun getState(): LiveData<CatalogState>

    fun clearDisposables()

}
