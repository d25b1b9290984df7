package app.encoding.proto

import android.content.ActivityNotFoundException
import android.content.res.Resources
import app.livedata.ScreenDensity
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.binding8.DocumentHeaderItem
import app.binding8.DocumentHeaderSource
import app.binding8.HeaderViewModel
import app.binding8.TitledHeaderViewModel
import app.livedata.ScreenDensityResolver
import app.questions.model.EmptyResult
import app.questions.model.LinkFormField
import app.questions.model.ResultBase
import app.questions.model.SectionFormField
import ui.drarotia.CellItem

/**
 * Shared helpers: a marker for "no value yet", argument and index checks, opening or sharing a
 * link or file in another app, and handing an undeliverable error to the Rx error handler.
 */
class LazyFactory {
    companion object {
        /** The card statement's registration answer (its token), as the repository maps it. */
        @JvmField
        val registrationResultMapper: mappers.AdditionalDataSendResponseMapper = mappers.AdditionalDataSendResponseMapper

        /** Stands for "not decided yet" where null is a valid value. */
        @JvmField
        val UNDEFINED: Any = Any()

        /**
         * The device screen's density bucket (the first whose dpi reaches the screen's, as the
         * application graph picks it), for image URL templates read outside the graph.
         */
        @JvmStatic
        val screenDensity: ScreenDensity
            get() {
                val densityDpi = Resources.getSystem().displayMetrics.densityDpi
                return ScreenDensity.values().firstOrNull { it.dpi >= densityDpi } ?: ScreenDensity.XXXHDPI
            }

        /** The account type code the account views know: 1 to 5 as they are, any other code as 6. */
        @JvmStatic
        fun accountTypeOf(code: Int): Int = if (code in 1..5) code else 6

        /** A value computed by [initializer] on first use, then kept (thread-safe). */
        @JvmStatic
        fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

        /** [value], which must not be null; [name] goes into the message. */
        @JvmStatic
        fun <T : Any> checkNotNull(name: String, value: T?): T =
            value ?: throw NullPointerException("$name must not be null")

        /** An index of an existing element: 0 until [size]. */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        /** A position between elements: 0 to [size], both included. */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        /** A range [fromIndex, toIndex) inside 0 to [size]. */
        @JvmStatic
        fun checkPositionIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }

        /** Opens [uri] (of [mimeType] when given) in an app that can show it; nothing when none can. */
        @JvmStatic
        @JvmOverloads
        fun openUri(context: Context, uri: Uri, mimeType: String? = null) {
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            start(context, intent)
        }

        /** Offers the file at [uri] to the apps that can take it (the share sheet). */
        @JvmStatic
        fun openFile(context: Context, uri: Uri) = share(context, uri, null)

        /** Shares [uri] (of [mimeType], any type when null) through the system chooser. */
        @JvmStatic
        fun share(context: Context, uri: Uri, mimeType: String?) {
            val send = Intent(Intent.ACTION_SEND)
                .setType(mimeType ?: context.contentResolver.getType(uri) ?: "*/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val chooser = Intent.createChooser(send, null)
            if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            start(context, chooser)
        }

        /**
         * The header row of a document screen or of one of its sub-screens, by the kind of its
         * result: a modal header (EmptyResult), a plain title (SectionFormField), or a title with a
         * subtitle and a background image whose url template is resolved for the screen's density
         * (LinkFormField). A screen without a header gets an empty one, whose result has neither
         * message nor cell.
         */
        @JvmStatic
        fun createHeader(
            header: ResultBase?,
            client: CellItem,
            urlTemplateProcessor: ScreenDensityResolver
        ): DocumentHeaderSource = when (header) {
            is LinkFormField -> DocumentHeaderItem(header, client, header.title, urlTemplateProcessor.resolveTemplate(header.url))
            is SectionFormField -> TitledHeaderViewModel(header, client)
            is EmptyResult -> HeaderViewModel(header, client)
            else -> HeaderViewModel(EmptyResult(null), client)
        }

        /** An error that no subscriber can receive goes to the global Rx error handler. */
        @JvmStatic
        fun onError(error: Throwable) = RxJavaPlugins.onError(error)

        private fun start(context: Context, intent: Intent) {
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on the device can handle it; the tap does nothing.
            }
        }
    }
}
