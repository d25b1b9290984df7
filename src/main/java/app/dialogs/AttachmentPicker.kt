/*
 * Drives attachment selection for a fragment: camera capture, image pick or any-file pick, chosen
 * by the kind of FormRule, with results sent to callback as a FileSelectedEvent. The three
 * activity-result launchers are registered as the picker is built, and registerForActivityResult
 * requires that to happen before the fragment is started. A camera request passes the camera (and
 * maybe location) permission, then a storage question asked at most once an hour, then a location
 * fix. Only then does launchCamera write to a cache file, whose file and uri stay in fields until
 * the capture result arrives. LocationUpdateListener and the small action objects call back into
 * checkLocation, launchCamera, checkStoragePermission and showError.
 */
package app.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.binding8.DialogOptionClickListener
import app.questions.model.FormRule
import app.ui2.DialogButtonListener
import com.idamobile.android.RaldeTo.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import androidx.core.content.ContextCompat
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class AttachmentPicker(
    @JvmField
    val fragment: Fragment,
    val callback: (PickerEvent) -> Unit
) {
    /**
     * The camera output's content uri, set by launchCamera and read and then cleared by
     * captureLauncher.
     */
    var photoUri: Uri? = null

    /**
     * Set from a fresh last-known fix, or by LocationUpdateListener, before the camera opens.
     */
    var location: Location? = null

    /**
     * The cache file the camera writes into. It is deleted when the capture fails or is cancelled
     * and kept on success.
     */
    var photoFile: File? = null

    // Request that is waiting for the permission result
    var pendingPhoto: FormRule? = null

    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Re-runs the stored request with showDialogIfDenied false, so a permission still
            // denied after the system prompt ends quietly instead of bringing the explanation
            // dialog back. With no stored request the result is ignored.
            pendingPhoto?.let {
                handleRequest(it, false)
            }
        }

    val captureLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // On success only the uri is sent and the file stays in the cache; on any other
                // result the file is removed.
                this.photoUri?.let { callback.invoke(PickerEvent.FileSelectedEvent(listOf(it))) }
            } else {
                this.photoFile?.delete()
            }
            // Both fields are cleared whatever the result, so a later capture result cannot pick
            // up this photo.
            this.photoFile =  null as File?
            this.photoUri = null as Uri?
        }

    val pickLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Multi-select answers arrive in clipData, which takes precedence: when present,
                // its uris are sent (possibly as an empty list) and the single-uri path is
                // skipped. A cancelled pick sends nothing.
                result.data?.let { intent ->
                    val clipUris = intent.clipData?.let { clipData ->
                        0.until(clipData.itemCount)
                            .map { clipData.getItemAt(it).uri }
                            .also { callback.invoke(PickerEvent.FileSelectedEvent(it)) }
                    }
                    // Without clipData the uri comes from data, then from EXTRA_STREAM; when
                    // neither holds one, nothing is sent.
                    if (clipUris ==  null) {
                        (intent.data ?: intent.extras?.getParcelable<Uri>(Intent.EXTRA_STREAM))?.let { uri ->
                            callback.invoke(PickerEvent.FileSelectedEvent(listOf(uri)))
                        }
                    }
                }
            }
        }

    /**
     * MinRule opens the camera, MaxRule opens image pickers, and OptionsRule accepts any file
     * type. Other rules, or a detached fragment, do nothing.
     */
    // The request state under the names the documents sub-screen clears before a new request: the rule asked
    // for, the photo's uri and file, and the location fix (a guess: the one other piece the picker keeps).
    var attachmentOption: FormRule?
        get() = pendingPhoto
        set(value) {
            pendingPhoto = value
        }

    var pendingResult: Uri?
        get() = photoUri
        set(value) {
            photoUri = value
        }

    var pendingFile: File?
        get() = photoFile
        set(value) {
            photoFile = value
        }

    var pendingFiles: Location?
        get() = location
        set(value) {
            location = value
        }

    /** Asks for an attachment under [rule], as [handleRequest]: the documents sub-screen's name. */
    fun show(rule: FormRule, showDialogIfDenied: Boolean) = handleRequest(rule, showDialogIfDenied)

    /** Asks for an attachment under [rule], explaining a denied permission: the documents screens' call. */
    fun pick(rule: FormRule) = handleRequest(rule, true)

    fun handleRequest(rule: FormRule, showDialogIfDenied: Boolean): Unit {
        // A camera request first needs the camera permission and, when the rule requires location,
        // fine location too; checkSelfPermission returns 0 for granted.
        if (rule is FormRule.MinRule) {
            fragment.context?.let { context ->
                val photoPermission = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0
                val locationDenied = rule.requiresLocation && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                // With a permission missing and showDialogIfDenied false, the request simply
                // stops; that is the path taken after the system prompt returns.
                if (photoPermission || locationDenied) {
                    if (showDialogIfDenied) {
                        // The explanation names only what is needed: with requiresLocation true it
                        // asks for camera and fine location with the camera-and-GPS message,
                        // otherwise for the camera alone.
                        Pair(if (rule.requiresLocation) arrayOf("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION") else arrayOf("android.permission.CAMERA"), if (rule.requiresLocation) R.string.meta_screen_docinput_need_camera_and_gps else R.string.meta_screen_docinput_need_camera).let { permissionsWithMessage ->
                            AlertDialog.Builder(context).setMessage(permissionsWithMessage.second).setPositiveButton(R.string.ok, PermissionRequestListener(this, permissionsWithMessage.first, permissionsWithMessage.second, rule)).show()
                        }
                    }
                } else {
                    // Both permissions are held, so the flow goes on to the storage question, then
                    // location, then the camera.
                    checkStoragePermission(rule)
                }
            }
        } else if (rule is FormRule.MaxRule) {
            // A chooser over the image picker, with the content picker added as an extra entry;
            // both allow several images at once.
            pickLauncher.let { pickerLauncher ->
                Intent("android.intent.action.PICK").setType("image/*").let { galleryIntent ->
                    Intent("android.intent.action.GET_CONTENT").setType("image/*").let { contentIntent ->
                        galleryIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                        contentIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                        Intent.createChooser(galleryIntent, "").putExtra("android.intent.extra.INITIAL_INTENTS", arrayOf<Parcelable>(contentIntent)).let { chooserIntent ->
                            try {
                                // With no app to handle the chooser, the user gets the generic
                                // could-not-open error.
                                pickerLauncher.launch(chooserIntent)
                            } catch (_: ActivityNotFoundException) {
                                showError(R.string.meta_screen_docinput_error_opening_file)
                            }
                        }
                    }
                }
            }
        } else if (rule is FormRule.OptionsRule) {
            // Any MIME type, several files allowed, offered through a chooser; results go through
            // pickLauncher just as image picks do.
            pickLauncher.let { pickerLauncher ->
                Intent("android.intent.action.GET_CONTENT").let { contentIntent ->
                    contentIntent.setType("*/*")
                    contentIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                    try {
                        pickerLauncher.launch(Intent.createChooser(contentIntent, ""))
                    } catch (_: ActivityNotFoundException) {
                        showError(R.string.meta_screen_docinput_error_opening_file)
                    }
                }
            }
        }
    }

    /**
     * Needs an attached fragment: without a context nothing happens and no field changes.
     */
    fun launchCamera(): Unit {
        fragment.context?.let { context ->
            val cacheDir = File(context.cacheDir, "exported")
            val uploadsDir = File(cacheDir, "uploads")
            if (!uploadsDir.exists()) {
                uploadsDir.mkdirs()
            }
            // Named by the current time in milliseconds, so captures made at different
            // milliseconds get different files.
            val photoFile = File(uploadsDir, "photo_${System.currentTimeMillis()}.jpg").also { createdFile ->
                this.photoFile = createdFile
            }
            // getUriForFile throws for paths that the FileProvider under this authority does not
            // cover, so the exported/uploads folder must be listed in its configuration.
            val photoUri = FileProvider.getUriForFile(context, fragment.getString(R.string.file_provider_authority), photoFile).also { uri ->
                this.photoUri = uri
            }
            // EXTRA_OUTPUT makes the camera app write the full image to this uri instead of
            // returning a thumbnail, so captureLauncher only needs the stored uri.
            Intent("android.media.action.IMAGE_CAPTURE").putExtra(MediaStore.EXTRA_OUTPUT, photoUri).let { intent ->
                try {
                    captureLauncher.launch(intent)
                } catch (_: ActivityNotFoundException) {
                    // Undoes the setup so no stale file or uri is left for a later capture result.
                    photoFile.delete()
                    this.photoFile = null
                    this.photoUri = null
                    showError(R.string.meta_screen_docinput_error_opening_file)
                }
            }
        }
    }

    /**
     * From API 29 no storage permission is asked at all, since saveImageToGallery writes through
     * MediaStore there.
     */
    fun checkStoragePermission(rule: FormRule.MinRule): Unit {
        fragment.context?.let { context ->
            val isAndroidQ = Build.VERSION.SDK_INT >= 29
            val hasStoragePermission = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
            // Example: if the question was last shown 20 minutes ago, that instant is later than
            // now minus 3600 s, so the dialog is skipped and location is checked; after 61 minutes
            // it is asked again.
            val lastPickerDate = cachedPickerDate
            // The storage question is asked at most once an hour
            if (isAndroidQ || hasStoragePermission || lastPickerDate != null && lastPickerDate.compareTo(Instant.now().plusSeconds(-3600L)) > 0) {
                checkLocation(rule)
            } else {
                // Stamped before the dialog shows, so the one-hour window counts from the
                // question, whatever the answer.
                cachedPickerDate = Instant.now()
                AlertDialog.Builder(context).setMessage(R.string.meta_screen_docinput_need_photo_storage).setPositiveButton(R.string.ok, DialogActionListener(this, 0, rule)).setNegativeButton(R.string.meta_screen_docinput_no_need_to_save_photo, DialogOptionClickListener(this, 1, rule)).show()
            }
        }
    }

    /**
     * The storage dialog's "no need to save the photo" answer: the photo is taken without asking for the
     * storage permission, going on as a granted permission does (to the location check).
     */
    fun selectOption(rule: FormRule.MinRule) = checkLocation(rule)

    fun onDialogDismissed(): Unit {
        fragment.context
    }

    /**
     * Without a location requirement the camera opens at once. Otherwise a missing fine-location
     * permission ends with the GPS error, and a network fix under 30 minutes old is used directly.
     * Only when neither applies is a live network fix awaited behind a progress dialog.
     */
    fun checkLocation(rule: FormRule.MinRule): Unit {
        fragment.context?.let {
            if (!rule.requiresLocation) {
                launchCamera()
            } else {
                if (ContextCompat.checkSelfPermission(it, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    showError(R.string.meta_screen_docinput_error_failed_to_retrieve_gps)
                    return@let
                }
                val locationService = it.getSystemService("location") as LocationManager
                val lastKnownLocation = locationService.getLastKnownLocation("network")
                if (lastKnownLocation != null) {
                    // A cached location younger than 30 minutes is used right away
                    val maxAge = Duration.ofSeconds(60L * 30L).subtractFrom(Instant.now()) as Instant
                    // Example: maxAge is now minus 1800 s. A fix taken 10 minutes ago is later
                    // than that, so it is stored and the camera opens; one from 40 minutes ago
                    // falls through to a live request.
                    if (Instant.ofEpochMilli(lastKnownLocation.time).compareTo(maxAge) > 0) {
                        location = lastKnownLocation
                        launchCamera()
                        return@let
                    }
                }
                // These holders are shared with LocationUpdateListener and the cancel listener, so
                // each sees what the others set after this method returns.
                val resolved = Ref.BooleanRef()
                val cancelled = Ref.BooleanRef()
                val okDialog = Ref.ObjectRef<AlertDialog>()
                val updateListener = LocationUpdateListener(resolved, locationService, okDialog, cancelled, this)
                // The dialog is built and stored before updates are requested, so the listener can
                // dismiss it on its first callback.
                okDialog.element = AlertDialog.Builder(it).setMessage(R.string.meta_screen_docinput_accessing_location)
                        .setOnCancelListener(LocationCancelListener(locationService, updateListener, cancelled))
                        .create()
                // Interval 0 and distance 0 take updates as often as they come; callbacks run on
                // the main looper, and LocationUpdateListener unregisters after its first one.
                locationService.requestLocationUpdates("network", 0L, 0.0f, updateListener, Looper.getMainLooper())
                // Shown only if no callback has already marked the request resolved.
                if (!resolved.element) {
                    okDialog.element.show()
                }
            }
        }
    }

    /**
     * Without an attached context nothing is shown.
     */
    fun showError(messageId: Int) {
        fragment.context?.let {
            AlertDialog.Builder(it).setMessage(messageId).setPositiveButton(R.string.ok, DialogButtonListener(2)).show()
        }
    }

    /**
     * Copies file into DCIM/<app name>, named from the current local time with the pattern
     * yyyy-MM-dd_HH-mm-ss plus .jpg. It returns quietly with no context, resolver or insert uri.
     * Below API 29 it writes only while write-storage permission is held and otherwise saves
     * nothing.
     */
    fun saveImageToGallery(file: File) {
        fragment.context?.let {
            var fileName = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss").format(LocalDateTime.now()) + ".jpg"
            val appName =  it.getString(R.string.app_name)
            if (Build.VERSION.SDK_INT >= 29) {
                val contentResolver: ContentResolver? =  it.contentResolver
                if (contentResolver == null) {
                    return
                }
                var imageValues = ContentValues()
                imageValues.put("_display_name", fileName)
                imageValues.put("mime_type", "image/jpg")

                imageValues.put("relative_path", Environment.DIRECTORY_DCIM + File.separator + appName)
                // On API 29 and later the row is inserted with its relative path, and the bytes
                // are copied through the resolver's stream in 8 KB chunks, with no storage
                // permission needed.
                val insertUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageValues)
                if (insertUri != null) {
                    contentResolver.openOutputStream(insertUri)?.use { outputStream ->
                        FileInputStream(file).use { fileInputStream ->
                            fileInputStream.copyTo(outputStream, 8192)
                        }
                    }
                } else {
                    return
                }
            } else if (ContextCompat.checkSelfPermission(it, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                val saveFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), appName as String)
                saveFile.mkdirs()
                val destinationFile = File(saveFile, fileName as String?)
                FileOutputStream(destinationFile).use { fileOutputStream ->
                    var fileInputStream = FileInputStream(file)
                    fileInputStream.use { input -> input.copyTo(fileOutputStream, 8192) }
                }
                // A file written straight to disk is not indexed by itself; the scan broadcast
                // makes the gallery pick it up.
                it.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE").setData(Uri.fromFile(destinationFile)))
            }
        }
    }

    sealed class PickerEvent {
        class FileSelectedEvent(val uris: List<Uri>) : PickerEvent() {
            /** The files picked, under the documents screens' name. */
            val file: List<Uri>
                get() = uris

            /**
             * Same list as uris and file, under another name.
             */
            val files: List<Uri>
                get() = uris
        }

        object DismissEvent : PickerEvent()
    }

    companion object {
        /**
         * Kept in the companion, so the once-an-hour storage question is shared by every
         * AttachmentPicker in the process and resets only when the process ends.
         */
        var cachedPickerDate: Instant? = null
    }
}
