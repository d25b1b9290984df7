package app.lifecycle2

/** The session monitor, as its session-event consumer (EventRouter kind 0, which SessionMonitor.onStart subscribes) casts it. */
typealias SearchPresenter = SessionMonitor
