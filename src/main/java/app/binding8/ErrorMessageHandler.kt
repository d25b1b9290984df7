/*
 * Handles an upload failure. It takes the message from a ServiceError and uses null for any other
 * Throwable, then sets the given state and that message on the upload input.
 */
package app.binding8

import kotlin.jvm.internal.Lambda
import app.message.ServiceError
import app.binding8.DocumentItem.UploadingItem as UploadState
import app.binding8.DocumentInput as UploadItem

class ErrorMessageHandler(
    val liveData: UploadItem,
    val state: UploadState
) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        val message = when (it) {
            is ServiceError -> it.errorMessage
            else -> null
        }

        liveData.setState(state)
        liveData.setErrorMessage(message)
    }
}
