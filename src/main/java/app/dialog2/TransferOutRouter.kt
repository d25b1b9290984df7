/*
 * Navigation the presenter calls: open a confirmation stage, close the screen, or open a URL.
 */
package app.dialog2

import confirmation7.ConfirmationStage

interface TransferOutRouter {

    fun openStage(stage: ConfirmationStage)

    fun finish()

    fun openUrl(url: String)
}
