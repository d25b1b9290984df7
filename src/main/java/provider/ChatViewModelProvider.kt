package provider

/** The chat screen's view model switch: app.chat.ScreenViewModelProvider, whose kind 1 builds ChatUIViewModelImpl. */
typealias ChatViewModelProvider = app.chat.ScreenViewModelProvider
