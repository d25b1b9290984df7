/*
 * Backs a form cell that collects files as a list of DocumentItem rows, kept in items and mirrored
 * into a LiveData list binding while a lifecycle owner observes. attachFiles copies each picked
 * content Uri into a cache temp file and checks its extension, size and EXIF tags. For each file
 * that passes, it adds an UploadingItem and starts the host's upload; the result handlers later
 * call back through client, field, files and the set methods. Every list change goes through
 * setItems, which keeps at most one NewUploadItem at the end and writes finished uploads back into
 * the field's files.
 */
package app.binding8

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.confirmation.ui.DialogButtonClickListener
import app.encoding.proto.LazyFactory
import app.questions.model.FileUploadFormField
import app.questions.model.FormRule
import app.questions.model.UploadRequest
import app.ui2.Amount
import com.idamobile.android.RaldeTo.R
import androidx.exifinterface.media.ExifInterface
import io.reactivex.rxjava3.kotlin.subscribeBy
import ui.drarotia.DocumentHost
import java.io.File
import java.io.IOException
import java.util.Locale

class DocumentInput(
    private val config: FileUploadFormField,
    private val uploader: DocumentHost
) : BaseItem(config.owner), FilePicker {

    val type = config.name

    /**
     * Holds the list binding between observe and unobserve; it is null while nothing observes, and
     * setItems then only updates items.
     */
    private val state = MutableLiveData<Amount<DocumentItem>?>()

    /** The rows' adapter while a view is bound (ListSectionBinding's list); null otherwise. */
    val amounts: MutableLiveData<Amount<DocumentItem>?> get() = state

    /** The cell's name, shown above its documents (ListSectionBinding). */
    val title: String? get() = type
    /**
     * Current rows; setItems replaces the list as a whole and never changes it in place.
     */
    private var items = emptyList<DocumentItem>()

    override val id = config.id

    init {
        // Restores rows the host kept for this cell and points each one at this instance, so later
        // removals and result handlers reach the live object.
        val savedItems = uploader.getCellValue(config) as List<DocumentItem>?
        savedItems?.forEach { it.owner = this }
        setItems(savedItems ?: emptyList())
    }

    override fun attachFiles(attachmentOption: FormRule, fileUris: List<Uri>) {
        // Without an attached view there is no Context for the resolver or the dialogs, so the
        // pick is dropped silently.
        val context = rootView?.context ?: return

        val maxAllowedFileCount: Int? = config.maxFiles?.toInt()
        val limit = if (maxAllowedFileCount != null) {
            // NewUploadItem rows don't count toward the limit; e.g. maxFiles 5 with two uploaded
            // or uploading rows leaves room for 3.
            val currentProgressCount = items.count { it is DocumentItem.UploadedItem || it is DocumentItem.UploadingItem }
            maxAllowedFileCount - currentProgressCount
        } else {
            fileUris.size
        }
        // With that example, picking 4 files shows the too-many error once and still processes the
        // last 3 picks.
        if (fileUris.size > limit) {
            showError(context.getString(R.string.meta_screen_docinput_error_too_many_files, limit))
        }

        // Holds the last dialog text, so a run of files failing the same way shows it once rather
        // than once per file.
        var prevErrorMessage: String? = null
        fileUris.takeLast(limit).forEach { fileUri ->
            val fileName = context.contentResolver.query(fileUri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Display name comes from the provider's OpenableColumns; if that is missing,
                    // the Uri's last path segment is used, then a hash-based name.
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    cursor.getString(nameIndex)
                } else {
                    null
                }
            } ?: fileUri.lastPathSegment ?: "file${fileUri.hashCode()}"
            // The extension comes from the provider's MIME type, not from the name, so a file with
            // no known type gets null here.
            val extension = run {
                val mime = context.contentResolver.getType(fileUri)
                if (mime != null) {
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
                } else {
                    null
                }
            }
            val mimeType = context.contentResolver.getType(fileUri)

            // Photo rules (MaxRule, MinRule) allow only jpg, jpeg and png; an OptionsRule supplies
            // its own list.
            val allowedExtensions: List<String>? = when (attachmentOption) {
                is FormRule.OptionsRule -> attachmentOption.options
                is FormRule.MaxRule, is FormRule.MinRule -> listOf("jpg", "jpeg", "png")
            }

            // A null or empty allowed list accepts any extension; otherwise a missing extension
            // fails the same way as a wrong one.
            val checkExtension: String? = if (!allowedExtensions.isNullOrEmpty()) {
                when {
                    extension == null -> context.getString(
                        R.string.meta_screen_docinput_error_bad_extension,
                        allowedExtensions.joinToString()
                    )
                    // Allowed entries are lowercased before comparison, while the extension from
                    // MimeTypeMap is compared as returned.
                    extension in allowedExtensions.map { it.lowercase(Locale.getDefault()) } -> null
                    else -> context.getString(
                        R.string.meta_screen_docinput_error_bad_extension,
                        allowedExtensions.joinToString()
                    )
                }
            } else {
                null
            }

            // Null means the file was accepted and its upload started; otherwise this holds the
            // message for this file.
            val currentError: String? = if (checkExtension == null) {
                // Временный файл создаем только после проверки расширения
                val finalFileName = if (extension != null && !fileName.endsWith(".$extension", /* ignoreCase */ true)) {
                    "$fileName.$extension"
                } else {
                    // The name sent with the upload gets the extension appended unless it already
                    // ends with it, ignoring case: "scan" with pdf becomes "scan.pdf", while
                    // "Scan.PDF" stays as it is.
                    fileName
                }
                // Copies go to cacheDir/exported/uploads, which mkdirs creates on first use; the
                // temp file takes the extension as its suffix.
                val cacheTempDir = File(context.cacheDir, "exported")
                val uploadTempDir = File(cacheTempDir, "uploads").apply { mkdirs() }
                val localFile = File.createTempFile("${this::class.java.simpleName}TempFile", extension?.let { ".$it" }, uploadTempDir)
                // A provider that returns no stream is turned into an IOException, so it takes the
                // same path as a read failure: the copy is deleted and the opening error is
                // reported.
                val openError: String? = try {
                    context.contentResolver.openInputStream(fileUri)?.use { input ->
                        localFile.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    } ?: throw IOException()
                    null
                } catch (e: Exception) {
                    localFile.delete()
                    context.getString(R.string.meta_screen_docinput_error_opening_file)
                }
                openError ?: run {
                    // Validation runs on the local copy because EXIF reading needs a file path.
                    val errorMessage = validateFile(context, localFile, attachmentOption)
                    if (errorMessage == null) {
                        // The row is added before the upload starts so it shows at once; both
                        // handlers receive this exact row so they can replace or remove it.
                        val item = DocumentItem.UploadingItem(this, attachmentOption, localFile, mimeType, extension)
                        setItems(items + item)
                        val request = UploadRequest(localFile, mimeType, finalFileName, config.id)
                        // The Disposable from subscribeBy is kept on the row, so the upload can
                        // later be disposed through it.
                        item.subscription =
                            uploader.uploadDocument(request).subscribeBy(ErrorMessageHandler(this, item), SubmitResultHandler(this, item, attachmentOption, localFile, finalFileName, mimeType, extension))
                        null
                    } else {
                        // Rejected files leave no copy behind in the upload folder.
                        localFile.delete()
                        errorMessage
                    }
                }
            } else {
                checkExtension
            }

            // An error equal to the previous one is skipped, but a different message in between
            // resets this check.
            if (currentError != null && currentError != prevErrorMessage) {
                showError(currentError)
                prevErrorMessage = currentError
            }
        }
    }

    private fun validateFile(context: Context, localFile: File, attachmentOption: FormRule): String? {
        // The rule's id is read as a limit in megabytes: an id of 10 allows up to 10 * 1024 * 1024
        // = 10485760 bytes.
        val maxFileSize = attachmentOption.id?.toLong()
        if (maxFileSize != null && localFile.length() > maxFileSize * 1024 * 1024) {
            return context.getString(R.string.meta_screen_docinput_error_file_too_large, maxFileSize)
        }

        // Each rule type supplies two flags; an OptionsRule sets neither, so those files return
        // before ExifInterface is opened.
        val (checkDate, checkGps) = when (attachmentOption) {
            is FormRule.MinRule -> attachmentOption.requiresLocation to attachmentOption.exclusive
            is FormRule.MaxRule -> attachmentOption.inclusive to attachmentOption.exclusive
            is FormRule.OptionsRule -> false to false
        }
        if (!checkDate && !checkGps) {
            return null
        }

        val exif = ExifInterface(localFile.canonicalPath)
        if (checkDate) {
            // Any one of these four date tags being non-empty is enough.
            val hasDate = listOf("GPSDateStamp", "DateTime", "DateTimeOriginal", "DateTimeDigitized").any {
                !exif.getAttribute(it).isNullOrEmpty()
            }
            if (!hasDate) {
                return context.getString(R.string.meta_screen_docinput_error_file_date_missing)
            }
        }

        if (checkGps) {
            // GPS presence is judged by GPSLatitude and GPSLongitude.
            val hasGps = !exif.getAttribute("GPSLatitude").isNullOrEmpty() && !exif.getAttribute("GPSLongitude").isNullOrEmpty()
            if (!hasGps) {
                return context.getString(R.string.meta_screen_docinput_error_file_gps_missing)
            }
        }

        return null
    }

    override fun observe(owner: LifecycleOwner) {
        // A fresh list binding is built on each observe from the current rows, mapping each of the
        // three row classes to its layout.
        val itemList = Amount<DocumentItem>(18, owner, items).apply {
            registerLayout(DocumentItem.NewUploadItem::class.java, R.layout.meta_screen_legacy_docinput_new_upload_item, null)
            registerLayout(DocumentItem.UploadingItem::class.java, R.layout.meta_screen_legacy_docinput_uploading_item, null)
            registerLayout(DocumentItem.UploadedItem::class.java, R.layout.meta_screen_legacy_docinput_uploaded_item, null)
        }
        state.value = itemList
    }

    override fun unobserve(owner: LifecycleOwner) {
        // With the binding dropped, setItems only updates items and config.files until the next
        // observe.
        state.value = null
    }

    fun openFile(file: File, mimeType: String?) {
        // The file is shared through the app's FileProvider authority rather than as a file Uri;
        // nothing happens without an attached view.
        rootView?.context?.let { context ->
            val fileUri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), file)
            LazyFactory.openUri(context, fileUri, mimeType)
        }
    }

    fun removeItem(item: DocumentItem) {
        // Removal is by identity, so only this exact row instance leaves the list.
        setItems(items.filter { it !== item })
    }

    fun setItems(items: List<DocumentItem>) {
        // NewUploadItem rows are stripped here; at most one is added back at the end, reusing the
        // existing instance when there is one.
        val uploadedFiles = items.filter { it !is DocumentItem.NewUploadItem }
        // With no maxFiles the add row always stays; with maxFiles 3 it is kept at two file rows
        // and dropped at three.
        val needNextButton = config.maxFiles?.toInt()?.let { it > uploadedFiles.size } ?: true
        this.items = if (needNextButton) {
            val nextButtonItem = items.firstOrNull { it is DocumentItem.NewUploadItem } as? DocumentItem.NewUploadItem
                ?: DocumentItem.NewUploadItem(this, config.rules)
            uploadedFiles + nextButtonItem
        } else {
            uploadedFiles
        }
        // Only finished uploads that carry data reach the field, so in-progress rows are never
        // written into the form.
        config.files = this.items.filterIsInstance<DocumentItem.UploadedItem>().mapNotNull { it.uploadedData }
        // Passes the new list to the bound list as a diff; with no observer this does nothing.
        state.value?.updateItemsWithDiff(this.items)
    }

    // What the upload's result handlers (ErrorMessageHandler, SubmitResultHandler) call: the host and the cell
    // the files are stored under, the list, and the finished upload's in-progress item leaving it.
    val client: DocumentHost get() = uploader
    val field: FileUploadFormField get() = config
    val files: List<DocumentItem> get() = items

    fun setFiles(files: List<DocumentItem>) = setItems(files)

    /**
     * Despite its name, this removes the given row from the list.
     */
    fun setState(item: DocumentItem) = removeItem(item)

    fun setErrorMessage(message: String?) = showError(message)

    fun showError(errorMessage: String?) {
        // The dialog needs a Context from the bound view; without one the error is dropped.
        val triggerOwner = rootView?.context ?: return
        AlertDialog.Builder(triggerOwner).apply {
            // A null message falls back to the generic error text.
            setMessage(errorMessage ?: triggerOwner.getString(R.string.error))
            setPositiveButton(R.string.ok, DialogButtonClickListener(3))
            show()
        }
    }
}
