/*
 * Models the rows of a document upload cell in three states: the add row, a file being uploaded,
 * and a finished upload that carries server data. Each row keeps a mutable owner, so rows restored
 * from saved state can be re-attached to a new DocumentInput. The companion decides whether a row
 * shows an image preview and how its extension label is formatted.
 */
package app.binding8

import android.annotation.SuppressLint
import android.net.Uri
import androidx.annotation.DrawableRes
import io.reactivex.rxjava3.disposables.Disposable
import app.questions.model.FileUploadFormField
import app.questions.model.FormRule
import com.idamobile.android.RaldeTo.R
import java.io.File
import java.util.Locale

sealed class DocumentItem(var owner: DocumentInput) {

    class NewUploadItem(
        documentInput: DocumentInput,
        rules: List<FormRule>?
    ) : DocumentItem(documentInput) {
        /**
         * Picks the photo-style add icon only when a MinRule is present and no OptionsRule is; a
         * null or empty rule list gives the generic icon.
         */
        @DrawableRes
        val layoutRes: Int = rules.orEmpty().run {
            val hasMaxRule = any { it is FormRule.MinRule }
            val hasOptionsRule = any { it is FormRule.OptionsRule }
            return@run if (hasMaxRule && !hasOptionsRule) {
                R.drawable.meta_screen_docinput_new_upload_item_photo
            } else {
                R.drawable.meta_screen_docinput_new_upload_item
            }
        }
    }

    class UploadingItem(
        documentInput: DocumentInput,
        attachmentOption: FormRule,
        val file: File?,
        val mimeType: String?,
        extension: String?
    ) : DocumentItem(documentInput) {
        /**
         * Image rows get a file Uri string for a preview; other rows keep null.
         */
        val uriString: String? = if (isImageAttachment(mimeType, attachmentOption)) Uri.fromFile(file).toString() else null
        /**
         * Assigned right after construction when the upload starts; reading it before then throws.
         */
        lateinit var subscription: Disposable
        val extension: String?

        init {
            this.extension = normalizeExtension(mimeType, extension, attachmentOption)
        }
    }

    class UploadedItem(
        documentInput: DocumentInput,
        attachmentOption: FormRule,
        val file: File?,
        val mimeType: String?,
        extension: String?,
        val uploadedData: FileUploadFormField.UploadedFile?
    ) : DocumentItem(documentInput) {
        /**
         * Worked out the same way as for UploadingItem, so a row keeps its preview and label when
         * it replaces the uploading row.
         */
        val uriString: String? = if (isImageAttachment(mimeType, attachmentOption)) Uri.fromFile(file).toString() else null
        val extension: String? = normalizeExtension(mimeType, extension, attachmentOption)
    }

    companion object {
        @SuppressLint("DefaultLocale")
        @JvmStatic
        fun normalizeExtension(mimeType: String?, extension: String?, attachmentOption: FormRule): String? =
            if (!isImageAttachment(mimeType, attachmentOption) && attachmentOption is FormRule.OptionsRule) {
                // Only non-image rows under an OptionsRule get a label: "PDF" or "pdf" both become
                // "Pdf", with the first letter title-cased in the default locale.
                extension?.lowercase()?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            } else {
                null
            }

        /**
         * Any image MIME type counts, and so does every MinRule or MaxRule attachment, whatever
         * its MIME type.
         */
        @JvmStatic
        fun isImageAttachment(mimeType: String?, attachmentOption: FormRule): Boolean =
            mimeType?.startsWith("image/") == true || attachmentOption is FormRule.MinRule || attachmentOption is FormRule.MaxRule
    }
}
