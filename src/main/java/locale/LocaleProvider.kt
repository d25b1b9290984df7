package locale

/** What gives the user's locale (provideLocale): the user component's core dependencies, as the chat screen casts it. */
typealias LocaleProvider = core.CoreDependencies
