package ru.raldeto.businessmobile.personal.favorites.viewmodel

/**
 * Codes of the favorites widget events (WidgetEvent's placement and kind) and of the widget a
 * navigation target opens (NavigationTarget.WidgetTarget(1) is the pre-credit offer widget).
 */
internal object Service {
    const val Partner = 1
}

internal object Subtype {
    const val IOS = 1
    const val ANDROID = 2
}
