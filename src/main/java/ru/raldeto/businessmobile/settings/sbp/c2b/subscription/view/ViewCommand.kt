/*
 * Commands for the screen: show an error, or open deletion with data.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view

import app.headers.Headers2

sealed class ViewCommand {
    class ShowError(val message: String?) : ViewCommand()
    class OpenDeletionScreen(val data: Headers2) : ViewCommand()
}
