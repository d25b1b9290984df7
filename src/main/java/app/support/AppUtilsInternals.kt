/*
 * Moved aside from app/support/AppUtils.kt (left out, see LEFT-OUT.md): R8 merged these library internals into the
 * app's AppUtils: constraintlayout-core's Optimizer.checkMatchParent, and an object implementing OkHttp's system DNS
 * lookup, a stack-trace de-duplication strategy, a file-descriptor limit check, a Firebase component factory and
 * messenger Rpc continuation and the measurement flags supplier (its exchange-rate mapper is in ExchangeRateMapping.kt); and
 * createScreenComponent, which no file calls, over a ScreenComponent and ScreenModule that no file declares.
 */
package app.support

import android.content.Context
import googlepay.wallet.component.ScreenComponent
import app.encoding.proto.ScreenModule
import ad.HostResolver
import android.os.Bundle
import android.os.SystemClock
import c8.StackTraceDeduper
import com.google.android.gms.internal.measurement.o9_2
import app.lifecycle.FileLimitState
import app.lifecycle.TooManyFilesCheck
import f5.MeasurementFlags
import f5.ResultFilter
import currency.ConversionGroup
import currency.ConversionInfo
import currency.ConversionType
import currency.CurrencyPair
import androidx.constraintlayout.core.LinearSystem
import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.math.min
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Tasks
import app.exchange.ExchangeRateList
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import io.reactivex.rxjava3.functions.Function
import z2.Outcome
import z2.Result
import z3.MessengerRpc
import z8.ServiceContract
import z8.ServiceImpl

/** Pins a widget that matches its parent to the container edges. */
fun checkMatchParent(container: ConstraintWidgetContainer, system: LinearSystem, widget: ConstraintWidget) {
    // Both resolutions start at -1, and each block below sets its axis to 2 only once that axis
    // has been pinned, so an axis left alone stays at -1.
    widget.horizontalResolution = -1
    widget.verticalResolution = -1
    val behaviours = widget.dimensionBehaviours
    // Index 0 is the horizontal axis and index 1 the vertical one; an axis is pinned only when the
    // container's behaviour on it is not 2 and the widget's is 4. Example: a container 300 wide
    // with a left margin of 16 and a right margin of 24 gives a right edge of 276, an x of 16 and
    // a width of 260.
    if (container.dimensionBehaviours[0] != 2 && behaviours[0] == 4) {
        val left = widget.left
        val leftMargin = left.margin
        val right = widget.right
        val rightEdge = container.getWidth() - right.margin
        left.solverVariable = system.createObjectVariable(left)
        right.solverVariable = system.createObjectVariable(right)
        // The two solver equalities fix the left anchor at the left margin and the right anchor at
        // the right edge, the same numbers used for x and width below.
        system.addEquality(left.solverVariable, leftMargin)
        system.addEquality(right.solverVariable, rightEdge)
        widget.horizontalResolution = 2
        widget.x = leftMargin
        widget.width = rightEdge - leftMargin
        // The minimum width overrides the span between the margins; the equalities above are not
        // changed to match.
        if (widget.width < widget.minWidth) {
            widget.width = widget.minWidth
        }
    }
    if (container.dimensionBehaviours[1] != 2 && behaviours[1] == 4) {
        val top = widget.top
        val topMargin = top.margin
        val bottom = widget.bottom
        val bottomEdge = container.getHeight() - bottom.margin
        top.solverVariable = system.createObjectVariable(top)
        bottom.solverVariable = system.createObjectVariable(bottom)
        system.addEquality(top.solverVariable, topMargin)
        system.addEquality(bottom.solverVariable, bottomEdge)
        // The baseline gets its own equality when baselineDistance is positive or visibility is 8;
        // it is placed baselineDistance below the top margin. Example: a top margin of 10 and a
        // baselineDistance of 14 put the baseline at 24.
        if (widget.baselineDistance > 0 || widget.visibility == 8) {
            val baseline = widget.baseline
            baseline.solverVariable = system.createObjectVariable(baseline)
            system.addEquality(baseline.solverVariable, widget.baselineDistance + topMargin)
        }
        widget.verticalResolution = 2
        widget.y = topMargin
        widget.height = bottomEdge - topMargin
        if (widget.height < widget.minHeight) {
            widget.height = widget.minHeight
        }
    }
}

/**
 * One object stands in for every interface listed here, and each override below serves a different
 * caller; flags is a three-slot boolean array that starts all false.
 */
