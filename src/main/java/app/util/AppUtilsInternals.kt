/*
 * Collects unrelated helpers behind one class that serves as a flag reader, a component creator, a
 * failure callback and a clock, with its companion holding constants and static helpers: log gates
 * for two tags, colour conversions, a lock-free walk of a linked segment list, byte escaping,
 * recursive deletion, a user-agent string and biometric error messages. The class has no fields,
 * so every instance behaves the same and the helpers share no mutable state apart from the segment
 * links they walk. Each helper stands alone and none needs to be called before another. A separate
 * object adds two extension helpers for form items and activities.
 */
package app.util

import android.app.Activity
import android.content.Context
import app.settings.di.AppComponent
import app.support.getAppComponent
import common.SharedHelpers
import forms.FormItem
import injection.ScreenComponent
import injection.ScreenModule
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.measurement.k8_2
import com.google.android.gms.internal.measurement.l8_2
import com.google.android.gms.internal.measurement.o9_2
import com.google.crypto.tink.shaded.protobuf.i_2
import com.idamobile.android.RaldeTo.R
import components.ComponentCreator
import components.ComponentLookup
import components.QualifiedKey
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import jobs.EmptyState
import jobs.FailedState
import kotlin.math.pow
import measurement.AppResources
import measurement.FlagReader
import measurement.FlagRegistry
import paths.FilePath
import preconditions.StateChecks
import queues.QueueSegment
import segments.LinkedNode
import segments.ListSegment
import segments.Marker
import storage.FileStore
import tasks.FailureCallback
import threadcheck.AppUtils.isMainThread
import time.TimeSource
import colors.ColorMath
import validation.Arguments

/**
 * Library code that R8 merged into AppUtils (Crashlytics' and the install referrer's loggers, Play
 * measurement flags, ML Kit's component registrar, kotlinx coroutine symbols and segments, Tink's
 * shaded protobuf escaping, colour science, androidx view-tree tags and biometric messages), moved
 * here unchanged out of app/util/AppUtils.kt. It reaches the libraries' internal classes, so it
 * stays out of the build (LEFT-OUT.md).
 */
