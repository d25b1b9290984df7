package ru.raldeto.businessmobile.ctobsubscription.impl.view

/**
 * Commands that CommandHandler runs: open a link, which may be null, or open the refresh screen.
 */
sealed class FragmentCommand {
    class OpenLink(val url: String?) : FragmentCommand()
    class OpenRefresh(val urlToRefresh: String) : FragmentCommand()
}
