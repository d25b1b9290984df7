package utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import address2.AddressDto
import address2.NamedValue
import app.headers.Headers2
import app.model.ApplicationDictionaries
import app.model.KeyNameValue
import app.analytics2.eventName
import com.yandex.metrica.YandexMetrica
import converters.toDto
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import signconfirm.DocumentInfo
import java.io.OutputStream
import java.io.Serializable
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout

/**
 * Screen helpers: a screen's arguments in a Bundle (one value under the "args" key, the key that
 * utils.toArgs/fromArgs use), analytics events, the soft keyboard and small list/text helpers.
 *
 * Analytics: events go to the metrics SDK (YandexMetrica.reportEvent, in the form that
 * app.analytics2.ErrorReporter sends a screen's events in) and to the log (tag "Analytics").
 */
class ViewUtils {
    companion object {
        private const val ARGS_KEY = "args"
        private const val TAG = "Analytics"

        /**
         * The reply to cancelling an SBP subscription as the deletion screen shows it: its document
         * fields (label to value), in the server's order.
         */
        @JvmField
        val DEFAULT: Function<DocumentInfo, Headers2> = Function { info -> Headers2(info.documentFields ?: LinkedHashMap()) }

        /** A Bundle holding [args] (Parcelable or Serializable) under the arguments key. */
        @JvmStatic
        fun toBundle(args: Any?): Bundle = Bundle().apply {
            when (args) {
                null -> Unit
                is Parcelable -> putParcelable(ARGS_KEY, args)
                is Serializable -> putSerializable(ARGS_KEY, args)
                else -> throw IllegalArgumentException("Arguments must be Parcelable or Serializable: ${args.javaClass.name}")
            }
        }

        @JvmStatic
        fun toArguments(args: Any?): Bundle = toBundle(args)

        /**
         * Brings the rows of [items] in line with [models], in their order: a model keeps the row
         * that [matches] it, any other gets a new row from [map]; rows whose model is gone drop out.
         */
        @JvmStatic
        fun <I, M> updateItems(items: MutableList<I>, models: List<M>, matches: (I, M) -> Boolean, map: (M) -> I) {
            val rows = models.map { model -> items.firstOrNull { matches(it, model) } ?: map(model) }
            items.clear()
            items.addAll(rows)
        }

        /** Redraws [view] after its content changed (bindings call it on rounded containers). */
        @JvmStatic
        fun invalidate(view: View) = view.invalidate()

        @JvmStatic
        fun argsToBundle(args: Any?): Bundle = toBundle(args)

        @JvmStatic
        fun toArgs(args: Any?): Bundle = toBundle(args)

        /** [args] packed as a screen's arguments, as the template name dialog calls it. */
        @JvmStatic
        fun createArgs(args: Any?): Bundle = toBundle(args)

        /** The value that [toBundle] put in [bundle], or null when there is none. */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun <T> getArgs(bundle: Bundle?): T = bundle?.get(ARGS_KEY) as T

        @JvmStatic
        fun pointsTierArgs(args: Any?): Bundle = toBundle(args)

        @JvmStatic
        fun <T> extractFilterKey(bundle: Bundle?): T = getArgs(bundle)

        @JvmStatic
        fun <T> readArgs(bundle: Bundle?): T = getArgs(bundle)

        @JvmStatic
        fun <T> readArguments(bundle: Bundle?): T = getArgs(bundle)

        @JvmStatic
        fun <T> fromBundle(bundle: Bundle?): T = getArgs(bundle)

        /** The result a screen handed back in its result bundle. */
        @JvmStatic
        fun <T> readResult(bundle: Bundle?): T = getArgs(bundle)

        @JvmStatic
        @JvmOverloads
        fun reportEvent(fragment: Fragment, screen: String, event: String, params: Map<String, Any?>? = null) =
            sendEvent(fragment.context, screen, event, params)

        @JvmStatic
        @JvmOverloads
        fun reportEvent(fragment: Fragment, @StringRes screen: Int, event: String, params: Map<String, Any?>? = null) =
            sendEvent(fragment.context, fragment.getString(screen), event, params)

        /** The form the Java bindings call, with Kotlin's defaults mask last (4: no params). */
        @JvmStatic
        fun reportEvent(fragment: Fragment, screen: String, event: String, defaults: Int) =
            reportEvent(fragment, screen, event, null)

        @JvmStatic
        fun reportEventRes(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int) =
            sendEvent(fragment.context, fragment.getString(screen), fragment.getString(event), null)

        /** The same under the name the SBP settings binding (app.binding3.VelroTraBindingImpl) calls. */
        @JvmStatic
        fun reportEvent(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int) =
            reportEventRes(fragment, screen, event)

        /** The news screen's clicks: screen and event as string resources, with the opened link. */
        @JvmStatic
        fun reportEvent(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int, params: Map<String, Any?>?) =
            sendEvent(fragment.context, fragment.getString(screen), fragment.getString(event), params)

        @JvmStatic
        @JvmOverloads
        fun trackEvent(fragment: Fragment, screen: String, event: String, params: Map<String, Any?>? = null) =
            sendEvent(fragment.context, screen, event, params)

        @JvmStatic
        fun sendAnalyticsEvent(fragment: Fragment, screen: String, event: String) =
            sendEvent(fragment.context, screen, event, null)

        /** The event on the screen; with no event id, the screen itself is reported. */
        @JvmStatic
        @JvmOverloads
        fun logEvent(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int? = null) =
            sendEvent(fragment.context, fragment.getString(screen), event?.let { fragment.getString(it) }, null)

        @JvmStatic
        fun reportScreen(fragment: Fragment, @StringRes screen: Int) =
            sendEvent(fragment.context, fragment.getString(screen), null, null)

        @JvmStatic
        fun trackScreen(fragment: Fragment, screen: String) = sendEvent(fragment.context, screen, null, null)

        /** Reports [event] (or the screen being shown, when null) on [screen] with its parameters. */
        @JvmStatic
        fun sendEvent(context: Context?, screen: String, event: String?, params: Map<String, Any?>?) {
            Log.i(TAG, buildString {
                append(screen)
                if (event != null) append(" / ").append(event)
                if (!params.isNullOrEmpty()) append(' ').append(params)
            })
            if (event == null) YandexMetrica.reportEvent(eventName(1), mapOf(screen to "Просмотр страницы") + params.orEmpty())
            else YandexMetrica.reportEvent(eventName(2), mapOf(screen to (params?.let { mapOf(event to it) } ?: event)))
        }

        @JvmStatic
        fun applyMask(value: String?, mask: String): String = ui.card.ViewUtils.applyMask(value, mask)

        @JvmStatic
        fun hideKeyboard(fragment: Fragment) {
            val activity = fragment.activity ?: return
            val view = activity.currentFocus ?: fragment.view ?: activity.window.decorView
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** The indices from [from] up to, not including, [to]. */
        @JvmStatic
        fun until(from: Int, to: Int): IntRange = from until to

        @JvmStatic
        fun <T> nullableToList(item: T?): List<T> = if (item == null) emptyList() else listOf(item)

        @JvmStatic
        fun <T> listOf(vararg items: T): List<T> = items.asList()

        /** Whether the whole of [value] matches [pattern]; null never matches. */
        @JvmStatic
        fun matches(value: CharSequence?, pattern: String): Boolean = value != null && Regex(pattern).matches(value)

        @JvmStatic
        fun writeBytes(output: OutputStream, bytes: ByteArray) = output.write(bytes)

        /** Writes [bytes] to [file], replacing what it held (the receipt export writes its file so). */
        @JvmStatic
        fun writeBytes(file: java.io.File, bytes: ByteArray) = file.writeBytes(bytes)

        /** Adds [disposable] to [disposables], so it is disposed together with them. */
        @JvmStatic
        fun addDisposable(disposables: CompositeDisposable, disposable: Disposable) = disposables.add(disposable)

        /**
         * An address as the app keeps it, in the form the card statement's registration request
         * sends: the same slots as u4.AppUtils.toApiAddress reads (region from type, area from kind,
         * city from category, settlement from region, street from reason, house, case, structure and
         * flat from comment, description, note and code, the postal code from source).
         */
        @JvmStatic
        fun toAddressDto(address: ApplicationDictionaries?): AddressDto? = address?.let {
            AddressDto(
                toRegionDto(it.type), toRegionDto(it.kind), toRegionDto(it.category),
                toRegionDto(it.region), toRegionDto(it.reason),
                it.comment, it.description, it.note, it.code,
                toRegionDto(it.source)
            )
        }

        /** A dictionary value (a region, a registration type) as the request's key/name pair. */
        @JvmStatic
        fun toRegionDto(value: KeyNameValue?): NamedValue? = value?.toDto()

        /**
         * Re-applies [layout]'s round shape (the corner radii and border its attributes set) to its
         * current bounds, as a bound item's container does on each bind, and redraws it.
         */
        @JvmStatic
        fun applyRoundShape(layout: W2HRoundConstraintLayout) {
            layout.roundDelegate.updateClipPath()
            layout.invalidate()
        }
    }
}