open class AppUtilsInternals() : FlagReader<Any?>,
    ComponentCreator<Any>, FailureCallback, TimeSource {

    fun onEnabledChanged(enabled: Boolean) {}

    /**
     * Verbose lines reach the log only when Log.isLoggable enables that level for the tag, because
     * canLog passes only INFO and above unconditionally.
     */
    fun logVerbose(message: String?) {
        if (canLog(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String?, e: Exception?) {
        if (canLog(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, e)
        }
    }

    /**
     * Info level and above is always logged; the levels below it depend on the Log.isLoggable
     * setting for the tag.
     */
    fun canLog(level: Int): Boolean = Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level)

    /**
     * Gathers every registration under the unqualified key for the nested type and hands the whole
     * list to one new instance, so each create call builds a fresh object.
     */
    override fun create(lookup: ComponentLookup): Any {
        val registrations = lookup.allOf(
            QualifiedKey.unqualified(com.google.mlkit.vision.common.internal.a_2.a_3::class.java)
        )
        return com.google.mlkit.vision.common.internal.a_2(registrations)
    }

    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    /**
     * Wall-clock milliseconds, so the value can jump back or forward when the device clock is
     * changed.
     */
    override fun now(): Long = System.currentTimeMillis()

    fun logDebug(message: String?) {
        if (canLog(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    override fun read(): Any? {
        @Suppress("UNUSED_VARIABLE")
        val registeredFlags = FlagRegistry.flags
        return o9_2.b.zza().I()
    }

    fun applyEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    fun isEnabled(): Boolean {
        throw NullPointerException()
    }

    companion object {
        @JvmField
        val measurementSupplier = k8_2(0)

        @JvmField
        val measurementFlagSupplier = l8_2(0)

        /**
         * The class holds no fields, so this instance and componentCreator are interchangeable
         * even though they are separate objects.
         */
        @JvmField
        val logger = AppUtilsInternals()

        @JvmField
        val userPropertyNames = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"
        )

        /**
         * Read by index alongside userPropertyNames, and both arrays have 15 entries:
         * "ga_session_number" at index 10 and "session_number" at index 13 both pair with "_sno".
         */
        @JvmField
        val userPropertyShortNames = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"
        )

        @JvmField
        val completingAlready = Marker("COMPLETING_ALREADY", 0)

        @JvmField
        val completingWaitingChildren = Marker("COMPLETING_WAITING_CHILDREN", 0)

        @JvmField
        val completingRetry = Marker("COMPLETING_RETRY", 0)

        @JvmField
        val tooLateToCancel = Marker("TOO_LATE_TO_CANCEL", 0)

        @JvmField
        val sealed = Marker("SEALED", 0)

        @JvmField
        val emptyNew = EmptyState(false)

        @JvmField
        val emptyActive = EmptyState(true)

        /**
         * A sentinel that can stand in a segment's next link; findOrCreateSegment returns it at
         * once instead of walking or extending the list.
         */
        @JvmField
        val closed = Marker("CLOSED", 0)

        @JvmField
        val xyzToCam16Rgb = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @JvmField
        val cam16RgbToXyz = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        @JvmField
        val whitePoint = floatArrayOf(
            95.047f, 100.000f, 108.883f // D65
        )

        @JvmField
        val srgbToXyzMatrix = arrayOf(
            floatArrayOf(
                0.41233894f,
                0.35762063f,
                0.18051042f
            ),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(
                0.01932141f,
                0.11916382f,
                0.9503448f
            )
        )

        @JvmField
        val componentCreator = AppUtilsInternals()

        @JvmStatic
        fun logReferrerVerbose(message: String?) {
            // Unlike canLog, this checks isLoggable for every level, so referrer messages stay
            // silent unless the tag is enabled.
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
                Log.v("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        fun logReferrerWarning(message: String?) {
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", message)
            }
        }

        /**
         * Only a FailedState turns into a failure carrying its cause; any other state, null
         * included, becomes a success holding the state object itself.
         */
        @JvmStatic
        fun stateToResult(state: Any?): Result<Any?> =
            if (state is FailedState) Result.failure(state.cause) else Result.success(state)

        @JvmStatic
        fun View.setBackPressedDispatcherOwner(onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
            // Stored as a view tag under the view-tree id, so androidx lookups that climb from
            // this view or its children find the owner; passing null to setLifecycleOwner clears
            // it.
            setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
        }

        @JvmStatic
        fun View.setLifecycleOwner(owner: LifecycleOwner?) {
            setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        /**
         * Cubes the same (L + 16) / 116 term that labToArgb uses for yr, with L = 50: (66 / 116)³
         * × 100 ≈ 18.42.
         */
        @JvmStatic
        fun labEpsilonCube(): Float = Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f

        // Murmur3 scrambling of a 32-bit key.
        @JvmStatic
        fun murmurMix(value: Int): Int =
            (Integer.rotateLeft((value * -862048943L).toInt(), 15) * 461845907L).toInt()

        /**
         * A null or empty package name falls back to AppResources.resourcePackageName, so apps
         * whose resources live under another package still resolve.
         */
        @JvmStatic
        fun getGoogleAppId(context: Context, packageName: String?): String? {
            Arguments.requireNonNull(context)
            val resources = context.resources
            val usePackageName = if (TextUtils.isEmpty(packageName)) {
                AppResources.resourcePackageName(context)
            } else {
                packageName
            }
            val resourceId = resources.getIdentifier(
                "google_app_id",
                "string",
                usePackageName
            )
            var result: String? = null
            // getIdentifier returns 0 when no such string exists, and an id that fails to load is
            // also mapped to null, so callers see only a string or null.
            if (resourceId != 0) {
                try {
                    result = resources.getString(resourceId)
                } catch (e: Resources.NotFoundException) {
                    result = null
                }
            }
            return result
        }

        @JvmStatic
        fun checkMainThread() {
            StateChecks.ensure("Not in application's main thread", isMainThread())
        }

        // Deletes the contents of a directory, rethrowing the first failure after trying every entry.
        @JvmStatic
        fun deleteRecursively(fileStore: FileStore, directory: FilePath) {
            // A directory that does not exist counts as already empty and the call returns without
            // error.
            val children = try {
                fileStore.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var failure: IOException? = null
            // Subdirectories are emptied before they are deleted, and the directory itself is left
            // in place; after one failure the remaining children are still tried, and only the
            // first exception is rethrown.
            for (child in children) {
                try {
                    if (fileStore.metadata(child).isDirectory) {
                        deleteRecursively(fileStore, child)
                    }
                    fileStore.delete(child)
                } catch (e: IOException) {
                    if (failure == null) {
                        failure = e
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun escapeBytes(input: i_2): String {
            // Printable ASCII from 32 to 126 is copied as is, a small set of bytes gets C-style
            // escapes, and every other byte becomes a three-digit octal escape.
            val builder = StringBuilder(input.size())
            for (index in 0 until input.size()) {
                val value = input.b(index)
                when (value.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> if (value in 32..126) {
                        builder.append(value.toInt().toChar())
                    } else {
                        // octal escape
                        builder.append('\\')
                        // Worked example: byte 200 (-56 as a signed byte) gives the digits 3, 1
                        // and 0, so it is written as \310; the and-masks keep only the low eight
                        // bits of the sign-extended value.
                        builder.append(((value.toInt() ushr 6 and 3) + 48).toChar())
                        builder.append(((value.toInt() ushr 3 and 7) + 48).toChar())
                        builder.append(((value.toInt() and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun findOrCreateSegment(
            segment: QueueSegment,
            id: Long,
            createSegment: (Long, ListSegment) -> Any?
        ): Any? {
            // Returns the first segment at or after the given one whose id is at least the target
            // and which is not removed, creating any missing segments with consecutive ids. For
            // example, from segment 3 with no successor and a target of 5, it creates 4 and then 5
            // and returns 5.
            var cur: ListSegment = segment
            while (cur.id < id || cur.isRemoved()) {
                val next = LinkedNode.nextUpdater.get(cur)
                if (next === closed) {
                    return closed
                }
                var nextSegment = next as ListSegment?
                if (nextSegment == null) {
                    nextSegment = createSegment(cur.id + 1L, cur) as ListSegment
                    var attached = false
                    while (true) {
                        // The loop retries the compare-and-set only while the link is still null;
                        // once another thread has linked a segment, it stops and that segment
                        // wins.
                        if (LinkedNode.nextUpdater.compareAndSet(cur, null, nextSegment)) {
                            attached = true
                            break
                        }
                        if (LinkedNode.nextUpdater.get(cur) != null) {
                            attached = false
                            break
                        }
                    }
                    // another segment was linked first, read it again
                    if (!attached) {
                        // The locally created segment is discarded and the outer loop reads cur's
                        // link again.
                        continue
                    }
                    // we need to help with remove
                    if (cur.isRemoved()) {
                        cur.remove()
                    }
                }
                cur = nextSegment
            }
            return cur
        }

        @JvmStatic
        fun biometricErrorMessage(code: Int, context: Context?): String {
            // With no context, the result is an empty string; codes 7 and 9 share the lockout
            // message, and any unlisted code is logged and falls back to the default error text.
            return if (context == null) {
                ""
            } else when (code) {
                1 -> context.getString(R.string.fingerprint_error_hw_not_available)
                7, 9 -> context.getString(R.string.fingerprint_error_lockout)
                10 -> context.getString(R.string.fingerprint_error_user_canceled)
                11 -> context.getString(R.string.fingerprint_error_no_fingerprints)
                12 -> context.getString(R.string.fingerprint_error_hw_not_present)
                else -> {
                    Log.e("BiometricUtils", "Unknown error code: $code")
                    context.getString(R.string.default_error_msg)
                }
            }
        }

        @JvmStatic
        fun buildUserAgent(sdkName: String): String {
            val builder = StringBuilder().append(sdkName).append("/5.2.0.45002146 (")
            var device = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            // Case-sensitive prefix check: manufacturer "maker" with model "M1" becomes "maker
            // M1", which the next step turns into "Maker M1". A model that already begins with the
            // manufacturer name is kept unchanged.
            if (!device.startsWith(manufacturer, false)) {
                device = "$manufacturer $device"
            }
            val locale = Locale.US
            if (device.isNotEmpty()) {
                val first = device[0]
                if (Character.isLowerCase(first)) {
                    val capitalized = StringBuilder()
                    val titleCase = Character.toTitleCase(first)
                    // Characters whose title case differs from their upper case, such as some
                    // digraphs, take the title form; all others are upper-cased with the US locale
                    // so the result does not depend on the device language.
                    if (titleCase != Character.toUpperCase(first)) {
                        capitalized.append(titleCase)
                    } else {
                        capitalized.append(device.substring(0, 1).uppercase(locale))
                    }
                    device = capitalized.append(device.substring(1)).toString()
                }
            }
            return builder.append(device).append("; Android ").append(Build.VERSION.RELEASE).append(')').toString()
        }

        @JvmStatic
        inline fun labToArgb(l: Float): Int {
            // Lightness is clamped: below 1 gives pure black and above 99 gives pure white before
            // any conversion runs.
            if (l < 1) {
                return Color.BLACK
            } else if (l > 99) {
                return Color.WHITE
            }

            val fy = (l + 16) / 116
            // a* and b* are zero, so fx and fz equal fy
            val fx = fy
            val fz = fy
            // The constant picks the branch: above it the cube of f is used, below it a linear
            // term. With l = 50, each of xr, yr and zr is about 0.1842, so X ≈ 17.51, Y ≈ 18.42
            // and Z ≈ 20.06 against the white point.
            val xr = if (fx * fx * fx > 0.008856452f) fx * fx * fx else (fx * 116 - 16) / 903.2963f
            val yr = if (l > 8) fy * fy * fy else l / 903.2963f
            val zr = if (fz * fz * fz > 0.008856452f) fz * fz * fz else (fz * 116 - 16) / 903.2963f
            return ColorMath.argbFromXyz(
                (xr * whitePoint[0]).toDouble(),
                (yr * whitePoint[1]).toDouble(),
                (zr * whitePoint[2]).toDouble()
            )
        }

        @JvmStatic
        inline fun Int.srgbToLinear(): Float {
            // The result is on a 0 to 100 scale. For example, 128 gives about 21.59 through the
            // power branch, and 10 falls below the threshold and gives about 0.30 through the
            // linear branch.
            val n = this / 255f
            return if (n > 0.04045f) {
                ((n + 0.055f) / 1.055f).toDouble().pow(2.4f.toDouble()).toFloat() * 100
            } else {
                (n / 12.92f) * 100
            }
        }
    }
}

// Two more pieces of app/util/AppUtils.kt's companion, moved here unchanged: no file calls them, and
// the types they take (forms.FormItem; injection.ScreenComponent, ScreenModule and
// common.SharedHelpers over app.settings.di.AppComponent) are declared nowhere.
object AppUtilsUncalled {
        @JvmStatic
        fun FormItem.setFieldValue(value: String?) {
            // Writes the value straight into the item's input; a null is passed through as is.
            input.setValue(value)
        }

        @JvmStatic
        fun Activity.createScreenComponent(): ScreenComponent {
            // Every call builds a new ScreenModule and a new SharedHelpers, so no two screen
            // components share those parts; only the app component comes from the activity.
            val appComponent: AppComponent = getAppComponent(this)
            val module = ScreenModule(0)
            val helpers = SharedHelpers()
            return ScreenComponent(module, helpers, appComponent)
        }
}
