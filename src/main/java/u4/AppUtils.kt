/*
 * Turns a list of limit DTOs into LimitInfo models as an RxJava Function, and offers unrelated
 * static helpers through its companion object. The companion keeps four ready AppUtils instances,
 * and each does the same mapping. The helpers cover RxJava scalar fast paths and once-only
 * Disposable setting, number rounding and system-property parsing, Bundle and navigation helpers,
 * and precondition checks. They also handle Closeable closing, conversion between AddressDto and
 * ApplicationDictionaries, and picking a list item for a CellLabel. The helpers share no state and
 * work only on their arguments.
 */
package u4

import accounts.AccountBankProduct
import app.model.ApplicationDictionaries
import app.loan.application.AddressDto
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import app.card2.CardDetails
import app.cells.CellLabel
import app.cells.EmptyLabel
import app.cells.LinkCell2
import app.cells.TextSection
import ui.binding.AbstractItem as CellItem
import ui.binding.HeaderItem
import ui.binding.HeaderItemViewModel
import ui.binding.HeaderViewModel
import com.idamobile.android.RaldeTo.R
import app.livedata.ScreenDensityResolver
import app.creditrequest.firstform.CreditRequestLoadingView
import app.forms.FieldError
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.exceptions.ProtocolViolationException
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable
import io.reactivex.rxjava3.internal.operators.single.SingleToObservable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.Job
import model.limit.LimitItem as LimitDto
import app.transfer.limit.LimitFormInfo
import app.transfer.limit.LimitType
import app.limits2.LimitInfo
import mapping.aKeyNameValueToDictionaryItem
import mapping.apiDictionaryItemToDictionaryItem
import app.promo.PromoOfferBase
import onboarding.RegistrationState
import androidx.navigation.NavController as ScreenRouter
import ru.raldeto.businessmobile.common.auth.api.AuthComponent
import ru.raldeto.businessmobile.common.auth.api.AuthComponentHolder
import ru.raldeto.businessmobile.conversions.ConversionsWrapperFragment
import app.tariffs.TariffDetails
import textutils.nullIfBlank
import analytics.HitContainer
import java.io.Closeable
import java.io.IOException
import java.io.Serializable
import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

/**
 * Implements Function<Any, Any> so that an instance can be passed wherever RxJava expects a
 * mapper, for example to map.
 */
open class AppUtils() : Function<Any, Any> {

    /**
     * The argument is ignored, so this builds the same stateless mapper as the no-argument
     * constructor.
     */
    constructor(source: Any?) : this()

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any {
        // Only the List part of the cast is checked here. An element that is not a LimitDto fails
        // with ClassCastException only when map reads it.
        val dto = o as List<LimitDto>
        // The result keeps the order and size of the input list, one LimitInfo per DTO (the list
        // item.repository.ItemRepositoryImpl hands on as List<LimitInfo>).
        return dto.map { item ->
            val type = when (item.type) {
                "TransfersByOrders" -> LimitType.TransfersByOrders
                "PaymentsByQr" -> LimitType.PaymentsByQr
                "TransfersBySbp" -> LimitType.TransfersBySbp
                else -> LimitType.Undefined
            }
            // usage is null when the DTO carries none (LimitItem's progressBar): its current and target
            // amounts with their labels, in HitContainer's (Money, Money, String, String) form.
            val usage = item.progressBar?.let {
                HitContainer(it.current?.toMoney(), it.target?.toMoney(), it.currentLabel, it.targetLabel)
            }
            // The change form (changeLimitFormInfo) in LimitFormInfo's order: the current limit, the
            // amount transferred this month and the rest of the month, each after its label. A form
            // without both month amounts is none (the limit then has no form to open).
            val form = item.changeLimitFormInfo
            val transferred = form?.transferredInMonth?.toMoney()
            val rest = form?.restInMonth?.toMoney()
            // The texts name, description and both labels become empty strings when absent, but
            // currentLimit may stay null. For example, a form with restInMonth but no
            // transferredInMonth gives details = null.
            val details = if (form != null && transferred != null && rest != null) LimitFormInfo(
                form.name.orEmpty(),
                form.description.orEmpty(),
                form.currentLimit?.toMoney(),
                form.transferredInMonthLabel.orEmpty(),
                transferred,
                form.restInMonthLabel.orEmpty(),
                rest
            ) else null
            // limitId is passed through unchanged, while a missing name or description becomes "".
            // An unrecognised type string such as "Other" falls through to LimitType.Undefined.
            LimitInfo(item.limitId, item.limitName.orEmpty(), item.limitDescription.orEmpty(), type, usage, details)
        }
    }

