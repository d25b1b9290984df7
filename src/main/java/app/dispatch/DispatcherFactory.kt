/*
 * Builds a ResultDispatcher from a DrawableListener handler and an ImageResult; DEFAULT holds one
 * shared ResultDispatcher.DefaultFactory.
 */
package app.dispatch

import coil.request.ImageResult as CardProductInteractor
import app.image.DrawableListener as BirthdayViewModel

interface DispatcherFactory {
    fun create(viewModel: BirthdayViewModel, interactor: CardProductInteractor): ResultDispatcher
    
    companion object {
        @JvmField
        val DEFAULT: ResultDispatcher.DefaultFactory = ResultDispatcher.DefaultFactory()
    }
}
