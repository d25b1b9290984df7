/*
 * Suspend-lambda base reporting arity 2; without a completion it renders itself via Reflection,
 * otherwise it defers to the inherited toString.
 */
package app.coroutines.internal

import app.util2.FunctionBase
import app.util2.Reflection
import kotlin.coroutines.Continuation

abstract class LambdaImpl(completion: Continuation<Any?>?) : SuspendLambdaBase(completion), FunctionBase<Any?> {
    final override val arity: Int = 2

    final override fun toString(): String {
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
