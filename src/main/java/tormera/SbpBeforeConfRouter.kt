package tormera

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment

/**
 * The SBP before-confirmation screen's router, written from its caller: made in onCreate (so the
 * confirmation wizard's result launcher is registered in time, [ConfirmationResultRegistrar]), it
 * opens the wizard for a confirmation stage ([ConfirmationLauncher]); the wizard's result closes
 * the screen's activity.
 */
class SbpBeforeConfRouter(fragment: SbpBeforeConfFragment) {

    private val launcher = ConfirmationLauncher(ConfirmationResultRegistrar(fragment))

    fun handle(event: NavigationEvent) = launcher(event)
}
