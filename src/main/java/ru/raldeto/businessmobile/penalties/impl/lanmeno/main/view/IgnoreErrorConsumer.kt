/*
 * An RxJava consumer that takes any Throwable and does nothing with it.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view

internal object IgnoreErrorConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are deliberately ignored.
    }
}
