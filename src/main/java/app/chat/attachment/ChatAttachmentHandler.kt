/*
 * Lets the chat fragment attach a picked file or a camera photo and hands each result to
 * ChatUiCallbacks as an UploadRequest. pickFile and takePhoto start system activities through
 * launchers registered when the handler is built, and both results flow into copyUriToTempFile.
 * That method copies the content into a cache temp file and reports success or onFileError. Every
 * file created is recorded in tempFiles for clearTempFiles.
 */
package app.chat.attachment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.idamobile.android.RaldeTo.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ru.raldeto.businessmobile.common.chatui.impl.ChatUIFragment
import tempfiles.TempFileHelper
import upload.UploadRequest

class ChatAttachmentHandler(
    private val fragment: ChatUIFragment,
    private val callbacks: ChatUiCallbacks
) : AttachmentPicker {

    private val tempFileHelper = TempFileHelper()
    /**
     * Carries the photo target uri from takePhoto to the takePhotoLauncher result.
     */
    private var imageUri: Uri? = null
    private val tempFiles = mutableListOf<File>()

    /**
     * AndroidX only accepts registerForActivityResult before the fragment is created, so this
     * handler must be constructed that early.
     */
    private val pickFileLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A result without a data uri, such as a cancelled pick, copies nothing and triggers no
        // callback.
        it.data?.data
            ?.run(::copyUriToTempFile)
    }

    private val takePhotoLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        imageUri?.let(::copyUriToTempFile)
    }

    override fun pickFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        try {
            // Without an app that can handle the chooser, the error is reported through
            // onFileError instead of crashing.
            pickFileLauncher.launch(Intent.createChooser(intent, ""))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            callbacks.onFileError()
        }
    }

    private fun copyUriToTempFile(uri: Uri) {
        var tempFile: File? = null
        try {
            val contentResolver = fragment.activity?.contentResolver ?: throw IOException()
            // The name comes from DISPLAY_NAME, or column 0 when that column is missing, then from
            // the uri's last path segment. With none of these, an IOException sends the flow to
            // onFileError.
            val name = contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getString(
                        cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            .takeIf { it >= 0 } ?: 0
                    )
                } else null
            } ?: uri.lastPathSegment ?: throw IOException()

            val mimeType = contentResolver.getType(uri) ?: throw IOException()
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

            // Example: name "report" with type application/pdf gives "report.pdf". "Report.PDF" is
            // kept as is because the suffix check ignores case.
            val fileName = if (extension != null && !name.endsWith(".$extension", true)) {
                "${name}.${extension}"
            } else name
            val inputStream = contentResolver.openInputStream(uri) ?: throw IOException()
            // With no extension the suffix is null, so Java uses ".tmp". A missing activity gives
            // a null directory, so the default temp directory is used.
            val file = File.createTempFile(
                "${ChatAttachmentHandler::class.java.simpleName}TempFile",
                extension?.let { ".$it" },
                fragment.activity?.cacheDir
            )
            tempFile = file
            // Copies in 4096-byte chunks until read returns -1; use closes both streams even when
            // a read or write throws.
            inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(
                        4096
                    )
                    var read: Int = input.read(buffer)
                    while (read != -1) {
                        output.write(buffer, 0, read)
                        read = input.read(buffer)
                    }
                }
            }
            // The file is recorded only after a complete copy. A failed copy deletes its partial
            // file instead.
            tempFiles.add(file)
            callbacks.onFileSelected(
                UploadRequest(
                    file,
                    fileName,
                    mimeType,
                    uri.toString()
                )
            )
        } catch (e: IOException) {
            e.printStackTrace()
            callbacks.onFileError()
            // tempFile is set only once the file exists, so a failure before creation has nothing
            // to delete.
            tempFile?.delete()
        }
    }

    override fun takePhoto() {
        // If the fragment has no context, nothing is launched and no callback fires.
        fragment.context?.let { context ->
            val fragmentPhotosDir = File(fragment.activity?.filesDir, "/exported/chat")
            if (!fragmentPhotosDir.exists()) {
                fragmentPhotosDir.mkdirs()
            }
            val photoFile = File(fragmentPhotosDir, "photo_${System.currentTimeMillis()}.jpg")
            // The file is recorded before capture so that clearTempFiles covers it. After capture
            // its content is copied again into a cache temp file.
            tempFiles.add(photoFile)
            val photoUri = FileProvider.getUriForFile(
                context,
                fragment.getString(R.string.file_provider_authority),
                photoFile
            )

            imageUri = photoUri
            try {
                takePhotoLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                })
            } catch (e: ActivityNotFoundException) {
                // Clearing the uri stops a later result from copying a photo target that was never
                // launched.
                imageUri = null
                callbacks.onFileError()
            }
        }
    }

    override fun clearTempFiles() {
        // Deletes every recorded file, both picked copies and photo targets.
        tempFiles.forEach { it.delete() }
    }
}