object AppUtils : HostResolver, StackTraceDeduper, TooManyFilesCheck,
    ResultFilter, Function<ExchangeRateList, ConversionGroup>, ComponentFactory,
    SuccessContinuation<Bundle?, Bundle?> {

    @JvmField
    val flags = BooleanArray(3)

    /**
     * Gives back every address the platform resolver returns for the host. A NullPointerException
     * from the resolver is rethrown as an UnknownHostException that names the host and keeps the
     * original as its cause, so callers only have to handle the one lookup failure type.
     */
    override fun lookup(hostname: String): List<InetAddress> =
        try {
            InetAddress.getAllByName(hostname)
                .toList()
        } catch (e: NullPointerException) {
            val cause = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            cause.initCause(e)
            throw cause
        }

    /**
     * The whole list becomes a single ConversionGroup built from its conversion infos.
     */
    override fun apply(list: ExchangeRateList): ConversionGroup {
        return ConversionGroup(list.toConversionInfoList())
    }

    /**
     * The trace is walked once. When an element has been seen before, the stretch from its last
     * position up to here is a cycle candidate; if the stretch that follows matches it element by
     * element, it counts as a repeat. Example: in A B A B A B, at position 2 the A was last seen
     * at 0, the length is 2, and elements 0–1 equal elements 2–3, so A B is copied, the copy count
     * rises and the walk jumps to 4.
     */
    override fun dedupe(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Last position of every element seen so far
        val counter = HashMap<StackTraceElement, Int>()
        // Result array
        val data = arrayOfNulls<StackTraceElement>(elements.size)
        var dataLength = 0
        var duplicates = 1

        var position = 0
        while (position < elements.size) {
            val currentElement = elements[position]
            val counterPosition = counter[currentElement]
            var lastPosition = position

            // The part since the previous occurrence repeats when the same
            // number of following elements equals it
            var repeated = false
            if (counterPosition != null) {
                val counterLength = position - counterPosition
                if (position + counterLength <= elements.size) {
                    repeated = true
                    for (offset in 0 until counterLength) {
                        if (elements[counterPosition + offset] != elements[position + offset]) {
                            repeated = false
                            break
                        }
                    }
                }
                if (repeated) {
                    // Keep at most 10 copies of a repeated part and skip it
                    if (duplicates < 10) {
                        System.arraycopy(elements, position, data, dataLength, counterLength)
                        dataLength += counterLength
                        duplicates++
                    }
                    lastPosition = position + counterLength - 1
                }
            }

            if (!repeated) {
                // Store the element
                data[dataLength++] = elements[position]
                // A non-repeating element resets the count, so a later run of the same cycle is
                // kept again.
                duplicates = 1
            }

            // Store or update the element
            counter[currentElement] = position
            position = lastPosition + 1
        }

        // Copy the collected elements into an array of the exact size
        val result = arrayOfNulls<StackTraceElement>(dataLength)
        System.arraycopy(data, 0, result, 0, dataLength)

        // The original array comes back whenever nothing was dropped; a trimmed copy is returned
        // only when the output is shorter.
        @Suppress("UNCHECKED_CAST")
        return if (dataLength < elements.size) {
            result as Array<StackTraceElement>
        } else {
            elements
        }
    }

    /**
     * A null bundle, or one without the messenger key, is passed on unchanged as an
     * already-completed task.
     */
    override fun then(bundle: Bundle?): Task<Bundle?> {
        MessengerRpc.id
        // Bundles marked with the messenger key resolve to null
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            Tasks.forResult(null)
        } else {
            Tasks.forResult(bundle)
        }
    }

    /**
     * A side that is not an Outcome.Score counts as Integer.MAX_VALUE, so it never fails the test.
     * Example: a score of 150 paired with a non-score passes, and a score of exactly 100 fails.
     */
    override fun filter(result: Result): Boolean {
        val scoreA = result.primary.let { if (it is Outcome.Score) it.value else Integer.MAX_VALUE }
        val scoreB = result.secondary.let { if (it is Outcome.Score) it.value else Integer.MAX_VALUE }
        return (scoreA > 100) && (scoreB > 100)
    }

    /**
     * Under FileLimitState.lock, the stored answer is reused for up to 30 calls within 30 seconds
     * of the last count. The call counter is incremented before the time test, so it grows on
     * every call until the next recount resets it.
     */
    override fun check(): Boolean {
        synchronized(FileLimitState.lock) {
            val useCachedAnswer = FileLimitState.processCallCount++ < 30 &&
                    SystemClock.uptimeMillis() <= FileLimitState.lastCheckMillis + 30000
            if (useCachedAnswer) {
                return FileLimitState.underLimit
            }

            // Reset process counters
            FileLimitState.processCallCount = 0
            FileLimitState.lastCheckMillis = SystemClock.uptimeMillis()

            // Count the files in the directory
            val fileCount = FileLimitState.directory.list()?.size ?: 0

            FileLimitState.underLimit = fileCount < 800
            return FileLimitState.underLimit
        }
    }

    /**
     * The Firebase component registry gets a new ServiceImpl wrapped around the container's
     * ServiceContract on each call.
     */
    override fun create(container: ComponentContainer): Any {
        val contract = container.get(ServiceContract::class.java)
        return ServiceImpl(contract)
    }

    override fun get(): Any {
        MeasurementFlags.all
        return o9_2.b.zza().F()
    }
}

/**
 * Each call builds a new ScreenComponent from a fresh ScreenModule and the user component found
 * from the context.
 */
fun createScreenComponent(context: Context): ScreenComponent =
    ScreenComponent(ScreenModule(), contextUserComponent(context))
