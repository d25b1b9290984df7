package app.navigation

/**
 * The sections of the personal main screen's bottom bar, in the order the bar shows them.
 */
enum class MainTab {
    Favorites,
    Payments,
    Operations,
    Chat,
    More,
}