    companion object {
        val interopState = AppUtils()

        @JvmField
        val eventListener = AppUtils()

        @JvmField
        val ignoringInstance = AppUtils()

        val identityInstance = AppUtils()

        @JvmStatic
        fun pairToMap(pair: Pair<*, *>): Map<*, *> {
            // The result is immutable and holds a single entry. Null is accepted as key or as
            // value.
            return Collections.singletonMap(pair.first, pair.second)
        }

        @JvmStatic
        fun onMultipleSubscription(consumer: Class<*>) {
            val name = consumer.name
            // Nothing is thrown to the caller. The violation goes to the global RxJava error
            // handler, which decides whether it is only reported or crashes.
            RxJavaPlugins.onError(ProtocolViolationException("It is not allowed to subscribe with a(n) $name multiple times. Please create a fresh instance of $name and subscribe that to the target source instead."))
        }

        @JvmStatic
        fun roundToInt(x0: Double): Int {
            // NaN is rejected because it has no integer counterpart. Values beyond the Int range
            // are clamped, so 3.0E9 gives Integer.MAX_VALUE instead of an overflowed value.
            if (x0.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return if (x0 > 2.147483647E09) Integer.MAX_VALUE else if (x0 < -2.147483648E09) Integer.MIN_VALUE else Math.round(x0).toInt()
        }

        @JvmStatic
        fun roundFloatToInt(x0: Float): Int {
            if (x0.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            // Math.round on a Float already saturates at the Int bounds, so only NaN needs a
            // separate check here.
            return Math.round(x0)
        }

        @JvmStatic
        fun roundToLong(x0: Double): Long {
            if (x0.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            // Math.round on a Double saturates at the Long bounds, so a value like 1.0E30 returns
            // Long.MAX_VALUE.
            return Math.round(x0)
        }

        @JvmStatic
        fun sendEmptyQuietly(router: ScreenRouter, intArg: Int) {
            // Any navigation failure is swallowed, including the IllegalArgumentException
            // NavController throws for a destination it cannot reach. The call then simply does
            // nothing.
            try {
                router.navigate(intArg, null, null)
            } catch (exception: Exception) {
            }
        }

        @JvmStatic
        fun sendQuietly(router: ScreenRouter, intArg: Int, bundle: Bundle?) {
            // Works like sendEmptyQuietly, but passes the bundle, which may be null, as the
            // destination arguments.
            try {
                router.navigate(intArg, bundle, null)
            } catch (exception: Exception) {
            }
        }

        @JvmStatic
        fun setOfElements(vararg elements: Any?): Set<Any?> {
            // The size decides the result type. Zero elements give an empty set and one gives an
            // immutable singleton. Two or more give a LinkedHashSet in first-seen order, where
            // duplicates collapse, so (a, b, a) becomes {a, b}.
            var result: Set<Any?> = emptySet()
            if (elements.size > 0) {
                if (elements.size != 1) {
                    // Presizes the set so it does not rehash while filling. Three elements ask
                    // hashMapCapacity for 5 buckets.
                    val linkedHashSet = LinkedHashSet<Any?>(hashMapCapacity(elements.size))
                    for (element in elements) {
                        linkedHashSet.add(element)
                    }
                    result = linkedHashSet
                } else {
                    result = Collections.singleton(elements[0])
                }
            }
            return result
        }

        @JvmStatic
        fun setOnce(atomicReference: AtomicReference<Disposable?>, disposable: Disposable?, activityViewModel: Class<*>) {
            Objects.requireNonNull(disposable, "next is null")
            var success: Boolean
            // Retries only when compareAndSet failed but the slot reads null again, which is a
            // lost race. A non-null slot ends the loop with success = false.
            while (true) {
                if (atomicReference.compareAndSet(null, disposable)) {
                    success = true
                    break
                }
                if (atomicReference.get() != null) {
                    success = false
                    break
                }
            }
            // The rejected disposable is disposed at once, so the resource it guards is released
            // even though it was never stored.
            if (!success) {
                disposable!!.dispose()
                // A slot already marked DISPOSED means the owner was cancelled, which is expected,
                // so nothing is reported. Any other occupant means a second subscription, and that
                // is reported with the consumer's class name.
                if (atomicReference.get() !== DisposableHelper.DISPOSED) {
                    onMultipleSubscription(activityViewModel)
                }
            }
        }

        @JvmStatic
        fun getLongProperty(key: String, defaultValue: Long, min: Long, max: Long): Long {
            var value: String? = null
            try {
                // A SecurityException is treated like an unset property, so the default is used.
                value = System.getProperty(key)
            } catch (e: SecurityException) {
            }
            var result = defaultValue
            if (value != null) {
                // The default is returned without a range check, but a set value must parse as a
                // Long and lie within min..max. Otherwise it fails: "abc" fails the parse, and "0"
                // with min 1 fails the range.
                result = value.toLongOrNull()
                    ?: throw IllegalStateException("System property '$key' has unrecognized value '$value'")
                if (result !in min..max) {
                    throw IllegalStateException("System property '$key' should be in range $min..$max, but is '$result'")
                }
            }
            return result
        }

        @JvmStatic
        fun getIntProperty(key: String, defaultValue: Int, min: Int = 1, max: Int = Integer.MAX_VALUE): Int {
            // The toInt conversion cannot overflow, because min and max are Int values and the
            // range check already bounds the result.
            return getLongProperty(key, defaultValue.toLong(), min.toLong(), max.toLong()).toInt()
        }

        @JvmStatic
        fun singleEntryMap(map: Map<*, *>): Map<*, *> {
            // Only the first entry in iteration order is kept. An empty map makes next() throw
            // NoSuchElementException.
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        @JvmStatic
        fun tryScalarToCompletable(
            source: io.reactivex.rxjava3.core.Observable<*>,
            mapper: Function<Any, Any>,
            observer: CompletableObserver
        ): Boolean {
            // The fast path applies only when the source can hand out its value synchronously.
            // Returning false tells the caller to subscribe the normal way.
            if (source is Supplier<*>) {
                val completableSource: CompletableSource?
                try {
                    val scalar = source.get()
                    completableSource = if (scalar != null) {
                        val mapped = mapper.apply(scalar)
                        Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource")
                        mapped as CompletableSource
                    } else {
                        null
                    }
                } catch (ex: Throwable) {
                    // Fatal errors such as VirtualMachineError are rethrown. Everything else goes
                    // to the observer, and onSubscribe comes first because RxJava requires it
                    // before any terminal event.
                    Exceptions.throwIfFatal(ex)
                    observer.onSubscribe(EmptyDisposable.INSTANCE)
                    observer.onError(ex)
                    return true
                }
                // A null scalar stands for an empty source, so the observer completes at once
                // without calling the mapper.
                if (completableSource == null) {
                    observer.onSubscribe(EmptyDisposable.INSTANCE)
                    observer.onComplete()
                } else {
                    completableSource.subscribe(observer)
                }
                return true
            }
            return false
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun tryScalarToMaybe(
            source: io.reactivex.rxjava3.core.Observable<*>,
            mapper: Function<Any, Any>,
            observer: Observer<Any>
        ): Boolean {
            if (source is Supplier<*>) {
                val maybeSource: MaybeSource<Any>?
                try {
                    val scalar = source.get()
                    maybeSource = if (scalar != null) {
                        val mapped = mapper.apply(scalar)
                        Objects.requireNonNull(mapped, "The mapper returned a null MaybeSource")
                        mapped as MaybeSource<Any>
                    } else {
                        null
                    }
                } catch (ex: Throwable) {
                    Exceptions.throwIfFatal(ex)
                    observer.onSubscribe(EmptyDisposable.INSTANCE)
                    observer.onError(ex)
                    return true
                }
                if (maybeSource == null) {
                    observer.onSubscribe(EmptyDisposable.INSTANCE)
                    observer.onComplete()
                } else {
                    // MaybeToObservable adapts the Observer to the Maybe's success/complete/error
                    // signals. A success then reaches it as one onNext followed by onComplete.
                    maybeSource.subscribe(MaybeToObservable.create(observer))
                }
                return true
            }
            return false
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun tryScalarToSingle(
            source: io.reactivex.rxjava3.core.ObservableSource<*>,
            mapper: Function<Any, Any>,
            observer: Observer<Any>
        ): Boolean {
            if (source is Supplier<*>) {
                val singleSource: SingleSource<Any>?
                try {
                    val scalar = source.get()
                    singleSource = if (scalar != null) {
                        val mapped = mapper.apply(scalar)
                        Objects.requireNonNull(mapped, "The mapper returned a null SingleSource")
                        mapped as SingleSource<Any>
                    } else {
                        null
                    }
                } catch (ex: Throwable) {
                    Exceptions.throwIfFatal(ex)
                    observer.onSubscribe(EmptyDisposable.INSTANCE)
                    observer.onError(ex)
                    return true
                }
                if (singleSource == null) {
                    observer.onSubscribe(EmptyDisposable.INSTANCE)
                    // An empty scalar source completes without an item even here, because the
                    // observer is an Observer and not a SingleObserver.
                    observer.onComplete()
                } else {
                    // SingleToObservable turns the single success value into one onNext followed
                    // by onComplete for the Observer.
                    singleSource.subscribe(SingleToObservable.create(observer))
                }
                return true
            }
            return false
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getBundleValueOrDefault(
            bundle: Bundle,
            key: String,
            type: Class<*>,
            default: Any?
        ): Any? {
            // Both a missing key and a key stored with a null value return default, and default
            // itself is never type-checked.
            val bundlesValue = bundle.get(key) ?: return default
            // A subtype of type is accepted because isAssignableFrom is used. For example, an
            // Integer value passes when type is Number but fails when type is String.
            if (!type.isAssignableFrom(bundlesValue.javaClass)) {
                throw IllegalStateException(
                    String.format(
                        "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                        key,
                        type.canonicalName,
                        bundlesValue.javaClass.canonicalName
                    )
                )
            }
            return bundlesValue
        }

        @JvmStatic
        fun equalsNullSafe(propertyValue: Any?, keyValue: Any?): Boolean {
            var equal = true
            // The same reference, including two nulls, counts as equal. Otherwise equals on
            // propertyValue decides.
            if (propertyValue !== keyValue) {
                if (propertyValue != null) {
                    if (!propertyValue.equals(keyValue)) {
                        return false
                    }
                } else {
                    // propertyValue is null while keyValue is not, so the result is false.
                    equal = false
                }
            }
            return equal
        }

        @JvmStatic
        fun putBundleValue(bundle: Bundle, value: Any) {
            if (value is Double) {
                bundle.putDouble("value", value)
                return
            }
            if (value is Long) {
                bundle.putLong("value", value)
                return
            }
            // Only Double and Long keep their type under the key "value". Every other value,
            // including an Int, is stored as text, so 5 becomes "5".
            bundle.putString("value", value.toString())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendOrTransform(
            builder: StringBuilder,
            element: Any?,
            transform: ((Any?) -> CharSequence)?
        ) {
            if (transform != null) {
                // A non-null transform always wins, even for CharSequence or Char elements.
                builder.append(transform.invoke(element))
            } else if (element == null || element is CharSequence) {
                // A null element is appended by StringBuilder as the four characters "null".
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                // A Char is appended as the character itself, not as its numeric code.
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) throw IllegalArgumentException()
        }

        @JvmStatic
        fun checkArgumentMessage(expression: Boolean, errorMessage: String?) {
            if (!expression) throw IllegalArgumentException(errorMessage)
        }

        @JvmStatic
        fun checkNonNegative(elementIndex: Int) {
            if (elementIndex < 0) throw IllegalArgumentException()
        }

        @JvmStatic
        fun checkNotNull(expression: Any?, errorMessage: String?) {
            // A null errorMessage becomes the text "null" as the exception message.
            if (expression == null) throw NullPointerException(errorMessage.toString())
        }

        @JvmStatic
        fun checkComponentReturn(checkNotNull: Any?) {
            if (checkNotNull == null) throw NullPointerException("Cannot return null from a non-@Nullable component method")
        }

        @JvmStatic
        fun checkProvidesReturn(checkNotNull: Any?) {
            if (checkNotNull == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            if (parallelism < 1) throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // Without a pending cause, any close failure propagates to the caller. With a
                // cause, the close failure is attached to the cause as suppressed and is not
                // thrown from here.
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    Log.e("IOUtil", "closeSecure IOException")
                }
            }
        }

        @JvmStatic
        fun formatDuration(millisUntilFinished: Long): String {
            val sixty = 60L
            // The input is split as a count of seconds. For 3725 this gives 5 seconds, 62 total
            // minutes, so 2 minutes and 1 hour, and the result is "1:02:05". For 125 the result is
            // "02:05".
            val seconds = millisUntilFinished % sixty
            val totalMinutes = millisUntilFinished / sixty
            val minutes = totalMinutes % sixty
            val hours = totalMinutes / sixty
            if (hours > 0L) {
                return String.format("%d:%02d:%02d", hours, minutes, seconds)
            }
            return String.format("%02d:%02d", minutes, seconds)
        }

        @JvmStatic
        fun requireJob(context: CoroutineContext): Job {
            // Looks up the element under the Job key of the coroutine context. A context built
            // without a Job, such as a bare dispatcher, throws.
            return context[Job]
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
        }

        // Returns null when no part of the address is filled in.
        @JvmStatic
        fun toDisplayAddress(requireAddressDto: AddressDto?): ApplicationDictionaries? {
            if (requireAddressDto == null) return null
            // Dictionary parts are judged by their key and free-text parts by their own value. An
            // address whose only filled key has a blank name still passes here.
            if (requireAddressDto.region()?.key().isNullOrBlank() &&
                requireAddressDto.area()?.key().isNullOrBlank() &&
                requireAddressDto.city()?.key().isNullOrBlank() &&
                requireAddressDto.settlement()?.key().isNullOrBlank() &&
                requireAddressDto.street()?.key().isNullOrBlank() &&
                requireAddressDto.house().isNullOrBlank() &&
                requireAddressDto.caseNumber().isNullOrBlank() &&
                requireAddressDto.structure().isNullOrBlank() &&
                requireAddressDto.flat().isNullOrBlank() &&
                requireAddressDto.postalCode()?.key().isNullOrBlank()
            ) {
                return null
            }
            // The postal code name comes first in the display string.
            val postalCode: Collection<String> = listOfNotNull(requireAddressDto.postalCode()?.name().nullIfBlank())
            // Area is listed before region, and blank names are dropped, so a city-only address
            // contributes just the city name.
            val places = postalCode + (
                arrayOf(
                    requireAddressDto.area()?.name().nullIfBlank(),
                    requireAddressDto.region()?.name().nullIfBlank(),
                    requireAddressDto.city()?.name().nullIfBlank(),
                    requireAddressDto.settlement()?.name().nullIfBlank(),
                    requireAddressDto.street()?.name().nullIfBlank()
                ).filterNotNull()
            )
            val caseNumber = requireAddressDto.caseNumber().nullIfBlank()
            val structure = requireAddressDto.structure().nullIfBlank()
            // Case and structure get the prefixes "к " and "с ". For example, house "5", case "2"
            // and flat "10" give "5, к 2, 10".
            val houseParts = arrayOf(
                requireAddressDto.house().nullIfBlank(),
                caseNumber?.let { "к $it" },
                structure?.let { "с $it" },
                requireAddressDto.flat().nullIfBlank()
            ).filterNotNull()
            // With postal "101" and city "X" ahead of the house parts above, name is "101, X, 5, к
            // 2, 10". If every name is blank, name is null even though the keys were filled.
            val name = (places + houseParts).joinToString(", ").nullIfBlank()
            // The ten address parts fill the constructor positions after name in region, area,
            // city, settlement, street, house, case, structure, flat, postal-code order, and blank
            // text parts become null.
            return ApplicationDictionaries(
                name,
                aKeyNameValueToDictionaryItem(requireAddressDto.region()),
                aKeyNameValueToDictionaryItem(requireAddressDto.area()),
                aKeyNameValueToDictionaryItem(requireAddressDto.city()),
                aKeyNameValueToDictionaryItem(requireAddressDto.settlement()),
                aKeyNameValueToDictionaryItem(requireAddressDto.street()),
                requireAddressDto.house().nullIfBlank(),
                requireAddressDto.caseNumber().nullIfBlank(),
                requireAddressDto.structure().nullIfBlank(),
                requireAddressDto.flat().nullIfBlank(),
                aKeyNameValueToDictionaryItem(requireAddressDto.postalCode())
            )
        }

        @JvmStatic
        fun toApiAddress(displayAddress: ApplicationDictionaries?): AddressDto? {
            // A null input gives null. All other fields are copied one to one, with no blank
            // filtering.
            // Each part is read from the slot toDisplayAddress fills: region from type, area from kind, city
            // from category, settlement from region, street from reason, house, case, structure and flat from
            // comment, description, note and code, the postal code from source.
            return if (displayAddress != null) {
                // Each dictionary slot is converted back with apiDictionaryItemToDictionaryItem,
                // and name is not carried over.
                AddressDto(
                    apiDictionaryItemToDictionaryItem(displayAddress.type),
                    apiDictionaryItemToDictionaryItem(displayAddress.kind),
                    apiDictionaryItemToDictionaryItem(displayAddress.category),
                    apiDictionaryItemToDictionaryItem(displayAddress.region),
                    apiDictionaryItemToDictionaryItem(displayAddress.reason),
                    displayAddress.comment,
                    displayAddress.description,
                    displayAddress.note,
                    displayAddress.code,
                    apiDictionaryItemToDictionaryItem(displayAddress.source)
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun hashMapCapacity(expectedSize: Int): Int {
            // Sizes a hash table for the load factor of 0.75. For example, 2 gives 3, 4 gives 6
            // from 4 / 0.75 + 1, and 12 gives 17. Very large sizes cap at Integer.MAX_VALUE, and
            // negative sizes are returned unchanged.
            return if (expectedSize < 0) expectedSize else if (expectedSize < 3) expectedSize + 1 else if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt() else Integer.MAX_VALUE
        }

        @JvmStatic
        fun createRequestAdapter(
            cellLabel: CellLabel?,
            client: CreditRequestLoadingView,
            urlTemplateProcessor: ScreenDensityResolver
        ): CellItem? {
            // Each known CellLabel subtype gets its own item class, sharing the same
            // CreditRequestLoadingView. Only TextSection also receives the ScreenDensityResolver.
            return when (cellLabel) {
                is LinkCell2 -> HeaderItemViewModel(cellLabel, client)
                is TextSection -> HeaderItem(cellLabel, client, urlTemplateProcessor)
                is EmptyLabel -> HeaderViewModel(cellLabel, client)
                // A missing label yields no item, while an unlisted CellLabel subtype throws
                // NoWhenBranchMatchedException.
                null -> null
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
