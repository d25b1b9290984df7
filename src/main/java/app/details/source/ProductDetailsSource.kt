/*
 * Contract for loading a ContentPage by integer id and submitting a CategorySelection.
 */
package app.details.source

import app.content.CategorySelection
import app.content.ContentPage

interface ProductDetailsSource {
    fun getDetails(id: Int): io.reactivex.rxjava3.core.Single<ContentPage>
    fun submit(request: CategorySelection): io.reactivex.rxjava3.core.Completable
}
