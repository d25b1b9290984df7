package u4

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.internal.measurement.o9_2
import core.ApiResult
import currency.ConversionsInfo
import f5.f2_2
import nd.g0_2
import ru.raldeto.businessmobile.conversions.ConversionsWrapperFragment
import storage.Provider

/**
 * The library code R8 merged into u4.AppUtils, moved here unchanged: Play services' converter of a Google Pay
 * result (d4.n_2.a_2), Crashlytics' analytics event logger (s7.a_2), Firebase's component factory (o7.g_2),
 * Play measurement's flag supplier (f2_2, o9_2), coil's request listener (y2.c_2), kotlinx coroutines'
 * internal symbols (sc.r_2), okio's SegmentedByteString segment search (nd.g0_2) and databinding's
 * ObservableInt setter (androidx.databinding.n_2); with them the four-way conversions zipper (ua.i_2), whose
 * result types (core.ApiResult, currency.ConversionsInfo, ConversionsWrapperFragment.Data) no file declares:
 * the fragment zips with its own ProductListsZipper. Left out (LEFT-OUT.md): it reaches those libraries'
 * internal classes.
 */
open class AppUtilsInternals() : ua.i_2, f2_2, d4.n_2.a_2, s7.a_2, y2.c_2, o7.g_2 {

    override fun a(value: b4.d_2): Any? {
        return (value as j5.a_2.d_2).e()
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(t1: Any, t2: Any, t3: Any, t4: Any): ConversionsWrapperFragment.Data {
        // The concatenation order is t2, then t3, then t4. t1 supplies only the currency, and each
        // unwrap happens in sequence.
        val list = ((t2 as ApiResult<*>).unwrap() as Collection<Any?>) + ((t3 as ApiResult<*>).unwrap() as Iterable<Any?>)
        val allItems = list + ((t4 as ApiResult<*>).unwrap() as Iterable<Any?>)
        val exchangesCurrency = ((t1 as ApiResult<*>).unwrap() as ConversionsInfo).exchangesCurrency
        return ConversionsWrapperFragment.Data(allItems, exchangesCurrency)
    }

    // Analytics is not available, so the event is only noted in the debug log.
    override fun c(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun f(container: o7.s_2): Any {
        return z8.l_2(container.a(Context::class.java))
    }

    override fun zza(): Any {
        return o9_2.b.zza().f().toInt()
    }

    companion object {
        @JvmField
        var registry: Registry? = null

        @JvmField
        var provider: Provider? = null

        @JvmField
        val removedTask = sc.r_2("REMOVED_TASK", 0)

        @JvmField
        val closedEmpty = sc.r_2("CLOSED_EMPTY", 0)

        @JvmField
        val nullSymbol = sc.r_2("NULL", 0)

        // Binary search of endExclusive + 1 in the directory; a missing value gives its insertion point.
        @JvmStatic
        fun indexOfLastLessOrEqual(byteString: g0_2, endExclusive: Int): Int {
            // The search key is endExclusive + 1, not endExclusive. The bit-shift midpoint stays
            // correct even when start + end passes Int.MAX_VALUE.
            val key = endExclusive + 1
            val directory = byteString.f
            var start = 0
            var end = byteString.e.size - 1
            var middle: Int
            while (true) {
                if (start <= end) {
                    middle = (start + end) ushr 1
                    val result = directory[middle]
                    if (result < key) {
                        start = middle + 1
                        continue
                    }
                    if (result > key) {
                        end = middle - 1
                        continue
                    }
                } else {
                    // Encodes a miss as -(insertion point) - 1. This is the same convention as
                    // java.util.Arrays.binarySearch.
                    middle = -start - 1
                }
                // A miss is turned back into its insertion point, and a hit returns its index.
                // Either way the result is never negative.
                return if (middle < 0) middle.inv() else middle
            }
        }

        @JvmStatic
        fun setIfChanged(ref: androidx.databinding.n_2, value: Int) {
            // Notification fires only when the stored value actually changes, which avoids
            // redundant rebinds.
            if (value != ref.b) {
                ref.b = value
                ref.g()
            }
        }
    }
}
