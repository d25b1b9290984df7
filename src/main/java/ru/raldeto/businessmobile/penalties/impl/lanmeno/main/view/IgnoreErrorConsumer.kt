package ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view

/**
 * Lets a call finish without any error reaching the user.
 */
internal object IgnoreErrorConsumer : ua.g_2<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are deliberately ignored.
    }
}
