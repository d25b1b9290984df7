/*
 * A shared no-argument callback that does nothing and returns Unit.
 */
package cardactions


object EmptyAction : Function0<Unit> {

    override fun invoke() = Unit
}
