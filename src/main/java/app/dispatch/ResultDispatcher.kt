/*
 * Pairs a Coil ImageResult with a DrawableListener handler. DefaultFactory builds the pair, and
 * dispatch() later forwards the result's drawable to one of the handler's callbacks.
 */
package app.dispatch

import coil.request.ImageResult as CardProductInteractor
import coil.request.ErrorResult as CreditRequestStep1ViewModel
import coil.request.SuccessResult as UploadItem
import app.image.DrawableListener as BirthdayViewModel

class ResultDispatcher(
    val mHandler: BirthdayViewModel,
    val mResult: CardProductInteractor
) {
    
    class DefaultFactory : DispatcherFactory {
        override fun create(viewModel: BirthdayViewModel, interactor: CardProductInteractor): ResultDispatcher {
            return ResultDispatcher(viewModel, interactor)
        }

        /**
         * All DefaultFactory instances compare equal because the class holds no state, and
         * hashCode agrees by hashing the class itself.
         */
        override fun equals(other: Any?): Boolean {
            return other is DefaultFactory
        }

        override fun hashCode(): Int {
            return DefaultFactory::class.java.hashCode()
        }
    }

    // Passes the result's content to the handler callback matching the result type.
    fun dispatch() {
        var result = mResult
        // A SuccessResult goes to onLoadStarted and an ErrorResult goes to onLoadFailed; any other
        // ImageResult subtype reaches neither callback.
        if (result is UploadItem) {
            mHandler.onLoadStarted((result as UploadItem).drawable)
        } else if (result is CreditRequestStep1ViewModel) {
            mHandler.onLoadFailed((result as CreditRequestStep1ViewModel).drawable)
        }
    }
}
