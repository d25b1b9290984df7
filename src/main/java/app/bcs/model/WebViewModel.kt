package app.bcs.model

/**
 * What a data-bound web view reports back to its screen: that a page has finished loading, and
 * each address it is about to open (true when the screen handles it, so the web view does not
 * load it).
 */
class WebViewModel(
    val onPageLoaded: () -> Unit,
    val onUrl: (String) -> Boolean
)
