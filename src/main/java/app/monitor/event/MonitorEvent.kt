package app.monitor.event

/**
 * A sign of the user's activity in the app that the session monitor (app.lifecycle2.SessionMonitor)
 * receives through its event consumer (app.lifecycle2.EventRouter's third kind): the session is in
 * use, so the monitor's countdown to clearing the user's data starts again from [timeMillis].
 */
class MonitorEvent(val timeMillis: Long = System.currentTimeMillis())
