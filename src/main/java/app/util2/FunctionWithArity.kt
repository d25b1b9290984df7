/*
 * A Kotlin Function<R> that also exposes an Int arity.
 */
package app.util2

interface FunctionWithArity<out R> : Function<R> {
    val arity: Int
}
