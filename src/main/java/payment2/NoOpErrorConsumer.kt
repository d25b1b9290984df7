/*
 * Ignores every Throwable; PaymentsListPresenter passes it for reload errors.
 */
package payment2

import io.reactivex.rxjava3.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
