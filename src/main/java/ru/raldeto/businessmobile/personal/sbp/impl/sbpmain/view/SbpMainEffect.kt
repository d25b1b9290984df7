/*
 * One-off navigation effects for the main screen, either going back or closing.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

sealed class SbpMainEffect {
    object BackEffect : SbpMainEffect()

    object CloseEffect : SbpMainEffect()
}
