package model

/**
 * An account limit as the account limits screen shows it: the SBP limit that the limits loader
 * (app.statements2.ApiReportSource) makes of the server's limits, read through its display members.
 */
typealias LimitData = statement.Statement
