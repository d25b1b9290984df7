/*
 * Handles the result of submitting an uploaded file. Both outcomes first set the given state on
 * the upload input. A message result shows that message as the error. An id result wraps the file,
 * rule, label, note and an UploadedFile built from the id and title into one uploaded item. It
 * appends that item to the input's files and pushes the list to the host.
 */
package app.binding8

import java.io.File
import kotlin.jvm.internal.Lambda
import app.binding8.DocumentItem.UploadedItem as UploadRequest
import app.binding8.DocumentItem.UploadingItem as UploadState
import app.binding8.DocumentInput as UploadItem
import app.questions.model.FileUploadFormField as FileFormField
import app.questions.model.FormError
import app.questions.model.FormRule

class SubmitResultHandler(
    val viewModel: UploadItem,
    val state: UploadState,
    val request: FormRule,
    val file: File,
    val title: String,
    val label: String?,
    val note: String?
) : Lambda<Unit>(1), Function1<FormError, Unit> {

    override fun invoke(it: FormError) {

        when (it) {

            is FormError.FormErrorMessage -> {
                viewModel.setState(state)
                viewModel.setErrorMessage(it.message)
            }

            is FormError.FormErrorId -> {
                viewModel.setState(state)

                val uploaded = listOf(
                    UploadRequest(
                        viewModel,
                        request,
                        file,
                        label,
                        note,
                        FileFormField.UploadedFile(it.id, title)
                    )
                )

                // `+` builds a new list, so the files list is replaced rather than changed in
                // place.
                viewModel.setFiles(viewModel.files + uploaded)
                with(viewModel) {
                    // Passes the host viewModel.files as read after setFiles, then reports the
                    // field as changed.
                    client.setCellValue(field, files)
                    client.onCellChanged(field)
                }
            }
        }
    }
}
